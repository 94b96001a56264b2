/*
 * Back-button click handler for LabReportTestFragment: each click calls onBackPressed on the host
 * activity that getHostActivity returns.
 */
package app.labdetails.ui;

import android.view.View;

public class ReportBackClickListener implements View.OnClickListener {
    public final LabReportTestFragment fragment;

    public ReportBackClickListener(LabReportTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LabReportTestFragment.getHostActivity(fragment).onBackPressed();
    }
}
