/*
 * Pairs the current Weather with an array of hourly forecasts and maps forecast icon names to
 * drawable resources for the hourly row binding.
 */
package app.model;

import com.elsaren.stormy.R;

public class Forecast {

    public Weather currentWeather;
    public HourlyForecast[] hourlyForecasts;

    /**
     * Matching is exact and case-sensitive; any unlisted value falls back to clear_day. A null icon
     * throws NullPointerException from the switch.
     */
    public static int getIconResId(String icon) {
        int resId;
        switch (icon) {
            case "rain":
                resId = R.drawable.rain;
                break;
            case "snow":
                resId = R.drawable.snow;
                break;
            case "sleet":
                resId = R.drawable.sleet;
                break;
            case "wind":
                resId = R.drawable.wind;
                break;
            case "fog":
                resId = R.drawable.fog;
                break;
            case "cloudy":
                resId = R.drawable.cloudy;
                break;
            case "partly-cloudy-day":
                resId = R.drawable.partly_cloudy;
                break;
            case "partly-cloudy-night":
                resId = R.drawable.cloudy_night;
                break;
            // Each name not listed above, e.g. "clear-night", lands here and gets clear_day.
            default:
                resId = R.drawable.clear_day;
                break;
        }
        return resId;
    }
}
