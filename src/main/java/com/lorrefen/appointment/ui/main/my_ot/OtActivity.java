/*
 * Shows a two-column grid of three tiles (done, schedule, pending) under a back button, with the
 * status bar tinted to the primary color. onCreate binds the views through init and builds the
 * adapter over the shared items list. It then wires the back button, fills the list and notifies
 * the adapter. Last, it attaches a touch listener that sends tile taps to OtTabClickListener.
 */
package com.lorrefen.appointment.ui.main.my_ot;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DashboardItem;
import app.ui.base.BaseActivity;
import app.ui.base.RecyclerItemTouchListener;
import app.ui.main.common.DashboardAdapter;
import app.ui.ot.OtEmptyClickListener;
import app.ui.ot.OtTabClickListener;
import app.clinic.portal.util.GridSpacingDecoration;

import app.util.ItemUtils;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

public class OtActivity extends BaseActivity {
    public ImageView backButton;

    public RecyclerView recyclerView;
    public DashboardAdapter adapter;
    /**
     * Handed to the adapter while still empty; onCreate fills it only after the adapter is
     * attached to the RecyclerView.
     */
    public List<DashboardItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ot);

        Window window = getWindow();

        // Clearing the translucent flag and enabling system-bar drawing is what lets
        // setStatusBarColor below take visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // Must run before the adapter and listener setup, because both dereference recyclerView
        // and backButton, which stay null until init assigns them.
        init();

        adapter = new DashboardAdapter(this, items, new OtEmptyClickListener(this));

        // Two columns, so the three tiles make one full row and leave a second row holding a
        // single cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(this));
        recyclerView.setAdapter(adapter);

        setUpListeners();

        ItemUtils.addItem(R.string.txt_done, R.drawable.ic_done, items);
        ItemUtils.addItem(R.string.txt_schedule, R.drawable.ic_schedule, items);
        ItemUtils.addItem(R.string.txt_pen_app, R.drawable.ic_pending, items);

        // The items were appended after setAdapter, so the adapter has to be told to rebind or the
        // grid stays empty.
        adapter.notifyDataSetChanged();

        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), recyclerView, new OtTabClickListener(OtActivity.this)));
    }

    @Override
    public void init() {
        backButton = findViewById(R.id.ivBackBtn);
        recyclerView = findViewById(R.id.recyclerview);
    }

    @Override
    public void setUpListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                // Called right after onBackPressed so that the custom slide animations replace the
                // default exit transition.
                overridePendingTransition(R.anim.in_from_right_fast, R.anim.out_to_left_fast);
            }
        });
    }
}
