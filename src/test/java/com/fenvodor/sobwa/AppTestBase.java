package com.fenvodor.sobwa;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    private static int users;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        System.setProperty(SobwaAppApiClient.SERVER_URL_PROPERTY, "http://127.0.0.1:" + backend.getPort() + "/");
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
