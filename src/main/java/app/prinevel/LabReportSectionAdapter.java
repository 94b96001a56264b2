/*
 * Renders one section of lab reports in a sectioned RecyclerView: a header with a title string and
 * a reformatted date, then one row per LabReport. The parent SectionedAdapter calls
 * createHeaderHolder and createItemHolder to wrap inflated views, then bindHeader and bindItem to
 * fill them. Each row shows or hides fields depending on which report strings are present. It
 * styles two PDF buttons as ready or not ready from status flags. It also wires clicks that open a
 * PDF URL, push a detail fragment into patientContainer, or show a dialog. The context is cast to
 * FragmentActivity for fragment work, so it must be one.
 */
package app.prinevel;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lab.report.HeaderViewHolder;
import app.lab.report.LabReport;
import app.lab.report.ReportViewHolder;
import app.labdetails.ui.CbcDetailsFragment;
import app.lab.report.detail.LabReportTestFragment;
import app.lab.report.detail.LabTestDialogFragment;
import app.util.AlertHelper;

import b.b0.AppUtils;

import com.lorrefen.hospital.R;

import sectionedadapter.Section;
import sectionedadapter.SectionLayouts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LabReportSectionAdapter extends Section {
    public Context context;
    /**
     * Rows of this section in display order; bindItem indexes it by position and getItemCount
     * returns its size, so it must not be null.
     */
    public List<LabReport> reports;

    /**
     * Apart from the constructor inputs, these are scratch fields overwritten on every bindItem
     * call, so they hold the last bound row's values, not any particular row's; mrNo is written
     * only by the CBC click handler.
     */
    public String labNo, appLineId, patientName, bookingDate, selectedReportName, reportReady, techReportReady,mrNo;

    /**
     * Set to false when a CBC click finds no CBC profile; nothing in this class ever sets it to
     * true.
     */
    public boolean cbcAvailable;

    public LabReportSectionAdapter(Context context, String patientName, String bookingDate, List<LabReport> reports) {
        // The layouts must reach the base constructor, which runs before any of the fields below
        // are assigned.
        super(new SectionLayouts(createBuilder(R.layout.lab_report_doc_item_layout, R.layout.lab_report_doc_header_layout), null));

        this.context = context;
        this.patientName = patientName;
        this.bookingDate = bookingDate;
        this.reports = reports;
    }

    // the section parameters need to be built before the super constructor call
    private static SectionLayouts.Builder createBuilder(int itemresId, int headerresId) {
        SectionLayouts.Builder builder = new SectionLayouts.Builder(null);
        builder.itemLayout = itemresId;
        builder.headerLayout = headerresId;
        return builder;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public RecyclerView.ViewHolder createHeaderHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(View view) {
        return new ReportViewHolder(view);
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder) {

        // The cast holds because createHeaderHolder always returns a HeaderViewHolder.
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

        headerHolder.headerId.setText(patientName);

        if (bookingDate != null && !bookingDate.equals("") && !TextUtils.isEmpty(bookingDate)) {
            // Reads a timestamp shaped as year-month-day hour:minute:second.millis and writes
            // two-digit day, three-letter month and four-digit year; the output locale is fixed to
            // US so month names ignore the device language, while the input format uses the
            // default locale.
            String inputPattern = "yyyy-MM-dd HH:mm:ss.SSS";
            String outputPattern = "dd MMM yyyy";

            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

            Date date = null;
            try {
                date = inputFormat.parse(bookingDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // If parsing failed, date is still null and the raw string is shown after the label,
            // so a malformed value is displayed rather than dropped.
            String str = date != null ? outputFormat.format(date) : bookingDate;
            headerHolder.bookDate.setText(context.getString(R.string.booking_date) + " " + str);
        } else {
            // The blank case still sets text so a recycled header does not keep the previous
            // section's date.
            headerHolder.bookDate.setText(" ");
        }

        headerHolder.headerId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires context to be a FragmentActivity; the dialog gets the header title
                // string as param1.
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                LabTestDialogFragment fragment = new LabTestDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", patientName);
                fragment.setArguments(bundle);
                fragment.show(manager, LabTestDialogFragment.class.getSimpleName());
            }
        });

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {

        final ReportViewHolder itemHolder = (ReportViewHolder) holder;

        final LabReport report = reports.get(position);

        // Each optional field sets visibility in both branches because the holder may be recycled
        // from a row where the field was in the other state.
        if (report.testName != null && !TextUtils.isEmpty(report.testName) && !report.testName.equals("")) {
            itemHolder.name.setVisibility(View.VISIBLE);
            itemHolder.name.setText(report.testName);
        } else {
            itemHolder.name.setVisibility(View.GONE);
        }

        // The result value and its label are shown or hidden together, as are refRange and range
        // below.
        if (report.testResult != null && !TextUtils.isEmpty(report.testResult) && !report.testResult.equals("")) {
            itemHolder.result.setVisibility(View.VISIBLE);
            itemHolder.resultLabel.setVisibility(View.VISIBLE);
            itemHolder.result.setText(report.testResult);
        } else {
            itemHolder.result.setVisibility(View.GONE);
            itemHolder.resultLabel.setVisibility(View.GONE);
        }

        if (report.testRef != null && !report.testRef.equals("") && !TextUtils.isEmpty(report.testRef)) {
            itemHolder.refRange.setVisibility(View.VISIBLE);
            itemHolder.range.setVisibility(View.VISIBLE);
            itemHolder.refRange.setText(report.testRef);
        } else {
            itemHolder.refRange.setVisibility(View.GONE);
            itemHolder.range.setVisibility(View.GONE);
        }

        // Because TextUtils.isEmpty is true for null or zero length, clickReport ends up visible
        // whenever the reference range or the result is missing, that is, whenever either row
        // above was hidden.
        if (report.testRef == null || report.testRef.equals("") || (TextUtils.isEmpty(report.testRef) && report.testResult == null) || TextUtils.isEmpty(report.testResult) || report.testResult.equals("")) {
            itemHolder.clickReport.setVisibility(View.VISIBLE);
        } else {
            itemHolder.clickReport.setVisibility(View.GONE);
        }

        // A due date is formatted the same way as the header date, falling back to the raw string
        // when parsing fails.
        if (report.dueDate == null || report.dueDate.equals("") || TextUtils.isEmpty(report.dueDate)) {
            itemHolder.date.setVisibility(View.GONE);
        } else {

            String inputPattern = "yyyy-MM-dd HH:mm:ss.SSS";
            String outputPattern = "dd MMM yyyy";

            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

            Date date = null;
            try {
                date = inputFormat.parse(report.dueDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String str = date != null ? outputFormat.format(date) : report.dueDate;
            itemHolder.date.setVisibility(View.VISIBLE);
            itemHolder.date.setText(context.getString(R.string.due_date) + " " + str);
        }

        itemHolder.pdf.setVisibility(View.VISIBLE);

        // Readiness flags count only an exact, case-sensitive "Y"; null, empty or any other value
        // is treated as not ready.
        reportReady = report.filePdfStatus;
        techReportReady = report.techPdfStatus;

        if(techReportReady != null && !techReportReady.equals("") && !TextUtils.isEmpty(techReportReady) && techReportReady.equals("Y"))
        {
            if(reportReady != null && reportReady.equals("Y"))
            {
                itemHolder.techPdf.setVisibility(View.GONE);
            }
            else {
                itemHolder.techPdf.setVisibility(View.VISIBLE);
            }
            itemHolder.techPdf.setVisibility(View.VISIBLE);
            itemHolder.techPdf.setText(context.getString(R.string.view_tech_pdf));
            // On API 23 and above the Context getters are used and the button's left compound
            // drawable is tinted; index 0 must be non-null in the layout or setTint throws. Older
            // versions use the Resources getters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemHolder.techPdf.setBackground(context.getDrawable(R.drawable.view_report_bg));
                itemHolder.techPdf.setTextColor(Color.WHITE);
                itemHolder.techPdf.getCompoundDrawables()[0].setTint(context.getColor(R.color.white1));
            } else {
                itemHolder.techPdf.setBackground(context.getResources().getDrawable(R.drawable.view_report_bg));
                itemHolder.techPdf.setTextColor(Color.WHITE);
            }
            itemHolder.techPdf.setEnabled(true);
        }
        else{
            // Not-ready styling uses the muted background and text color and disables the button,
            // so its click listener cannot fire.
            itemHolder.techPdf.setText(context.getString(R.string.tech_report_not_ready));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemHolder.techPdf.setBackground(context.getDrawable(R.drawable.bg_report_not_ready));
                itemHolder.techPdf.setTextColor(context.getColor(R.color.col_rep_not_read));
                itemHolder.techPdf.getCompoundDrawables()[0].setTint(context.getColor(R.color.col_rep_not_read));
            } else {
                itemHolder.techPdf.setBackground(context.getResources().getDrawable(R.drawable.bg_report_not_ready));
                itemHolder.techPdf.setTextColor(context.getResources().getColor(R.color.col_rep_not_read));
            }
            itemHolder.techPdf.setEnabled(false);
        }
        // The main report's state decides the final techPdf visibility: a ready main report hides
        // the technical button, otherwise it is shown with whatever styling the block above
        // applied.
        if(reportReady != null && !reportReady.equals("") && !TextUtils.isEmpty(reportReady) && reportReady.equals("Y")){
            itemHolder.pdf.setVisibility(View.VISIBLE);
            itemHolder.pdf.setText(context.getString(R.string.view_report));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemHolder.pdf.setBackground(context.getDrawable(R.drawable.view_report_bg));
                itemHolder.pdf.setTextColor(Color.WHITE);
                itemHolder.pdf.getCompoundDrawables()[0].setTint(context.getColor(R.color.white1));
            } else {
                itemHolder.pdf.setBackground(context.getResources().getDrawable(R.drawable.view_report_bg));
                itemHolder.pdf.setTextColor(Color.WHITE);
                itemHolder.pdf.getCompoundDrawables()[0].setTint(ContextCompat.getColor(context, R.color.white1));
            }
            itemHolder.pdf.setEnabled(true);
            itemHolder.techPdf.setVisibility(View.GONE);
        }
        else{
            itemHolder.pdf.setText(context.getString(R.string.report_not_ready));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemHolder.pdf.setBackground(context.getDrawable(R.drawable.bg_report_not_ready));
                itemHolder.pdf.setTextColor(context.getColor(R.color.col_rep_not_read));
                itemHolder.pdf.getCompoundDrawables()[0].setTint(context.getColor(R.color.col_rep_not_read));

            } else {
                itemHolder.pdf.setBackground(context.getResources().getDrawable(R.drawable.bg_report_not_ready));
                itemHolder.pdf.setTextColor(context.getResources().getColor(R.color.col_rep_not_read));
            }
            itemHolder.pdf.setEnabled(false);
            itemHolder.techPdf.setVisibility(View.VISIBLE);
        }

        // The CBC button appears only when profileName equals the cbc string resource, ignoring
        // case.
        if (report.profileName != null && !report.profileName.equals("") && !TextUtils.isEmpty(report.profileName)) {
            if (report.profileName.equalsIgnoreCase(context.getString(R.string.cbc))) {
                itemHolder.cbcDetails.setVisibility(View.VISIBLE);
            } else {
                itemHolder.cbcDetails.setVisibility(View.GONE);
            }
        } else {
            itemHolder.cbcDetails.setVisibility(View.GONE);
        }

        labNo = report.labNo;
        appLineId = report.appLineId;

        // Built from this row's values into final locals, so each listener keeps its own row's
        // names even though labNo and appLineId are overwritten by later binds. For example labNo
        // L1 and appLineId 7 give L1-7.pdf, and a null part is concatenated as the text null.
        final String pdfName = labNo + "-" + appLineId + ".pdf";

        // The technical name inserts the tech_pdf string between the row key and the extension.
        final String techPdfName = labNo + "-" + appLineId + context.getString(R.string.tech_pdf) + ".pdf";

        itemHolder.pdf.setOnClickListener(new View.OnClickListener() {
            // The URL is fixed when the listener is created at bind time, not when the button is
            // clicked.
            String url = "https://screen.clinic.example/Lab/Lab_PDF/" + pdfName;

            @Override
            public void onClick(View v) {
                try {
                    AppUtils.openUrl(context, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    AlertHelper alertHelper = new AlertHelper();
                    alertHelper.show(context, context.getString(R.string.pdf_view_not_found));
                }
            }
        });

        itemHolder.techPdf.setOnClickListener(new View.OnClickListener() {
            String techUrl = "https://screen.clinic.example/Lab/Lab_PDF/" + techPdfName;
            @Override
            public void onClick(View v) {
                try {
                    AppUtils.openUrl(context, techUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    AlertHelper alertHelper = new AlertHelper();
                    alertHelper.show(context, context.getString(R.string.pdf_view_not_found));
                }
            }
        });

        itemHolder.root.setOnClickListener(new View.OnClickListener() {
            // on click anywhere on the layout except button
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty covers both null and empty names, which get a toast instead of
                // the detail screen.
                if (!TextUtils.isEmpty(report.testName)) {
                    if (report.testName != null && !report.testName.equals("")) {
                        selectedReportName = report.testName;
                        Fragment fragment = new LabReportTestFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("param1", selectedReportName);
                        fragment.setArguments(bundle);
                        // The detail fragment goes into patientContainer with the test name as
                        // param1.
                        AppUtils.addFragment((FragmentActivity) context, fragment, R.id.patientContainer, true);
                    } else {
                        Toast.makeText(context, context.getString(R.string.click_view_report), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.click_view_report), Toast.LENGTH_SHORT).show();
                }
            }
        });

        itemHolder.cbcDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mrNo changes only when the row has a value other than a single space; otherwise
                // it keeps what an earlier click stored, possibly null, and that value goes into
                // the bundle.
                if (!TextUtils.isEmpty(report.mrNo)) {
                    if (report.mrNo != null && !report.mrNo.equals(" ")) {
                        mrNo = report.mrNo;
                    }
                }
                // The CBC test from bindItem is repeated because the listener reads the report's
                // fields at click time; any other profile gives a toast.
                if (report.profileName != null && !report.profileName.equals("") && !TextUtils.isEmpty(report.profileName)) {
                    if (report.profileName.equalsIgnoreCase(context.getString(R.string.cbc))) {
                        String profName = report.profileName;
                        Fragment fragment = new CbcDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("mrno", mrNo);
                        bundle.putString("profName", profName);
                        fragment.setArguments(bundle);
                        AppUtils.addFragment((FragmentActivity) context, fragment, R.id.patientContainer, true);
                    } else {
                        cbcAvailable = false;
                        Toast.makeText(context, context.getString(R.string.report_not_available), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    cbcAvailable = false;
                    Toast.makeText(context, context.getString(R.string.report_not_available), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
