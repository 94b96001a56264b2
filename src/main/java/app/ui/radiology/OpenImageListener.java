/*
 * Opens RadiologyWebActivity for a report's image link. The URL goes in the radiologyImageUrl
 * extra with isFromRadiologyImgBtn set to true, and the adapter's context starts the screen.
 */
package app.ui.radiology;

import android.content.Intent;
import android.view.View;

import com.lorrefen.appointment.ui.main.radiology_reports.RadiologyWebActivity;

public class OpenImageListener implements View.OnClickListener {
    public final ReportsAdapter adapter;
    public final String url;

    public OpenImageListener(ReportsAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, RadiologyWebActivity.class);
        intent.putExtra("radiologyImageUrl", this.url);
        intent.putExtra("isFromRadiologyImgBtn", true);
        this.adapter.context.startActivity(intent);
    }
}
