/*
 * Fetches the current and hourly forecast for one fixed coordinate and shows it. onCreate and the
 * refresh button both call loadWeather. It inflates the main layout through a binding, checks
 * connectivity, builds a GET request from a base URL plus "lat,lng", and enqueues it with a
 * callback. On a 2xx response parseWeather turns the body into a Forecast kept in weatherData,
 * which the hourly button later sends to HourlyForecastActivity. Failed requests and non-2xx
 * statuses open an error dialog through showErrorDialog, and the icon update is posted with
 * runOnUiThread.
 */
package com.elsaren.stormy.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.d_2;
import c.c.g.a.k;
import c.c.g.a.s;
import c.c.h.a.l;

import com.elsaren.stormy.R;

import app.databinding.CurrentWeatherBindingBase;
import app.dialog.ErrorDialogFragment;
import app.model.Forecast;
import app.model.HourlyForecast;
import app.model.Weather;

import f.m.f_2;

import g.a0;
import g.c0;
import g.t;
import g.u;
import g.x;
import g.z;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends l {

    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Null until the first successful parse; each later success replaces it, and a failed parse
     * leaves the previous value.
     */
    public Forecast weatherData;

    public void refreshOnClick(View view) {
        Toast.makeText(this, "Refreshing data", Toast.LENGTH_LONG).show();
        // Re-runs the whole load, including inflating the layout again and issuing a new request.
        loadWeather(-1.261326, 36.803968);
    }

    public ImageView iconImageView;

    public void hourlyOnClick(View view) {
        // weatherData is only assigned after a successful response, so before the first one there is
        // no list to open.
        if (weatherData == null) {
            return;
        }
        // Arrays.asList wraps the array in a fixed-size list, and that list class is serializable,
        // which the cast below relies on.
        List<HourlyForecast> hourlyForecasts = Arrays.asList(weatherData.hourlyForecasts);
        Intent intent = new Intent(this, HourlyForecastActivity.class);

        // The key must match the one HourlyForecastActivity reads.
        intent.putExtra("HourlyList", (Serializable) hourlyForecasts);
        startActivity(intent);
    }

    public final void loadWeather(double lat, double lng) {
        // This runs on every load, so each refresh gets a new binding that this load's callback
        // writes into.
        final CurrentWeatherBindingBase binding = (CurrentWeatherBindingBase) d_2.a(this, R.layout.activity_main);

        iconImageView = findViewById(R.id.iconImageView);

        TextView darkSkyAttribution = findViewById(R.id.darkSkyAttribution);
        // LinkMovementMethod makes links inside this text clickable.
        darkSkyAttribution.setMovementMethod(LinkMovementMethod.getInstance());

        // The forecast.url system property overrides the base URL, and the coordinates are
        // appended as "lat,lng"; for example, the fixed call gives ".../-1.261326,36.803968".
        String forecastUrl = System.getProperty("forecast.url", "https://api.darksky.net/forecast/YOUR_DARK_SKY_API_KEY/") + lat + "," + lng;
        boolean isNetworkAvailable = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Having no active network and having one that is not connected both count as unavailable,
        // and that case only shows a toast.
        isNetworkAvailable = networkInfo != null && networkInfo.isConnected();

        if (isNetworkAvailable) {
            x client = new x();
            Map tags = new LinkedHashMap<>();
            t.a headersBuilder = new t.a();

            // web socket schemes are requested over their HTTP counterparts
            if (f_2.b(forecastUrl, "ws:", true)) {
                forecastUrl = "http:" + forecastUrl.substring(3);
            } else if (f_2.b(forecastUrl, "wss:", true)) {
                forecastUrl = "https:" + forecastUrl.substring(4);
            }
            u url = u.k.b(forecastUrl);
            // A URL the parse step rejects ends the load with an exception rather than with the
            // error dialog.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }

            // Builds a GET request with no body, using the empty header builder and tag map
            // created above.
            a0 request = new a0(url, "GET", headersBuilder.a(), null, g.i0.b.a(tags));

            z.g_3.a(client, request, false).a(new g.f_2() {
                @Override
                public void a(g.e_2 call, c0 response) {
                    try {
                        // The body is read before the status check, so error responses are logged
                        // as well.
                        String jsonData = response.h.i();
                        Log.v(TAG, jsonData);

                        int code = response.e_3;
                        // Any status from 200 through 299 counts as success: 204 passes, while 304
                        // or 404 goes to the error dialog.
                        boolean successState = 200 <= code && code <= 299;
                        if (successState) {
                            // weatherData is only assigned when parsing completes, so
                            // hourlyOnClick sees new data only after this line has run.
                            weatherData = parseWeather(jsonData);

                            Weather current = weatherData.currentWeather;
                            // Copies the current weather into a new object, which is bound to the
                            // layout and captured by the runnable below.
                            final Weather weather = new Weather(current.locationLabel, current.summary, current.time,
                                    current.precipProbability, current.temperature, current.humidity,
                                    current.icon, current.timezone);
                            binding.setWeather(weather);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //assign values to views
                                    Drawable drawable = getResources().getDrawable(Forecast.getIconResId(weather.icon));

                                    iconImageView.setImageDrawable(drawable);
                                }
                            });
                        } else {
                            // Show error dialog box
                            showErrorDialog();
                        }
                    } catch (IOException e) {
                        // A read error shows the error dialog, as a failed request does; parse errors
                        // are only logged.
                        Log.e(TAG, "IO Exception caught: ", e);
                        showErrorDialog();
                    } catch (JSONException e) {
                        // A missing key or a wrongly typed value ends up here, leaving the screen
                        // and any earlier weatherData unchanged.
                        Log.e(TAG, "JSON Exception caught", e);
                    }
                }

                @Override
                public void a(g.e_2 call, IOException e) {
                    // Runs when no response arrives at all and shows the same dialog as a non-2xx
                    // status.
                    showErrorDialog();
                }
            });
        } else {
            Toast.makeText(this, getString(R.string.network_unavailable_message), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds the error dialog fragment under the tag "error_dialog" to a fragment transaction and
     * commits it.
     */
    public final void showErrorDialog() {
        ErrorDialogFragment errorDialogFrag = new ErrorDialogFragment();
        k fragmentManager = d();
        errorDialogFrag.g0 = false;
        errorDialogFrag.h0 = true;
        s transaction = fragmentManager.a();
        c.c.g.a.b backStackRecord = (c.c.g.a.b) transaction;
        // Rejects a fragment class that could not be recreated from saved state: an anonymous
        // class, a non-public class, or a non-static member class.
        int modifiers = ErrorDialogFragment.class.getModifiers();
        if (ErrorDialogFragment.class.isAnonymousClass() || !Modifier.isPublic(modifiers)
                || ErrorDialogFragment.class.isMemberClass() && !Modifier.isStatic(modifiers)) {
            throw new IllegalStateException("Fragment " + ErrorDialogFragment.class.getCanonicalName()
                    + " must be a public static class to be  properly recreated from instance state.");
        }
        errorDialogFrag.s = backStackRecord.a_3;
        String currentTag = errorDialogFrag.A;
        // A fragment that already carries a different tag cannot be given a new one; having no tag
        // or the same tag is accepted.
        if (currentTag != null && !"error_dialog".equals(currentTag)) {
            throw new IllegalStateException("Can't change tag of fragment " + errorDialogFrag + ": was "
                    + errorDialogFrag.A + " now error_dialog");
        }
        errorDialogFrag.A = "error_dialog";
        // Queues the fragment as an operation on the back-stack record, and the commit on the next
        // line applies it.
        backStackRecord.a(new c.c.g.a.b.a(1, errorDialogFrag));
        transaction.a();
    }


    //parse the current and hourly weather
    public final Forecast parseWeather(String jsonData) throws JSONException {
        Forecast forecast = new Forecast();

        JSONObject forecastJSON = new JSONObject(jsonData);
        // getJSONObject and every get call below throw JSONException when a key is missing or has
        // the wrong type, so any bad field fails the whole parse.
        JSONObject currentJSON = forecastJSON.getJSONObject("currently");

        Weather weather = new Weather();

        // The location label is a fixed string and is not read from the response.
        weather.locationLabel = "Sample Plaza, Townsville";
        weather.icon = currentJSON.getString("icon");
        weather.time = currentJSON.getLong("time");
        weather.humidity = currentJSON.getDouble("humidity");
        weather.precipProbability = currentJSON.getDouble("precipProbability");
        weather.summary = currentJSON.getString("summary");
        // Converts Fahrenheit to Celsius, using 0.5556 as roughly 5/9; for example, 68 gives (68 −
        // 32) × 0.5556 = 20.0016.
        weather.temperature = (currentJSON.getDouble("temperature") - 32) * 0.5556;
        weather.timezone = forecastJSON.getString("timezone");

        Log.i(TAG, weather.formatTime());

        forecast.currentWeather = weather;

        // Parses the same text a second time, and the hourly part reads from this second object.
        JSONObject hourlyJSON = new JSONObject(jsonData);

        String timezone = hourlyJSON.getString("timezone");

        JSONObject hourlyForecast = hourlyJSON.getJSONObject("hourly");
        JSONArray hourlyData = hourlyForecast.getJSONArray("data");

        // The array has the same length as the data array, so an empty data array gives an empty
        // hourly list.
        HourlyForecast[] hourlyForecasts = new HourlyForecast[hourlyData.length()];

        for (int i = 0; i < hourlyData.length(); i++) {
            JSONObject dataForHour = hourlyData.getJSONObject(i);
            HourlyForecast object = new HourlyForecast();

            object.summary = dataForHour.getString("summary");
            object.icon = dataForHour.getString("icon");
            object.temperature = (dataForHour.getDouble("temperature") - 32) * 0.5556;
            // Every hour gets the top-level timezone, because hourly entries are not read for one.
            object.timezone = timezone;
            object.time = dataForHour.getLong("time");

            hourlyForecasts[i] = object;
        }

        forecast.hourlyForecasts = hourlyForecasts;

        return forecast;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads for the same fixed coordinates that the refresh button uses.
        loadWeather(-1.261326, 36.803968);

        Log.d(TAG, "Main UI code is running, horray!");
    }
}
