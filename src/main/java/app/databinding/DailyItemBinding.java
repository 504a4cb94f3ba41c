/*
 * Binds one HourlyForecast to a list row: hour text, icon, summary and rounded temperature. The
 * public constructor maps the row's five views with no ID map, the private one passes slots 0 to 4
 * to the base class, and markDirty queues a first pass. setHourlyForecast sets dirty bit 1; a()
 * takes and clears the flags under the lock and, when bit 1 or 2 is set, formats and writes each
 * field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.Forecast;
import app.model.HourlyForecast;

import c.b.c_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DailyItemBinding extends DailyItemBindingBase {
    /**
     * Left null; the private constructor reads all five slots by index.
     */
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags;

    {
        dirtyFlags = -1L;
    }

    public DailyItemBinding(c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 5, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private DailyItemBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.container.setTag(null);
        iconImage.setTag(null);
        summaryText.setTag(null);
        temperatureText.setTag(null);
        hourText.setTag(null);
        view.setTag(e.a.a.a.a.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        long flags;
        String hourValue;
        int iconResId;
        String str2;
        String str3;
        double temperature;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HourlyForecast hourlyForecast = this.hourlyForecast;
        // Bit 1 from setHourlyForecast or bit 2 from markDirty selects this branch; with neither,
        // nothing is written.
        if ((flags & 3) != 0) {
            if (hourlyForecast != null) {
                temperature = (int) Math.round(hourlyForecast.temperature);
                // Two-digit hour with a marker, e.g. 15:00 in the forecast's zone gives "03 PM";
                // time is in seconds, so it is scaled by 1000 for Date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh a");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(hourlyForecast.timezone));
                str2 = simpleDateFormat.format(new Date(hourlyForecast.time * 1000));
                // Unknown icon names give the clear-day drawable; see Forecast.getIconResId.
                iconResId = Forecast.getIconResId(hourlyForecast.icon);
                str3 = hourlyForecast.summary;
            }
            else {
                // With no forecast, the icon resource is 0 and the temperature shows as "0".
                iconResId = 0;
                str2 = null;
                str3 = null;
                temperature = 0.0;
            }
            long round = Math.round(temperature);
            hourValue = String.valueOf(str2);
            str2 = String.valueOf(str3);
            str3 = String.valueOf(round);
        }
        else {
            hourValue = null;
            iconResId = 0;
            str2 = null;
            str3 = null;
        }
        if ((flags & 3) != 0) {
            this.iconImage.setImageResource(iconResId);
            c.b.f.a.a(this.summaryText, str2);
            c.b.f.a.a(this.temperatureText, str3);
            c.b.f.a.a(this.hourText, hourValue);
        }
    }

    @Override
    public void setHourlyForecast(HourlyForecast forecast) {
        this.hourlyForecast = forecast;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(1);
        super.d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        d();
    }
}
