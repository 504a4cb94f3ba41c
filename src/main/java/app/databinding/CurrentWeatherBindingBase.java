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
    /**
     * Set through setWeather(), which also raises the change bit; assigning the field directly
     * does not.
     */
    public Weather weather;

    /**
     * Only five of the given views are kept; the images, guidelines, button and other text views
     * are accepted but not stored.
     */
    public CurrentWeatherBindingBase(Object obj, View view, int i, TextView textView, ImageView imageView, Guideline guideline, Guideline guideline2, Button button, TextView textView2, TextView textView3, ImageView imageView2, ImageView imageView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, i);
        temperatureText = textView3;
        precipitationText = textView6;
        summaryText = textView7;
        humidityText = textView8;
        timeText = textView9;
    }

    public abstract void setWeather(Weather weather);
}
