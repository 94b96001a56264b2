/*
 * Shows every cached lab report whose testName matches, ignoring case, the name passed in argument
 * "param1", listed through LabReportAdapter. onCreate reads the argument, and onCreateView, which
 * runs later, uses it for the title and for the match. Reports come from the ItemCache singleton's
 * items list. The back button hands its click to BackButtonListener, which reaches the hosting
 * activity through activityOf.
 */
package app.lab.report.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.ItemCache;
import app.lab.report.LabReport;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LabReportTestFragment extends BaseFragment {
    public RecyclerView labsList;
    public TextView titleView;
    public ImageView backButton;

    public View rootView;
    public String testName;
    public List<LabReport> labTests;
    public ItemCache labRepository;
    public TextView toolbarTitleView;
    public List<LabReport> matchedTests = new ArrayList<>();
    public LabReportAdapter adapter;

    public LabReportTestFragment() {
    }

    // gives the back button listener access to the hosting activity
    public static BaseActivity activityOf(LabReportTestFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments testName stays null: the title shows empty and no report matches,
        // since equalsIgnoreCase(null) returns false.
        if (getArguments() != null) {
            testName = getArguments().getString("param1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lab_report_test_detail, container, false);
        labRepository = ItemCache.getInstance();

        //initiate the views
        labsList = rootView.findViewById(R.id.recyclerview_labs);
        titleView = rootView.findViewById(R.id.tvTitle);
        toolbarTitleView = rootView.findViewById(R.id.tvToolbarTitle);

        backButton = rootView.findViewById(R.id.ivBackBtn);
        backButton.setColorFilter(activity.getResources().getColor(R.color.white1));
        //define layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null);
        labsList.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that its own size does not change with adapter content, so it can
        // skip relaying itself out when items change.
        labsList.setHasFixedSize(true);

        titleView.setText(testName);
        toolbarTitleView.setText(getResources().getString(R.string.lab_reports));
        toolbarTitleView.setVisibility(View.VISIBLE);
        // If the cache has no list, labTests keeps its earlier value. That value is null on first
        // creation, in which case no adapter is set and the list stays empty.
        if (labRepository.items != null) {
            labTests = labRepository.items;
        }
        if (labTests != null) {
            // A view made again, e.g. on return from the back stack, matches afresh.
            matchedTests.clear();
            for (LabReport report : labTests) {
                String fileDate = report.fileDate;
                if (fileDate != null && !fileDate.equals("")) {
                    if (fileDate != null && !fileDate.equals("") && !TextUtils.isEmpty(fileDate)) {

                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                        Date dt = null;
                        try {
                            dt = inputFormat.parse(report.fileDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                        String finalDay = dt != null ? outputFormat.format(dt) : report.fileDate;
                    }
                }


                // Matching keeps the cache's order. For example, with testName "Glucose", reports
                // named "glucose" and "GLUCOSE" both join matchedTests.
                if (report.testName.equalsIgnoreCase(testName)) {
                    matchedTests.add(report);
                }
            }
            // The adapter holds matchedTests itself, so the list cleared and refilled above is
            // what it shows.
            adapter = new LabReportAdapter(getActivity(), matchedTests);
            labsList.setAdapter(adapter);
        }

        //go back
        backButton.setOnClickListener(new BackButtonListener(this));
        return rootView;
    }
}
