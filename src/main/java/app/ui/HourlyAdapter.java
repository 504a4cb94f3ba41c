package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import app.databinding.DailyItemBindingBase;
import app.model.HourlyForecast;

import java.util.List;

/**
 * Holds the caller's list itself, not a copy, so later changes to that list change the count.
 */
public class HourlyAdapter extends RecyclerView.f_2<HourlyAdapter.ViewHolder> {
    public List<HourlyForecast> hourlyForecasts;

    public HourlyAdapter(List<HourlyForecast> forecasts, Context context) {
        this.hourlyForecasts = forecasts;
    }

    @Override
    public int a() {
        return hourlyForecasts.size();
    }

    public class ViewHolder extends RecyclerView.c0 {
        public DailyItemBindingBase binding;

        public ViewHolder(DailyItemBindingBase itemBindingBase) {
            super(itemBindingBase.d);
            this.binding = itemBindingBase;
        }
    }
}
