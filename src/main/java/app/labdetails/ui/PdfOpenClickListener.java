/*
 * Opens one lab report PDF: the click joins a fixed base address with the file name given at
 * construction and passes it to AppUtils.openUrl. Any exception is printed and reported through
 * AlertHelper with the pdf_view_not_found message.
 */
package app.labdetails.ui;

import android.view.View;

import b.b0.AppUtils;

import app.util.AlertHelper;

import com.lorrefen.hospital.R;

public class PdfOpenClickListener implements View.OnClickListener {
    public final LabReportAdapter owner;

    public final String pdfFileName;

    public PdfOpenClickListener(LabReportAdapter owner, String pdfFileName) {
        this.owner = owner;
        this.pdfFileName = pdfFileName;
    }

    @Override
    public void onClick(View v) {

        String url = "https://screen.hospital.example/Lab/Lab_PDF/";

        try {
            AppUtils.openUrl(owner.activity, url + pdfFileName);
        } catch (Exception e) {
            e.printStackTrace();

            new AlertHelper().showMessage(owner.activity, owner.activity.getString(R.string.pdf_view_not_found));
        }
    }
}
