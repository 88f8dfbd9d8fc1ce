/*
 * main starts the backend, sets the API client's base URL property to it, and runs Launch through
 * JUnitCore so that Robolectric supplies the Android runtime. It then prints each failure's trace,
 * stops the backend, and exits with 0 or 1. Launch follows every activity that the start screen
 * and its successors open until no more are started. It then prints the last screen's texts and
 * writes a PNG of it.
 */
package com.fenvodor.sobwa.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;

import com.fenvodor.sobwa.AppTestBase;
import com.fenvodor.sobwa.activities.MainActivity;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import sobwa.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here: the backend replacement on a port of this machine (args[0], 8765 by
 * default), the app's server-address setting pointed at it, and MainActivity launched in
 * Robolectric as Android would launch it. Prints the texts of the screen that opens and writes
 * its screenshot to target/start.png.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // A non-numeric args[0] makes parseInt throw before anything starts.
        Backend backend = Backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        // This must come before runClasses: SobwaAppApiClient.getClient rebuilds its Retrofit when
        // the property differs from the current base URL, so the app's calls reach this port.
        System.setProperty(SobwaAppApiClient.SERVER_URL_PROPERTY, "http://127.0.0.1:" + backend.getPort() + "/");
        // A failure inside launch is not thrown here; it is collected in the Result.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        backend.stop();
        // The exit code carries the outcome: 0 only when launch passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes drawing produce real pixels, which the screenshot needs.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next;
            // Each started Intent is built as its own activity with that Intent, so a start screen
            // that forwards elsewhere ends on the screen a user would land on. The loop stops when
            // the last activity started nothing.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            // Runs the main-thread work still queued, including server replies delivered there,
            // before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            System.out.print(AppTestBase.texts(root));
            // The bitmap takes the decor view's laid-out size; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // The copy is delivered through the main looper, so the idle below lets it fill the
            // bitmap before the file is written. The empty callback is enough because the bitmap
            // is filled in place.
            PixelCopy.request(activity.getWindow(), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                @Override
                public void onPixelCopyFinished(int copyResult) {
                }
            }, new Handler(Looper.getMainLooper()));
            shadowOf(Looper.getMainLooper()).idle();
            // A relative path, so target/ must exist under the working directory.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        }
    }
}
