/*
 * Opens the report PDF for one adapter row. The file name fixed at bind time is appended to a
 * constant base address and passed, with the adapter's activity, to AppUtils.openUrl. Any
 * exception is logged and answered with a pdf_view_not_found alert.
 */
package app.lab.report.detail;

import android.view.View;

import app.util.AlertHelper;
import b.b0.AppUtils;

import com.lorrefen.hospital.R;

public class OpenPdfClickListener implements View.OnClickListener {
    public final LabReportAdapter adapter;
    public final String pdfFileName;

    public OpenPdfClickListener(LabReportAdapter adapter, String pdfFileName) {
        this.adapter = adapter;
        this.pdfFileName = pdfFileName;
    }

    @Override
    public void onClick(View view) {
        try {
            // open the report PDF from its url
            String viewPdfUrl = ("https://screen.clinic.example/Lab/Lab_PDF/" + pdfFileName);
            AppUtils.openUrl(adapter.activity, viewPdfUrl);
        } catch (Exception e) {
            e.printStackTrace();
            AlertHelper alert = new AlertHelper();
            alert.showAlert(adapter.activity, adapter.activity.getString(R.string.pdf_view_not_found));
        }
    }
}
