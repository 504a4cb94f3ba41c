/*
 * Plain serializable record of one hour's forecast, read by the hourly row binding.
 */
package app.model;

import java.io.Serializable;

public class HourlyForecast implements Serializable {
    public long time;
    public String summary;
    public String icon;
    public double temperature;
    public String timezone;
}
