/*
 * Declares the five row views and the HourlyForecast field that the row binding reads; subclasses
 * implement setHourlyForecast to store the value and mark it dirty. The constructor only stores
 * the views it is handed, in the order container, icon, summary, temperature, hour.
 */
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
    public HourlyForecast hourlyForecast;

    public DailyItemBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, ImageView iconImage, TextView summaryText, TextView temperatureText, TextView hourText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.temperatureText = temperatureText;
        this.hourText = hourText;
    }

    public abstract void setHourlyForecast(HourlyForecast hourlyForecast);
}
