/*
 * Opens RadiologyWebActivity for a report link. The URL goes in the radiologyReportUrl extra with
 * isFromRadiology set to true, started from the adapter's context. It differs from
 * OpenImageListener only in these two extra keys.
 */
package app.ui.radiology;

import android.content.Intent;
import android.view.View;

import com.lorrefen.appointment.ui.main.radiology_reports.RadiologyWebActivity;

public class OpenReportListener implements View.OnClickListener {
    public final ReportsAdapter adapter;
    public final String url;

    public OpenReportListener(ReportsAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, RadiologyWebActivity.class);
        intent.putExtra("radiologyReportUrl", this.url);
        intent.putExtra("isFromRadiology", true);
        this.adapter.context.startActivity(intent);
    }
}
