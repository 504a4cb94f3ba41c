/*
 * Runs the app off-device in one JVM. main starts a local forecast HTTP server, writes its address
 * into the forecast.url system property, runs Screens through JUnit, and turns the outcome into
 * the exit status. Screens opens one MainActivity, waits for the first load to settle, prints it,
 * and then plays each requested click against that same activity. Clicks affect later steps only
 * through global state: the forecast.url property, the shadow ConnectivityManager, and
 * Robolectric's records of toasts, dialogs and started activities. showMain, print, line and
 * screenshot turn what is on screen into text lines and PNG files.
 */
package com.elsaren.stormy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elsaren.stormy.ui.HourlyForecastActivity;
import com.elsaren.stormy.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import forecast.ForecastServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app on this machine: the forecast stand-in on a free loopback port, forecast.url
 * pointed at it (at the path forecast.path), and MainActivity in Robolectric. It prints what each
 * screen shows, writes screenshots under target/, and makes the steps named in the system property
 * "clicks" in turn: refresh, hourly, offline (the device loses its network) and down (forecast.url
 * points at a closed port, so a request fails to connect).
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // The actual port is read back from the started server below, so forecast.url names
        // wherever it really listens.
        HttpServer server = ForecastServer.start(0);
        System.setProperty("forecast.url", "http://127.0.0.1:" + server.getAddress().getPort()
                + System.getProperty("forecast.path", "/forecast/key/"));
        System.out.println("Forecast stand-in: " + System.getProperty("forecast.url"));
        // JUnit is used so that RobolectricTestRunner can build the Android environment. The call
        // blocks until Screens has finished, and failures are collected in result rather than
        // thrown.
        Result result = JUnitCore.runClasses(Screens.class);
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits with 0 only when every test passed. System.exit also ends the JVM even if
        // non-daemon threads are still alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes draw() paint real pixels for the screenshots. The qualifiers give
     * a 360x640 dp screen at xhdpi (2x), so 720x1280 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screens {

        @Test
        public void run() throws Exception {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A toast count of 0 means any toast shown since the activity started counts as new.
            showMain(activity, 0, "main");
            // Splits on runs of whitespace or commas, so "refresh, hourly" gives two steps. An
            // unset property trims to "", which splits to a single "" that the empty case skips.
            for (String click : System.getProperty("clicks", "").trim().split("[\\s,]+")) {
                if (!click.isEmpty()) {
                    System.out.println();
                    System.out.println("> " + click);
                }
                switch (click) {
                    case "":
                        break;
                    case "refresh":
                        // The count is taken before the click, so showMain treats only a toast
                        // shown after it as the offline message.
                        int toasts = ShadowToast.shownToastCount();
                        activity.findViewById(R.id.imageView).performClick();
                        showMain(activity, toasts, "refresh");
                        break;
                    case "offline":
                        // Changes only the shadow's network state and prints nothing. The effect
                        // shows on the next refresh or hourly step.
                        shadowOf((ConnectivityManager) activity.getSystemService(ConnectivityManager.class))
                                .setActiveNetworkInfo(null);
                        break;
                    case "down":
                        // Binds a free port and closes it when the block ends, so the URL names a
                        // port nothing listens on unless another process takes it meanwhile. This
                        // step always uses "/forecast/key/" and ignores forecast.path.
                        try (ServerSocket closed = new ServerSocket(0)) {
                            System.setProperty("forecast.url", "http://127.0.0.1:" + closed.getLocalPort() + "/forecast/key/");
                        }
                        break;
                    case "hourly":
                        activity.findViewById(R.id.hourlyButton).performClick();
                        // Gives the intent the shadow recorded, or null when the click started
                        // nothing, as when no forecast was loaded.
                        Intent next = shadowOf(activity).getNextStartedActivity();
                        if (next == null) {
                            System.out.println("No screen opened");
                        } else {
                            // The hourly screen is built from the recorded intent, so it receives
                            // the intent's extras.
                            showHourly(Robolectric.buildActivity(HourlyForecastActivity.class, next).setup().get());
                        }
                        break;
                    default:
                        // Failing here fails the test, so main prints the trace and exits with 1.
                        throw new IllegalArgumentException("unknown click: " + click + " (refresh, hourly, offline, down)");
                }
            }
        }

        /** Waits for the answer (or a dialog, or the offline toast past toasts), then prints the screen. */
        private static void showMain(MainActivity activity, int toasts, String name) throws Exception {
            // 15 seconds in nanoseconds.
            long deadline = System.nanoTime() + 15_000_000_000L;
            // The do-while idles the main looper at least once, running callbacks posted from
            // other threads. The sleep gives a background request time to finish. Waiting ends on
            // a drawn icon, a showing dialog, a new toast with the offline text, or the deadline.
            // After a timeout, whatever is shown is printed anyway.
            do {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            } while (activity.iconImageView.getDrawable() == null && dialog() == null
                    && !(ShadowToast.shownToastCount() > toasts && activity.getString(R.string.network_unavailable_message)
                            .equals(ShadowToast.getTextOfLatestToast()))
                    && System.nanoTime() < deadline);
            // One more idle runs anything posted by the last callback before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Main screen:");
            print(activity, activity.findViewById(android.R.id.content), "  ");
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            // The dialog lives in its own window, so the activity's screenshot does not include
            // it, and it gets a file of its own.
            screenshot(activity.getWindow().getDecorView(), name);
            AlertDialog dialog = dialog();
            if (dialog != null) {
                System.out.println("Dialog:");
                print(activity, dialog.getWindow().getDecorView(), "  ");
                screenshot(dialog.getWindow().getDecorView(), name + "-dialog");
                // Dismissed so that a later showMain does not take this old dialog for a new
                // failure, because dialog() only returns one that is still showing.
                dialog.dismiss();
            }
        }

        private static AlertDialog dialog() {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The latest dialog stays recorded after it is dismissed, so isShowing is what tells
            // an old one from a current one.
            return dialog != null && dialog.isShowing() ? dialog : null;
        }

        /** Scrolls the list through every hour, printing each row. */
        private static void showHourly(HourlyForecastActivity activity) throws IOException {
            // Idling lets the list lay out its first rows before it is counted and drawn.
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = activity.binding.hourlyList;
            System.out.println("Hourly screen: " + list.getCount() + " hours");
            screenshot(activity.getWindow().getDecorView(), "hourly");
            for (int position = 0; position < list.getCount(); position++) {
                // ListView only has child views for visible rows, so after scrolling the row is
                // child position minus first visible position. For example, position 10 with row 6
                // first on screen is child 4.
                list.setSelection(position);
                shadowOf(Looper.getMainLooper()).idle();
                StringBuilder row = new StringBuilder("  ");
                line(activity, list.getChildAt(position - list.getFirstVisiblePosition()), row);
                System.out.println(row.toString().trim());
            }
        }

        /** Prints each shown text and image under view, one a line. */
        private static void print(Activity activity, View view, String indent) {
            // An invisible or gone view is skipped together with everything under it.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Buttons extend TextView, so their labels are printed too.
            if (view instanceof TextView || view instanceof ImageView) {
                StringBuilder line = new StringBuilder(indent);
                if (view.getId() != View.NO_ID) {
                    line.append(activity.getResources().getResourceEntryName(view.getId())).append(": ");
                }
                line(activity, view, line);
                System.out.println(line);
            }
            // Children are printed with the same indent, so the output is flat rather than nested.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(activity, ((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }

        /** Appends what view shows: its text, or the name of its image. */
        private static void line(Activity activity, View view, StringBuilder line) {
            if (view instanceof TextView) {
                line.append('"').append(((TextView) view).getText()).append("\" ");
            } else if (view instanceof ImageView) {
                ImageView image = (ImageView) view;
                // A view without a drawable is shown as "none" instead of being passed to
                // shadowOf.
                int id = image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
                line.append("[image ").append(id == 0 ? "none" : activity.getResources().getResourceEntryName(id)).append("] ");
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    line(activity, ((ViewGroup) view).getChildAt(i), line);
                }
            }
        }

        private static void screenshot(View view, String name) throws IOException {
            // createBitmap throws for a zero width or height, so the view must already be laid
            // out.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The folder must already exist, or FileOutputStream throws. For example, the refresh
            // dialog is written to "target/refresh-dialog.png".
            String file = System.getProperty("screenshot.dir", "target") + "/" + name + ".png";
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        }
    }
}
