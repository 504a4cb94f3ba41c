/*
 * Feeds a list of HourlyForecast values to a RecyclerView: each row inflates hourly_list_item into
 * a DailyItemBindingBase held by a ViewHolder, and binding a position hands that list entry to the
 * row's setHourlyForecast. The item count is the list size, so the list must not be null.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.DailyItemBindingBase;
import app.model.HourlyForecast;

import c.b.d_2;

import com.elsaren.stormy.R;

import java.util.List;

public class HourlyAdapter extends RecyclerView.f_2<HourlyAdapter.ViewHolder> {
    public List<HourlyForecast> hourlyForecasts;

    public HourlyAdapter(List<HourlyForecast> forecasts, Context context) {
        // The list is kept by reference, so later changes to it are seen by the count and by
        // binding.
        this.hourlyForecasts = forecasts;
    }

    @Override
    public int a() {
        return hourlyForecasts.size();
    }

    @Override
    public ViewHolder b(ViewGroup parent, int viewType) {
        DailyItemBindingBase binding = (DailyItemBindingBase) d_2.a(LayoutInflater.from(parent.getContext()),
                R.layout.hourly_list_item, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void a(ViewHolder holder, int position) {
        holder.binding.setHourlyForecast(hourlyForecasts.get(position));
    }

    public class ViewHolder extends RecyclerView.c0 {
        public DailyItemBindingBase binding;

        public ViewHolder(DailyItemBindingBase itemBindingBase) {
            super(itemBindingBase.d);
            this.binding = itemBindingBase;
        }
    }
}
