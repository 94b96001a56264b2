/*
 * Lists a user's IPD invoices. onCreate builds the views, reads the stored user's name, type,
 * doctor name and inventory item id, shows a spinner, and queues a network request whose
 * IpdInvoiceCallback receives this activity. The progress bar's enabled flag marks the loading
 * state; showEmptyState clears it and shows the no-data text in place of the hidden list. The
 * static sessionManager is created in init, so init must run before onCreate reads user data.
 */
package com.lorrefen.appointment.ui.main.ipd_statement;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.IpdInvoiceDataItem;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ipd.statement.InvoiceAdapter;
import app.ipd.statement.IpdInvoiceCallback;

import com.lorrefen.hospital.R;

import java.util.List;

public class IpdInvoiceActivity extends BaseActivity {


    /**
     * It is static, so all instances share it, and each init call replaces it.
     */
    public static PrefsHelper sessionManager;
    public ImageView backButton;
    public TextView titleText;
    public ProgressBar progressBar;
    public TextView noDataText;

    public String userName, doctorName, userType, inventoryId;
    public InvoiceAdapter adapter;
    public RecyclerView recyclerView;
    public List<IpdInvoiceDataItem> invoices;


    /**
     * Hides the spinner only while it is still marked as loading, then hides the list and shows
     * the no-data text; a second call leaves the same state.
     */
    public static void showEmptyState(IpdInvoiceActivity activity) {
        if (activity.progressBar.isEnabled()) {
            activity.progressBar.setEnabled(false);
            activity.progressBar.setVisibility(View.GONE);
        }
        activity.recyclerView.setVisibility(View.GONE);
        activity.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        titleText = findViewById(R.id.tvToolbarTitle);
        backButton = findViewById(R.id.ivBackBtn);
        recyclerView = findViewById(R.id.recyclerview);
        progressBar = findViewById(R.id.pb);
        noDataText = findViewById(R.id.tvNoDatFound);
        sessionManager = new PrefsHelper(this);
        titleText.setText(R.string.txt_ipd_invoice);
        titleText.setVisibility(View.VISIBLE);
        // The list is vertical and not reversed; setHasFixedSize tells RecyclerView that item
        // changes do not alter its own size.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipd_invoice);
        init();
        // Without stored user data, all four request fields fall back to empty strings rather than
        // null.
        if (sessionManager.getUserData() != null) {
            userName = sessionManager.getUserData().userName;
            doctorName = sessionManager.getUserData().doctorName;
            userType = sessionManager.getUserData().userType;
            inventoryId = sessionManager.getUserData().oracleInventoryItemId;
        } else {
            userName = "";
            doctorName = "";
            userType = "";
            inventoryId = "";
        }
        progressBar.setEnabled(true);
        // Context.getColor(int) exists only from API 23, so older devices keep the spinner's
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            progressBar.getIndeterminateDrawable().setColorFilter(getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        }
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Enabled was just set to true, so the no-data text is always hidden at this point.
        if (progressBar.isEnabled())
            noDataText.setVisibility(View.GONE);

        // The response is handled later by IpdInvoiceCallback, which holds this activity. Argument
        // order: userName, userType, doctorName, inventoryId.
        ApiClient.getInstance().getPrimaryApi()
                .getIpdInvoices(userName, userType, doctorName, inventoryId, "API_KEY_PLACEHOLDER")
                .enqueue(new IpdInvoiceCallback(IpdInvoiceActivity.this));

        // The request runs asynchronously, so listeners are attached right after it is queued, not
        // after it completes.
        setUpListeners();

    }

    @Override
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IpdInvoiceActivity.this.onBackPressed();
                // Applied right after onBackPressed so the closing transition uses these
                // animations.
                overridePendingTransition(R.anim.in_from_right_fast,
                        R.anim.out_to_left_fast);
            }
        });


    }
}
