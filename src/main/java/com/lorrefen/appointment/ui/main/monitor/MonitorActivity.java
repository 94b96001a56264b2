/*
 * Shows a two-column grid of four monitoring entries, each a text and icon pair, and sends their
 * clicks to a MonitorItemClickListener. onCreate binds the views in init first, because
 * setUpListeners and the RecyclerView setup both use the fields init assigns. It then builds the
 * adapter over the items list, fills that list and tells the adapter to redraw.
 */
package com.lorrefen.appointment.ui.main.monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ItemUtils;
import app.clinic.portal.util.GridSpacingDecoration;
import app.data.model.DashboardItem;
import app.ui.base.BaseActivity;
import app.ui.main.common.DashboardAdapter;
import app.ui.main.monitor.MonitorItemClickListener;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

public class MonitorActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView backButton;

    public DashboardAdapter adapter;
    /**
     * The adapter holds this same list object, so entries added later show only after
     * notifyDataSetChanged is called.
     */
    public List<DashboardItem> items = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_monitor);

        // view initiate
        init();
        setUpListeners();
        // The adapter is created while items is still empty; the entries are appended further
        // down.
        adapter = new DashboardAdapter(this, items, new MonitorItemClickListener(this));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(this));
        recyclerView.setAdapter(adapter);

        // Entries are appended in display order and fill rows of two from left to right: blood
        // pressure and temperature on the first row, water intake and sugar on the second.
        ItemUtils.addItem(R.string.txt_blood_pressure, R.drawable.ic_bp, items);
        ItemUtils.addItem(R.string.txt_temperature, R.drawable.ic_thermometer, items);
        ItemUtils.addItem(R.string.txt_water_intake, R.drawable.ic_drink, items);
        ItemUtils.addItem(R.string.txt_sugar_monitor, R.drawable.ic_diabetes, items);

        // Needed because the list was filled after the adapter was attached; without it the grid
        // stays empty.
        adapter.notifyDataSetChanged();

    }


    @Override
    public void init() {

        recyclerView = findViewById(R.id.recyclerview);
        backButton = findViewById(R.id.ivBackBtn);

    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen the same way the system back key does.
                onBackPressed();
            }
        });

    }
}
