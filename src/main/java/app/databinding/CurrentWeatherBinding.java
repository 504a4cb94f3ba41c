/*
 * Binds a Weather value to five text views of the current-weather layout. The public constructor
 * maps layout views into a 16-slot array, the private one hands those slots to the base class, and
 * markDirty queues a first pass. setWeather stores the value and sets dirty bit 1; a() then swaps
 * the flags to zero under the lock and, when bit 1 or 2 is set, formats the fields into strings
 * and writes them. c() reports whether any flag is still pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Weather;
import app.util.StringUtils;

import c.b.c_2;

import com.elsaren.stormy.R;

public class CurrentWeatherBinding extends CurrentWeatherBindingBase {
    /**
     * Maps each layout view ID to its slot in the bindings array; the numbers match the indices
     * the private constructor casts, e.g. hourlyButton is put at 15 and read as (Button)
     * bindings[15]. Slots 0 to 5, the root and the five written text views, are not listed here.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.degreeImageView, 6);
        viewIdMap.put(R.id.locationValue, 7);
        viewIdMap.put(R.id.iconImageView, 8);
        viewIdMap.put(R.id.guideline1, 9);
        viewIdMap.put(R.id.guideline2, 10);
        viewIdMap.put(R.id.humidityLabel, 11);
        viewIdMap.put(R.id.precipLabel, 12);
        viewIdMap.put(R.id.darkSkyAttribution, 13);
        viewIdMap.put(R.id.imageView, 14);
        viewIdMap.put(R.id.hourlyButton, 15);
    }

    public final ConstraintLayout layout;

    public long dirtyFlags;

    public CurrentWeatherBinding(c_2 bindingComponent, View view) {
        // 16 is the slot count, covering indices 0 to 15.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 16, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private CurrentWeatherBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[13], (ImageView) bindings[6], (Guideline) bindings[9], (Guideline) bindings[10], (Button) bindings[15], (TextView) bindings[11], (TextView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[14], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; markDirty below then replaces this with 2.
        this.dirtyFlags = -1;
        this.temperatureText.setTag(null);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.precipitationText.setTag(null);
        this.summaryText.setTag(null);
        this.humidityText.setTag(null);
        this.timeText.setTag(null);
        view.setTag(e.a.a.a.a.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        long flags;
        String str = null;
        String temperatureValue;
        String summary;
        String precipitationValue;
        String timeValue;
        // Reading and clearing the flags in one locked step means a setter that runs afterwards
        // sets its bit again for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Weather weather = this.weather;
        // Bit 1 comes from setWeather and bit 2 from markDirty, so both the first pass and each
        // new value reach this branch.
        if ((flags & 3) != 0) {
            double precipProbability = 0.0;
            double temperature;
            double humidity;
            if (weather != null) {
                precipProbability = weather.precipProbability;
                summary = weather.summary;
                temperature = weather.temperature;
                str = weather.formatTime();
                humidity = weather.humidity;
            }
            else {
                summary = null;
                temperature = 0.0;
                humidity = 0.0;
            }
            // A probability of 0.37 becomes 37.0, rounds to 37 and is shown as "37%".
            precipProbability *= 100.0;
            // Math.round rounds half up, e.g. 72.5 gives 73 and -3.5 gives -3.
            long round = Math.round(temperature);
            String formattedTime = String.valueOf(str);
            // Humidity is shown unrounded, e.g. 0.63 gives "0.63"; temperature is rounded.
            str = String.valueOf(humidity);
            temperatureValue = String.valueOf(round);
            // Builds text such as "At 3:05 PM it will be" from the formatted time.
            timeValue = StringUtils.concat(StringUtils.concat("At ", formattedTime), " it will be");
            precipitationValue = StringUtils.concat(String.valueOf(Math.round(precipProbability)), "%");
        }
        else {
            temperatureValue = null;
            summary = null;
            precipitationValue = null;
            timeValue = null;
        }
        if ((flags & 3) != 0) {
            c.b.f.a.a(this.temperatureText, temperatureValue);
            c.b.f.a.a(this.precipitationText, precipitationValue);
            c.b.f.a.a(this.summaryText, summary);
            c.b.f.a.a(this.humidityText, str);
            c.b.f.a.a(this.timeText, timeValue);
        }
    }

    @Override
    public void setWeather(Weather weather) {
        this.weather = weather;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(2);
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
