/*
 * Shows a two-column grid of four service entries, each with a label and icon, plus a back button.
 * onCreate colours the status bar, locks portrait below API 26 and binds views in init(). It then
 * attaches an adapter built on the services list, fills the list, and finally routes item touches
 * through RecyclerItemTouchListener to a ServiceClickListener.
 */
package com.lorrefen.appointment.ui.main.services;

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
import app.ui.services2.ServiceClickListener;
import app.ui.services2.ServiceItem;
import app.ui.services2.ServicesAdapter;
import app.clinic.portal.util.GridSpacingDecoration;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

public class ServicesActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ImageView backButton;

    public ServicesAdapter adapter;
    public List<ServiceItem> services = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // init() must run first because recyclerView and backButton are used right after it.
        init();
        setUpListeners();

        // The adapter is built with the services list before the list is filled; the entries added
        // below are followed by notifyDataSetChanged so the grid refreshes.
        adapter = new ServicesAdapter(this, services);
        // A span count of 2 places the four entries in two rows of two.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(this));
        recyclerView.setAdapter(adapter);
        // Clearing first keeps the list at exactly these four entries, in this order.
        services.clear();
        services.add(new ServiceItem("KIDNEY TRANSPLANT", R.drawable.ic_kidney_transplant));
        services.add(new ServiceItem("LITHOTRIPSY DEPARTMENT", R.drawable.ic_litho));
        services.add(new ServiceItem("ONCOLOGY CANCER FACILITY", R.drawable.ic_oncology));
        services.add(new ServiceItem("EMERGENCY", R.drawable.ic_emergency));
        adapter.notifyDataSetChanged();

        // Touches on grid items reach a ServiceClickListener created with this activity, through
        // RecyclerItemTouchListener, which is given both the activity and this RecyclerView.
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
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
