/*
 * Checks that known icon names map to their drawables, that partly-cloudy-night gets cloudy_night,
 * and that unknown names, including "clear-night" and a capitalised "Rain", fall back to
 * clear_day.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import com.elsaren.stormy.R;

import org.junit.Test;

public class ForecastTest {

    @Test
    public void iconNamesMapToTheirDrawablesAndOthersToClearDay() {
        assertEquals(R.drawable.rain, Forecast.getIconResId("rain"));
        assertEquals(R.drawable.partly_cloudy, Forecast.getIconResId("partly-cloudy-day"));
        assertEquals(R.drawable.cloudy_night, Forecast.getIconResId("partly-cloudy-night"));
        assertEquals(R.drawable.clear_day, Forecast.getIconResId("clear-night"));
        assertEquals(R.drawable.clear_day, Forecast.getIconResId("Rain"));
    }
}
