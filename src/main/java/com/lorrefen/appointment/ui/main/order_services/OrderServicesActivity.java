/*
 * Lists four home services (lab collection, pharmacy delivery, nursing, online consultation) in a
 * two-column grid, with a back button and a status bar tinted to the primary color. onCreate binds
 * the views through init, wires the back button, and attaches a ServicesAdapter over the shared
 * items list. It then fills that list, notifies the adapter and sends taps through
 * RecyclerItemTouchListener to ServiceClickListener. Portrait orientation is locked only on API
 * levels below Android O.
 */
package com.lorrefen.appointment.ui.main.order_services;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.base.RecyclerItemTouchListener;
import app.ui.services2.ServiceItem;
import app.ui.services.ServiceClickListener;
import app.ui.services.ServicesAdapter;
import app.clinic.portal.util.GridSpacingDecoration;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

public class OrderServicesActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ImageView backButton;

    public ServicesAdapter adapter;
    /**
     * Passed to ServicesAdapter before any entries exist; onCreate fills it afterwards and calls
     * notifyDataSetChanged.
     */
    public List<ServiceItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);

        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // Portrait is forced only below API 26; on Android O and later this call is skipped and
        // the orientation is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //noinspection ResourceType
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        init();
        // setUpListeners dereferences backButton, so swapping it with init would throw a
        // NullPointerException.
        setUpListeners();

        adapter = new ServicesAdapter(this, items);

        // With 2 spans and four items, the grid forms two full rows of two tiles each.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(this));
        recyclerView.setAdapter(adapter);

        // Clearing first guarantees that these four entries are the only ones the adapter shows,
        // whatever the list held before.
        items.clear();
        items.add(new ServiceItem(getString(R.string.lab_home_coll), R.drawable.ic_lab_tst));
        items.add(new ServiceItem(getString(R.string.pharmacy_home_del), R.drawable.ic_pharmacy));
        items.add(new ServiceItem(getString(R.string.nursing_service), R.drawable.ic_home_care));
        items.add(new ServiceItem(getString(R.string.online_consult), R.drawable.ic_online_consult));

        // The entries were added after setAdapter, so this call is needed for the grid to display
        // them.
        adapter.notifyDataSetChanged();

        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, recyclerView, new ServiceClickListener(this)));
    }

    @Override
    public void init() {
        recyclerView = findViewById(R.id.recyclerview);
        backButton = findViewById(R.id.ivBackBtn);
    }

    @Override
    public void setUpListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the OT screen, no overridePendingTransition follows, so the default exit
                // animation plays.
                onBackPressed();
            }
        });
    }
}
