/*
 * Shows an IPD statement as swipeable tabs. It reads the selected invoice from the launching
 * intent, sets up the toolbar, and connects a ViewPager backed by IpdStatementPagerAdapter to a
 * TabLayout.
 */
package com.lorrefen.appointment.ui.main.ipd_statement;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.invoice.IpdInvoiceDataItem;
import app.ui.base.BaseActivity;
import app.ipd.statement.IpdStatementPagerAdapter;

import com.lorrefen.hospital.R;
import com.google.android.material.tabs.TabLayout;

public class IpdSwipeActivity extends BaseActivity {

    public ImageView backButton;
    public TextView titleText;
    public IpdInvoiceDataItem  invoice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipd_swipe);
        // Portrait is requested only below Android O; newer versions get no orientation request
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // The sender must put the invoice as a Serializable extra under the
            // ipd_invoice_obj_key string.
            invoice = (IpdInvoiceDataItem) intent.getSerializableExtra(getString(R.string.ipd_invoice_obj_key));
            String id = invoice.invoiceNum;
            String type = invoice.withholdingTax;

        }
        init();

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new IpdStatementPagerAdapter(this, getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        // setupWithViewPager builds one tab per adapter page from the adapter's page titles and
        // keeps the selected tab and page in step.
        tabLayout.setupWithViewPager(viewPager);

        // Called after init, which assigns backButton.
        setUpListeners();
    }

    @Override
    public void init() {
        backButton = findViewById(R.id.ivBackBtn);
        titleText = findViewById(R.id.tvToolbarTitle);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.title_ipd_statement);
    }

    @Override
    public void setUpListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
