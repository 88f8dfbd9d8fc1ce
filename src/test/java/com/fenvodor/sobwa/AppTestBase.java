package com.fenvodor.sobwa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.Callable;

import sobwa.backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend replacement (stubs/backend), started once on
 * a free port of this machine, with the app's server-address setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static Backend backend;
    private static NanoHTTPD errors;
    private static int users;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        System.setProperty(SobwaAppApiClient.SERVER_URL_PROPERTY, "http://127.0.0.1:" + backend.getPort() + "/");
    }

    @After
    public void pointAtBackend() throws Exception {
        startBackend();
    }

    /** Points the app at a server of this machine that answers every request with an error status and no JSON body. */
    protected static void serverAnswersErrors() throws Exception {
        if (errors == null) {
            errors = new NanoHTTPD("127.0.0.1", 0) {
                @Override
                public Response serve(IHTTPSession session) {
                    try {
                        session.parseBody(new HashMap<String, String>());
                    } catch (Exception e) {
                        // the request's body is read only so that the client can send it whole
                    }
                    return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "server error");
                }
            };
            errors.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        }
        System.setProperty(SobwaAppApiClient.SERVER_URL_PROPERTY, "http://127.0.0.1:" + errors.getListeningPort() + "/");
    }

    /** Points the app at a port of this machine where nothing listens: every request fails on the network. */
    protected static void serverDown() throws Exception {
        ServerSocket free = new ServerSocket(0);
        free.close();
        System.setProperty(SobwaAppApiClient.SERVER_URL_PROPERTY, "http://127.0.0.1:" + free.getLocalPort() + "/");
    }

    /** Idles the main looper until the condition holds (replies arrive on other threads first). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** Title and content of the SweetAlertDialog shown last, once it reads the expected title. */
    protected static String sweet(final int title) throws Exception {
        final String expected = RuntimeEnvironment.getApplication().getString(title);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(cn.pedant.SweetAlert.R.id.title_text) != null
                        && expected.equals(((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
            }
        });
        return expected + "|" + ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText();
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Waits for the next activity that the given one starts, checks its class and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(final Activity from, Class<T> expected) throws Exception {
        final Intent[] intent = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                intent[0] = shadowOf(from).getNextStartedActivity();
                return intent[0] != null;
            }
        });
        if (!intent[0].getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        return start(expected, intent[0]);
    }

    protected static APIInterface api() {
        return SobwaAppApiClient.getClient().create(APIInterface.class);
    }

    /** Registers a user by email as the sign-up screen does and returns its id. */
    protected static String register(String name, String email) throws Exception {
        JsonObject r = new JsonObject();
        r.addProperty("facebook_id", "");
        r.addProperty("user_name", name);
        r.addProperty("user_email", email);
        r.addProperty("user_password", "secret123");
        r.addProperty("user_profile_pic", "");
        JsonObject body = new JsonObject();
        body.add("registration", r);
        return api().getRegister(body).execute().body().getUser_id();
    }

    /** Registers a user and logs it in: the session is then that user's. */
    protected static String login(String name, String email) throws Exception {
        String uid = register(name, email);
        session().SaveProfileDetails(uid, name, email, "", "", "");
        return uid;
    }

    /** A single tap on a list row, as a finger gives it, once the list is laid out. */
    protected static void tap(RecyclerView rv, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        View child = rv.getChildAt(row);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The first ListView in the view tree (the list of a popup menu). */
    protected static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A new e-mail address on each call, so that tests sharing the backend do not meet. */
    protected static String newEmail() {
        return "user" + (++users) + "." + System.nanoTime() + "@example.com";
    }

    protected static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** All texts shown in the view tree, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
                out.append('[').append(((TextView) view).getHint()).append("]\n");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
