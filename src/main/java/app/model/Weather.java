/*
 * Plain record of current conditions that the current-weather binding reads, with a helper that
 * renders the time in the record's own zone.
 */
package app.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Weather {
    public String locationLabel;
    public String summary;
    public long time;
    public double precipProbability;
    public double temperature;
    public double humidity;
    public String icon;
    public String timezone;

    public Weather() {
    }

    public Weather(String locationLabel, String summary, long time, double precipProbability, double temperature, double humidity, String icon, String timezone) {
        this.locationLabel = locationLabel;
        this.summary = summary;
        this.time = time;
        this.precipProbability = precipProbability;
        this.temperature = temperature;
        this.humidity = humidity;
        this.icon = icon;
        this.timezone = timezone;
    }

    /**
     * time is seconds since the epoch, scaled by 1000 for Date; an unknown zone ID falls back to
     * GMT, and h:mm a gives e.g. "3:05 PM".
     */
    public String formatTime() {
        SimpleDateFormat format = new SimpleDateFormat("h:mm a");
        format.setTimeZone(TimeZone.getTimeZone(timezone));
        return format.format(new Date(time * 1000));
    }
}
