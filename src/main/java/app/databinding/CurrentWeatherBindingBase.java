/*
 * Holds the five text views and the Weather field that the current-weather binding fills;
 * setWeather is left to the subclass, which stores the value and marks it dirty.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Weather;

public abstract class CurrentWeatherBindingBase extends ViewDataBinding {

    public final TextView summaryText;
    public final TextView precipitationText;
    public final TextView temperatureText;
    public final TextView humidityText;
    public final TextView timeText;
    public Weather weather;

    /**
     * Takes every layout view in slot order but keeps only the five it writes; the labels, images,
     * guidelines and button are accepted and dropped.
     */
    public CurrentWeatherBindingBase(Object bindingComponent, View root, int localFieldCount, TextView darkSkyAttribution, ImageView degreeImageView, Guideline guideline1, Guideline guideline2, Button hourlyButton, TextView humidityLabel, TextView temperatureText, ImageView iconImageView, ImageView refreshImageView, TextView locationValue, TextView precipLabel, TextView precipitationText, TextView summaryText, TextView humidityText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.temperatureText = temperatureText;
        this.precipitationText = precipitationText;
        this.summaryText = summaryText;
        this.humidityText = humidityText;
        this.timeText = timeText;
    }

    public abstract void setWeather(Weather weather);
}
