/*
 * Lists the lab reports that match one name. onCreate reads the name (param1) and a flag (param2).
 * onCreateView takes the report list from the ItemCache singleton and keeps only the entries whose
 * testName (flag true) or profileName (flag false) equals the name, ignoring case. It then hands
 * the matches to a LabReportAdapter. If neither the cache nor an earlier pass supplied a list, no
 * adapter is set and the screen stays empty.
 */
package app.labdetails.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.ItemCache;
import app.lab.report.LabReport;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

public class LabReportTestFragment extends BaseFragment {
    public RecyclerView recyclerView;

    public TextView titleText;
    public TextView toolbarTitle;
    public ImageView backButton;

    public String testName;
    public List<LabReport> allReports;
    public LabReportAdapter adapter;

    /**
     * Created once per fragment instance and refilled on each onCreateView; the adapter receives
     * this same list object.
     */
    public List<LabReport> filteredReports = new ArrayList<>();
    public ItemCache labReportStore;
    public View rootView;

    /**
     * False, meaning profileName matching, unless param2 is true; Bundle.getBoolean also returns
     * false when the key is absent.
     */
    public boolean useAltName = false;

    public LabReportTestFragment() {
        // Required empty public constructor
    }

    public static BaseActivity getHostActivity(LabReportTestFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            testName = getArguments().getString("param1");
            useAltName = getArguments().getBoolean("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate view
        rootView = inflater.inflate(R.layout.fragment_lab_report_test_detail, container, false);
        labReportStore = ItemCache.getInstance();

        // recycler view
        recyclerView = rootView.findViewById(R.id.recyclerview_labs);

        // text
        titleText = rootView.findViewById(R.id.tvTitle);
        toolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);

        // back button
        backButton = rootView.findViewById(R.id.ivBackBtn);
        backButton.setColorFilter(activity.getResources().getColor(R.color.white1));

        // set the properties of recycler view: layout manager and set fixed size
        LinearLayoutManager layoutManager = new LinearLayoutManager(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // set the values in the text views
        titleText.setText(testName);
        toolbarTitle.setText(getResources().getString(R.string.lab_reports));
        toolbarTitle.setVisibility(View.VISIBLE);

        // use the cached list of reports, if any
        List<LabReport> cachedReports = labReportStore.items;
        // A null cache leaves allReports as an earlier pass set it, so a recreated view reuses its
        // last list.
        if (cachedReports != null) {
            allReports = cachedReports;
        }

        if (allReports != null) {
            // A view made again, e.g. on return from the back stack, matches afresh.
            filteredReports.clear();
            for (LabReport rep : allReports) {
                if (useAltName) {
                    // Example: a testName argument of "cbc" matches a report whose testName is
                    // "CBC"; each report is checked once per pass, so it is added at most once.
                    if (rep.testName.equalsIgnoreCase(testName))
                        filteredReports.add(rep);
                } else {
                    if (rep.profileName.equalsIgnoreCase(testName))
                        filteredReports.add(rep);
                }
            }

            adapter = new LabReportAdapter(getActivity(), filteredReports);
            recyclerView.setAdapter(adapter);
        }

        backButton.setOnClickListener(new ReportBackClickListener(LabReportTestFragment.this));

        return rootView;
    }
}
