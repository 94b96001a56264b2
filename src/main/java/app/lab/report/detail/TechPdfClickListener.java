/*
 * Opens the technical PDF the same way the report button opens its PDF. The bind-time file name,
 * which carries the tech_pdf suffix, joins the same base address and goes to AppUtils.openUrl with
 * the adapter's activity. Failures are logged and shown as a pdf_view_not_found alert.
 */
package app.lab.report.detail;

import android.view.View;

import app.util.AlertHelper;
import b.b0.AppUtils;

import com.lorrefen.hospital.R;

public class TechPdfClickListener implements View.OnClickListener {
    public final LabReportAdapter adapter;
    public final String pdfFileName;

    public TechPdfClickListener(LabReportAdapter adapter, String pdfFileName) {
        this.adapter = adapter;
        this.pdfFileName = pdfFileName;
    }

    @Override
    public void onClick(View v) {
        try {
            // open the technical PDF from its url
            String viewPdfUrl = ("https://screen.clinic.example/Lab/Lab_PDF/" + pdfFileName);
            AppUtils.openUrl(adapter.activity, viewPdfUrl);
        } catch (Exception e) {
            e.printStackTrace();
            AlertHelper alert = new AlertHelper();
            alert.showAlert(adapter.activity, adapter.activity.getString(R.string.pdf_view_not_found));
        }
    }
}
