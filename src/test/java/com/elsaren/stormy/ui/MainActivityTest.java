/*
 * Runs MainActivity under Robolectric against a MockWebServer whose URL each test puts in
 * forecast.url. answer builds the JSON body with a fixed time and timezone, so shown times and
 * hours can be asserted exactly. Requests finish off the main thread, so waitFor repeatedly idles
 * the main looper until a condition holds. Tests cover a good answer, parsing on its own, refresh,
 * no network, a broken connection, an error status, and the hourly list read row by row.
 */
package com.elsaren.stormy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import app.databinding.CurrentWeatherBinding;
import app.databinding.DailyItemBinding;
import app.model.Forecast;
import app.model.HourlyForecast;

import com.elsaren.stormy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** 2017-07-14 02:40 UTC, 5:40 AM in Nairobi. */
    static final long TIME = 1500000000L;

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh server and request
     * queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // Set before any activity is built, so every load in a test goes to this test's server.
        System.setProperty("forecast.url", server.url("/forecast/key/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Cleared so a later test or class never reaches a server that has shut down.
        System.clearProperty("forecast.url");
        server.shutdown();
    }

    /** A forecast answer; hour i is i °F above 50, "rain" or "snow" by turns. */
    static String answer(double fahrenheit, double precipProbability, String icon, String summary, int hours)
            throws Exception {
        // Hour i is at TIME plus i hours and has temperature 50+i. With hours 3, the temperatures
        // are 50, 51 and 52 °F and the icons are rain, snow, rain.
        JSONArray data = new JSONArray();
        for (int i = 0; i < hours; i++) {
            data.put(new JSONObject().put("time", TIME + 3600L * i).put("icon", i % 2 == 0 ? "rain" : "snow")
                    .put("summary", "Hour " + i).put("temperature", 50 + i));
        }
        return new JSONObject().put("timezone", "Africa/Nairobi")
                .put("currently", new JSONObject().put("time", TIME).put("icon", icon).put("summary", summary)
                        .put("temperature", fahrenheit).put("humidity", 0.63).put("precipProbability", precipProbability))
                .put("hourly", new JSONObject().put("data", data)).toString();
    }

    /**
     * Idles before checking, so the condition always sees at least one run of the looper. The 20
     * ms sleep lets a background response arrive and post its result. The deadline is 10 seconds,
     * and passing it fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.nanoTime() < deadline);
            Thread.sleep(20);
        }
    }

    static CurrentWeatherBinding binding(MainActivity activity) {
        // The binding is found under the R.id.dataBinding tag of the first child of the content
        // view.
        return (CurrentWeatherBinding) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
                .getTag(R.id.dataBinding);
    }

    static MainActivity loaded() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A drawn icon is taken as the sign that the first answer has been shown.
        waitFor(() -> activity.iconImageView.getDrawable() != null);
        return activity;
    }

    static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheCurrentWeather() throws Exception {
        // 68 °F is (68-32)*5/9 = 20 °C, and 0.45 shows as "45%". TIME is 02:40 UTC, which is 5:40
        // AM at UTC+3 in Nairobi.
        server.enqueue(new MockResponse().setBody(answer(68, 0.45, "rain", "Light Rain", 2)));
        MainActivity activity = loaded();

        CurrentWeatherBinding binding = binding(activity);
        assertEquals("20", binding.temperatureText.getText().toString());
        assertEquals("At 5:40 AM it will be", binding.timeText.getText().toString());
        assertEquals("0.63", binding.humidityText.getText().toString());
        assertEquals("45%", binding.precipitationText.getText().toString());
        assertEquals("Light Rain", binding.summaryText.getText().toString());
        assertEquals(R.drawable.rain, iconOf(activity.iconImageView));
        // The coordinates are appended to the path given in forecast.url.
        assertEquals("/forecast/key/-1.261326,36.803968", server.takeRequest().getPath());
    }

    @Test
    public void parseWeatherConvertsTheAnswer() throws Exception {
        // parseWeather is called on an activity created with new, outside any lifecycle. Hour 2 is
        // 52 °F, which is (52-32)*5/9 ≈ 11.11 °C.
        Forecast forecast = new MainActivity().parseWeather(answer(68, 0.45, "rain", "Light Rain", 3));
        assertEquals(20.0, forecast.currentWeather.temperature, 0.01);
        assertEquals(0.45, forecast.currentWeather.precipProbability, 0);
        assertEquals(3, forecast.hourlyForecasts.length);
        assertEquals(11.11, forecast.hourlyForecasts[2].temperature, 0.01);
        for (HourlyForecast hour : forecast.hourlyForecasts) {
            assertEquals("Africa/Nairobi", hour.timezone);
        }
        // An answer with no hours gives an empty array, not null.
        assertEquals(0, new MainActivity().parseWeather(answer(68, 0.45, "rain", "Light Rain", 0)).hourlyForecasts.length);
    }

    @Test
    public void refreshLoadsAgain() throws Exception {
        server.enqueue(new MockResponse().setBody(answer(68, 0.45, "rain", "Light Rain", 2)));
        // The second answer is 32 °F, which gives 0 °C, and 0.9 shows as "90%".
        server.enqueue(new MockResponse().setBody(answer(32, 0.9, "snow", "Snow", 2)));
        MainActivity activity = loaded();

        activity.findViewById(R.id.imageView).performClick();
        assertEquals("Refreshing data", ShadowToast.getTextOfLatestToast());
        waitFor(() -> activity.iconImageView.getDrawable() != null);
        assertEquals("0", binding(activity).temperatureText.getText().toString());
        assertEquals("90%", binding(activity).precipitationText.getText().toString());
        assertEquals("Snow", binding(activity).summaryText.getText().toString());
        assertEquals(R.drawable.snow, iconOf(activity.iconImageView));
        // One request for the first load and one for the refresh.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void offlineShowsAMessageSendsNothingAndOpensNoHours() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Taken offline before setup, so the activity already finds no network when it is created.
        shadowOf((ConnectivityManager) controller.get().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        controller.setup();

        assertEquals(controller.get().getString(R.string.network_unavailable_message),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        controller.get().findViewById(R.id.hourlyButton).performClick();
        // With nothing loaded, the hourly button starts no activity.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void failedRequestsShowTheErrorDialog() throws Exception {
        server.enqueue(new MockResponse().setBody(answer(68, 0.45, "rain", "Light Rain", 2))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Dismissed so the later wait needs a dialog that is showing again.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // With the server gone, the refresh cannot connect.
        server.shutdown();
        activity.findViewById(R.id.imageView).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void errorAnswerShowsTheErrorDialog() throws Exception {
        // A 404 counts as a failure even though "{}" is valid JSON.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.error_message), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.error_button_ok_text),
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The dialog is shown through a fragment tagged "error_dialog".
        assertNotNull(activity.getFragmentManager().findFragmentByTag("error_dialog"));
    }

    @Test
    public void hourlyListsEveryHour() throws Exception {
        server.enqueue(new MockResponse().setBody(answer(68, 0.45, "rain", "Light Rain", 24)));
        MainActivity activity = loaded();

        activity.findViewById(R.id.hourlyButton).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        HourlyForecastActivity hourly = Robolectric.buildActivity(HourlyForecastActivity.class, intent).setup().get();
        ListView list = hourly.binding.hourlyList;
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < list.getCount(); position++) {
            // Same arithmetic as in Start: the row's child index is position minus the first
            // visible position.
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            DailyItemBinding row = (DailyItemBinding) list.getChildAt(position - list.getFirstVisiblePosition())
                    .getTag(R.id.dataBinding);
            rows.add(row.hourText.getText() + " " + row.temperatureText.getText() + " " + row.summaryText.getText()
                    + " " + iconOf(row.iconImage));
        }
        assertEquals(24, rows.size());
        // Row 0 is 5 AM at 50 °F, which is 10. Row 7 is 12 PM at 57 °F, ≈13.89 shown as 14, with
        // snow because 7 is odd. Row 23 is 4 AM the next day at 73 °F, ≈22.78 shown as 23.
        assertEquals("05 AM 10 Hour 0 " + R.drawable.rain, rows.get(0));
        assertEquals("12 PM 14 Hour 7 " + R.drawable.snow, rows.get(7));
        assertEquals("04 AM 23 Hour 23 " + R.drawable.snow, rows.get(23));
    }
}
