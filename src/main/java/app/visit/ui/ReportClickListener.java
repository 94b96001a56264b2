/*
 * Opens the report at the given URL in WebActivity when a visit row's report button is tapped.
 * When the URL is null or empty it shows a short toast instead. Both paths use the adapter's
 * context.
 */
package app.visit.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorrefen.appointment.ui.main.radiology_reports.WebActivity;
import com.lorrefen.hospital.R;

public class ReportClickListener implements View.OnClickListener {
    public final VisitAdapter adapter;
    public final String url;

    /**
     * The URL is fixed when the listener is built; VisitAdapter makes a new listener for each
     * bound row.
     */
    public ReportClickListener(VisitAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (url != null && !url.equals("") && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(adapter.context, WebActivity.class);
            intent.putExtra("radiologyReportUrl", url);
            intent.putExtra("isFromEr", true);
            adapter.context.startActivity(intent);
        } else
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.report_not_available), Toast.LENGTH_SHORT).show();
    }
}
