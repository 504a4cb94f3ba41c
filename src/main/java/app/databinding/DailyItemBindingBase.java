package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.HourlyForecast;

public abstract class DailyItemBindingBase extends ViewDataBinding {
    public final TextView hourText;
    public final RelativeLayout container;
    public final ImageView iconImage;
    public final TextView summaryText;
    public final TextView temperatureText;
    /**
     * Set through setHourlyForecast(), which also raises the change bit.
     */
    public HourlyForecast hourlyForecast;

    /**
     * Subclasses must pass views in this order: container, icon, summary, temperature, hour.
     */
    public DailyItemBindingBase(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.container = relativeLayout;
        iconImage = imageView;
        summaryText = textView;
        temperatureText = textView2;
        hourText = textView3;
    }

    public abstract void setHourlyForecast(HourlyForecast hourlyForecast);
}
