/*
 * Opens the discharge summary web activity for one report, passing the row's URL as the
 * "reportUrl" extra and starting the activity from the adapter's context, which the fragment's
 * callback sets to the fragment's activity.
 */
package ui.dischargesummary;

import android.content.Intent;
import android.view.View;

import com.lorrefen.appointment.ui.main.discharge_summary.DischargeSummaryWebActivityActivity;

public class ReportClickListener implements View.OnClickListener {
    public final DischargeSummaryAdapter adapter;
    public final String reportUrl;

    public ReportClickListener(final DischargeSummaryAdapter adapter, final String url) {
        this.adapter = adapter;
        this.reportUrl = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, DischargeSummaryWebActivityActivity.class);
        intent.putExtra("reportUrl", reportUrl);
        this.adapter.context.startActivity(intent);
    }
}
