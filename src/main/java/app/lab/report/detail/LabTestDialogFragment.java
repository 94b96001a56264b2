/*
 * Shows every cached lab report whose profileName matches, ignoring case, the name passed as
 * "param1", in a full-screen dialog with a transparent window, through LabReportAdapter. onCreate
 * reads the argument. onCreateView removes the dialog title, builds the list from the ItemCache
 * singleton and fills a booking-date line. onStart, which runs after the dialog is shown,
 * stretches the window to the screen.
 */
package app.lab.report.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.ItemCache;
import app.lab.report.LabReport;

import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LabTestDialogFragment extends DialogFragment {
    public String testName;

    public View rootView;
    public RecyclerView labsList;

    public List<LabReport> labTests;

    public List<LabReport> matchedTests = new ArrayList<>();
    public LabReportAdapter adapter;
    public TextView titleView, bookDateView;
    public ItemCache labRepository;

    public LabTestDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            testName = getArguments().getString("param1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lab_test_details, container, false);
        // A window feature can only be requested before the dialog's content is set, which has not
        // happened yet when onCreateView runs.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        labRepository = ItemCache.getInstance();

        //initiate the views
        labsList = rootView.findViewById(R.id.recyclerview_labs);
        titleView = rootView.findViewById(R.id.tvTitle);
        bookDateView = rootView.findViewById(R.id.tvBookDate);

        //define layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null);
        labsList.setLayoutManager(linearLayoutManager);
        labsList.setHasFixedSize(true);

        titleView.setText(testName);
        if (labRepository.items != null) {
            labTests = labRepository.items;
        }

        if (labTests != null) {
            // bookDateView ends with whatever the last report to write it set. A report with a
            // non-empty fileDate writes only when its profile matches, but one with an empty
            // fileDate writes a blank whatever its profile. For example, a matching report dated
            // "2020-01-05 00:00:00.000" followed by any report without a fileDate ends blank,
            // while the reverse order ends with the booking_date label plus "05 Jan 2020".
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
                        // The booking line uses the date parsed into "dd MMM yyyy" with Locale.US,
                        // or the raw fileDate if parsing failed.
                        if (report.profileName.equalsIgnoreCase(testName)) {
                            bookDateView.setText(getString(R.string.booking_date) + " " + finalDay);
                        }
                    }

                } else {
                    bookDateView.setText(" ");
                }


                // Unlike the fragment screen, this dialog matches on profileName, so rows are
                // chosen by their profile rather than their own test name.
                if (report.profileName.equalsIgnoreCase(testName)) {
                    matchedTests.add(report);
                }
            }
            adapter = new LabReportAdapter(getActivity(),matchedTests);
            labsList.setAdapter(adapter);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = null;
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            // setLayout runs after super.onStart has shown the dialog, so the MATCH_PARENT size
            // applies to the live window instead of the dialog's default size.
            mDialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            window = mDialog.getWindow();
            // The transparent background is set again on the shown window, so no dialog frame
            // appears behind the layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
