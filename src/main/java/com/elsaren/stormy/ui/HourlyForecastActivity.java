/*
 * Shows the hourly forecast list that the main screen passes in. On creation it reads the list
 * from the launching intent under the "HourlyList" key and inflates the hourly layout through a
 * binding. It then hands the list to an adapter on a vertical, fixed-size list.
 */
package com.elsaren.stormy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import c.b.d_2;
import c.c.h.a.l;

import com.elsaren.stormy.R;

import app.databinding.ContentBinding;
import app.model.HourlyForecast;
import app.ui.HourlyAdapter;

import java.util.List;

public class HourlyForecastActivity extends l {
    public ContentBinding binding;

    public HourlyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get passed parameters from Main activity
        Intent intent = getIntent();

        // The key must match the one MainActivity writes; when the extra is absent this gives
        // null, and that null goes straight to the adapter.
        List<HourlyForecast> hourlyForecasts = (List<HourlyForecast>) intent.getSerializableExtra("HourlyList");

        binding = (ContentBinding) d_2.a(this,R.layout.activity_hourly_forecast);

        adapter = new HourlyAdapter(hourlyForecasts,this);
        binding.hourlyList.setAdapter(adapter);
        // Fixed size tells the list that adapter changes do not alter its own dimensions, so it
        // can skip some layout passes.
        binding.hourlyList.setHasFixedSize(true);
        // 1: vertical orientation, not reversed
        binding.hourlyList.setLayoutManager(new LinearLayoutManager(1, false));
    }
}
