/*
 * Click handler for the detail screen's back button: it asks the fragment's hosting activity to
 * run its back-press handling.
 */
package app.lab.report.detail;

import android.view.View;

public class BackButtonListener implements View.OnClickListener {
    public final LabReportTestFragment fragment;

    public BackButtonListener(LabReportTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LabReportTestFragment.activityOf(fragment).onBackPressed();
    }
}
