/*
 * Shows a two-column grid of five report categories for one patient. A header shows the record
 * number and patient name taken from the launching intent. onCreate reads the intent extras before
 * init, because init uses them to decide whether that header is shown; it then builds the grid and
 * fills the list. Taps reach a TabSelectionListener through a RecyclerItemTouchListener on the
 * RecyclerView, while the adapter is given a NoOpItemClickListener.
 */
package com.lorrefen.appointment.ui.main.my_admissions;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ItemUtils;
import app.clinic.portal.util.GridSpacingDecoration;
import app.data.model.DashboardItem;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.RecyclerItemTouchListener;
import app.ui.admissions.NoOpItemClickListener;
import app.ui.admissions.TabSelectionListener;
import app.ui.main.common.DashboardAdapter;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

public class PatientRepostsActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView nameText;

    public DashboardAdapter adapter;
    /**
     * Shared with the adapter, so entries appear only after notifyDataSetChanged.
     */
    public List<DashboardItem> reports = new ArrayList<>();
    public PrefsHelper session;
    public String displayName;
    public String mrNo;
    public String patientName;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admit_patient_reposts);

        final Intent intent = getIntent();
        // mrNo and patientName stay null if the activity starts without these extras, and init
        // then hides the header.
        if (intent!=null){
            intent.getBooleanExtra("isFromAdmission", false);
            mrNo = intent.getStringExtra("mrNo");
            patientName = intent.getStringExtra("patientName");
        }

        // view initiate
        init();
        setUpListeners();
        adapter = new DashboardAdapter(this, reports, new NoOpItemClickListener(this));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(this));
        recyclerView.setAdapter(adapter);

        // Appended in display order, two per row: lab and radiology, admit history and ER visits,
        // then OPD history alone.
        ItemUtils.addItem(R.string.txt_lab_reports, R.drawable.ic_lab_report, reports);
        ItemUtils.addItem(R.string.txt_radiology_reports, R.drawable.ic_radiology, reports);
        ItemUtils.addItem(R.string.txt_admit_history, R.drawable.ic_dc, reports);
        ItemUtils.addItem(R.string.er_visits, R.drawable.ic_emergency, reports);
        ItemUtils.addItem(R.string.txt_opd_history, R.drawable.ic_myopd, reports);


        adapter.notifyDataSetChanged();

        // Tap handling goes through this touch listener on the RecyclerView, separate from the
        // click listener given to the adapter.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), recyclerView, new TabSelectionListener(this)));

    }


    @Override
    public void init() {

        recyclerView = findViewById(R.id.recyclerview);
        backButton = findViewById(R.id.ivBackBtn);
        nameText = findViewById(R.id.tvMrName);

        // The header appears only when both values are non-empty, as "A | B" for mrNo A and
        // patientName B; otherwise it is cleared and removed from the layout.
        if (!TextUtils.isEmpty(mrNo) && mrNo!=null && !TextUtils.isEmpty(patientName) && patientName!=null){
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(mrNo+" | "+patientName);
        }else{
            nameText.setText("");
            nameText.setVisibility(View.GONE);

        }

        session = new PrefsHelper(this);
        // Uses the stored user's userType when it is non-empty, otherwise the localized patient
        // string.
        displayName = !TextUtils.isEmpty(session.getUserData().userType) ? session.getUserData().userType : getString(R.string.patient);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

    }
}
