/*
 * Binds LabReport rows into a RecyclerView for both lab detail screens, with one inflated layout
 * per row whose text views are held by LabReportViewHolder. For each row, onBindViewHolder shows
 * or hides the name, result, reference range and due date depending on whether the row's strings
 * are non-empty. It then styles the report and technical PDF buttons by whether their status flags
 * are exactly "Y". Clicks go to OpenPdfClickListener and TechPdfClickListener, which are built on
 * every bind with this adapter, whose activity they use, and a file name made from the row's lab
 * number and line id. The fields labNo, appLineId, reportReady and techReportReady are scratch
 * state overwritten on every bind.
 */
package app.lab.report.detail;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lab.report.LabReport;

import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LabReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor keeps the caller's list itself, so the list's contents at bind time decide
     * what is shown, and getItemCount reads its size.
     */
    public List<LabReport> tests;
    /**
     * Used for string, drawable and color lookups during binding, and by the click listeners to
     * open the PDF and show alerts.
     */
    public Activity activity;
    public String reportReady;
    public String techReportReady;
    public String labNo, appLineId;


    /**
     * Every row uses the same layout, so viewType is ignored. The view is inflated with
     * attachToRoot false because the RecyclerView adds it to the parent itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lab_report_doc_item_layout, parent, false);
        return new LabReportViewHolder(view);
    }

    public LabReportAdapter(Activity activity, List<LabReport> list) {
        this.tests = list;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates LabReportViewHolder. Each block
        // below sets a view in both branches because holders are recycled: without that, a view
        // hidden or filled for one row would keep that state when reused for another.
        LabReportViewHolder labReportViewHolder = (LabReportViewHolder) holder;

        LabReport test = tests.get(position);

        // The name shows only for a non-null, non-empty testName; TextUtils.isEmpty treats null
        // and "" alike.
        if (test.testName != null && !TextUtils.isEmpty(test.testName) && !test.testName.equals("")) {
            labReportViewHolder.nameView.setVisibility(View.VISIBLE);
            labReportViewHolder.nameView.setText(test.testName);
        } else {
            labReportViewHolder.nameView.setVisibility(View.GONE);
        }
        // The result and its label are shown or hidden together, so a row with no result shows no
        // label on its own.
        if (test.testResult != null && !TextUtils.isEmpty(test.testResult) && !test.testResult.equals("")) {
            labReportViewHolder.resultView.setVisibility(View.VISIBLE);
            labReportViewHolder.resultLabelView.setVisibility(View.VISIBLE);
            labReportViewHolder.resultView.setText(test.testResult);
        } else {
            labReportViewHolder.resultView.setVisibility(View.GONE);
            labReportViewHolder.resultLabelView.setVisibility(View.GONE);
        }
        // The reference value and its range label likewise move together.
        if (test.testRef != null && !test.testRef.equals("") && !TextUtils.isEmpty(test.testRef)) {
            labReportViewHolder.referenceView.setVisibility(View.VISIBLE);
            labReportViewHolder.rangeView.setVisibility(View.VISIBLE);
            labReportViewHolder.referenceView.setText(test.testRef);
        } else {
            labReportViewHolder.referenceView.setVisibility(View.GONE);
            labReportViewHolder.rangeView.setVisibility(View.GONE);
        }
        // The click-report hint is hidden only when the row has both a reference and a result. A
        // row missing either, e.g. result "5.2" with no reference, shows it.
        if (test.testRef != null && !test.testRef.equals("") && !TextUtils.isEmpty(test.testRef)
                && test.testResult != null && !TextUtils.isEmpty(test.testResult) && !test.testResult.equals("")) {
            labReportViewHolder.clickReportView.setVisibility(View.GONE);
        } else {
            labReportViewHolder.clickReportView.setVisibility(View.VISIBLE);
        }
        // The due date is shown only when both dueDate and fileDate are non-empty. Both are
        // expected as "yyyy-MM-dd HH:mm:ss.SSS", for example "2020-01-05 00:00:00.000" becomes "05
        // Jan 2020"; a date in another form is shown as it came.
        if (test.dueDate != null && !test.dueDate.equals("") && !TextUtils.isEmpty(test.dueDate) && test.fileDate != null
                && !test.fileDate.equals("") && !TextUtils.isEmpty(test.fileDate)) {
            String dDate = test.dueDate;
            String fDate = test.fileDate;
            Date dueDay = null;
            Date fileDay = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            // If the due date fails to parse, the file date is not tried, because the exception
            // leaves the try block at the first failure.
            try {
                dueDay = sdf.parse(dDate);
                fileDay = sdf.parse(fDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Locale.US fixes English month abbreviations such as "Jan", whatever the device
            // language.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            String duedate = dueDay != null ? outputFormat.format(dueDay) : dDate;
            String finaldue = fileDay != null ? outputFormat.format(fileDay) : fDate;
            labReportViewHolder.dateView.setVisibility(View.VISIBLE);
            // The text is the due_date label, a space, then the formatted due date.
            labReportViewHolder.dateView.setText(activity.getString(R.string.due_date) + " " + duedate);
        } else {
            labReportViewHolder.dateView.setVisibility(View.GONE);
        }

        // pdfView is made visible for every row before the status checks, which then only restyle
        // it.
        labReportViewHolder.pdfView.setVisibility(View.VISIBLE);

        // reportReady and techReportReady are adapter fields, set from each row as it is bound.
        reportReady = test.filePdfStatus;
        techReportReady = test.techPdfStatus;
        // The tech button gets the ready look only when techPdfStatus is exactly "Y". A value of
        // "y", "N", empty or null gives the not-ready look and a disabled button.
        if (techReportReady != null && !techReportReady.equals("") && !TextUtils.isEmpty(techReportReady) && techReportReady.equals("Y")) {
            if (reportReady != null && reportReady.equals("Y")) {
                labReportViewHolder.techPdfView.setVisibility(View.GONE);
            } else {
                labReportViewHolder.techPdfView.setVisibility(View.VISIBLE);
            }
            labReportViewHolder.techPdfView.setVisibility(View.VISIBLE);
            labReportViewHolder.techPdfView.setText(activity.getResources().getString(R.string.view_tech_pdf));
            labReportViewHolder.techPdfView.setBackground(activity.getDrawable(R.drawable.view_report_bg));
            int white = Color.parseColor("#ffffff");
            labReportViewHolder.techPdfView.setTextColor(white);
            // getCompoundDrawables()[0] is the left drawable. The layout must supply one, or this
            // tint call throws a NullPointerException.
            labReportViewHolder.techPdfView.getCompoundDrawables()[0].setTint(activity.getColor(R.color.white1));
            labReportViewHolder.techPdfView.setEnabled(true);
        } else {
            labReportViewHolder.techPdfView.setText(activity.getResources().getString(R.string.tech_report_not_ready));
            // Context.getColor(int) needs API level 23 (M). Older devices use the Resources
            // getters and leave the icon untinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                labReportViewHolder.techPdfView.setBackground(activity.getDrawable(R.drawable.bg_report_not_ready));
                labReportViewHolder.techPdfView.setTextColor(activity.getColor(R.color.col_rep_not_read));
                labReportViewHolder.techPdfView.getCompoundDrawables()[0].setTint(activity.getColor(R.color.col_rep_not_read));
            } else {
                labReportViewHolder.techPdfView.setBackground(activity.getResources().getDrawable(R.drawable.bg_report_not_ready));
                labReportViewHolder.techPdfView.setTextColor(activity.getResources().getColor(R.color.col_rep_not_read));
            }
            labReportViewHolder.techPdfView.setEnabled(false);
        }
        // This block runs after the tech block, so its setVisibility calls on techPdfView decide
        // the final state. With filePdfStatus "Y" the tech button is hidden whatever techPdfStatus
        // says. Otherwise the tech button is visible, and its enabled state comes from the tech
        // block.
        if (reportReady != null && !reportReady.equals("") && !TextUtils.isEmpty(reportReady) && reportReady.equals("Y")) {
            labReportViewHolder.pdfView.setVisibility(View.VISIBLE);
            labReportViewHolder.pdfView.setText(activity.getResources().getString(R.string.view_report));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                labReportViewHolder.pdfView.setBackground(activity.getDrawable(R.drawable.view_report_bg));
                int color = Color.parseColor("#ffffff");
                labReportViewHolder.pdfView.setTextColor(color);
                labReportViewHolder.pdfView.getCompoundDrawables()[0].setTint(activity.getColor(R.color.white1));
            } else {
                labReportViewHolder.pdfView.setBackground(activity.getResources().getDrawable(R.drawable.view_report_bg));
                int color = Color.parseColor("#ffffff");
                labReportViewHolder.pdfView.setTextColor(color);
            }
            labReportViewHolder.pdfView.setEnabled(true);
            labReportViewHolder.techPdfView.setVisibility(View.GONE);
        } else {
            labReportViewHolder.pdfView.setText(activity.getResources().getString(R.string.report_not_ready));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                labReportViewHolder.pdfView.setBackground(activity.getDrawable(R.drawable.bg_report_not_ready));
                labReportViewHolder.pdfView.setTextColor(activity.getColor(R.color.col_rep_not_read));
                labReportViewHolder.pdfView.getCompoundDrawables()[0].setTint(activity.getColor(R.color.col_rep_not_read));
            } else {
                labReportViewHolder.pdfView.setBackground(activity.getResources().getDrawable(R.drawable.bg_report_not_ready));
                labReportViewHolder.pdfView.setTextColor(activity.getResources().getColor(R.color.col_rep_not_read));
            }
            labReportViewHolder.pdfView.setEnabled(false);
            labReportViewHolder.techPdfView.setVisibility(View.VISIBLE);
        }
        // CBC details show only when profileName equals the cbc string resource ignoring case, so
        // "Cbc" and "CBC" both match.
        if (test.profileName != null && !test.profileName.equals("") && !TextUtils.isEmpty(test.profileName) && test.profileName.equalsIgnoreCase(activity.getString(R.string.cbc))) {
            labReportViewHolder.cbcDetailsView.setVisibility(View.VISIBLE);
        } else {
            labReportViewHolder.cbcDetailsView.setVisibility(View.GONE);
        }
        // labNo and appLineId are overwritten on every bind. Each click listener captures its
        // file name at bind time, so the fields only reflect the last row bound.
        labNo = test.labNo;
        appLineId = test.appLineId;
        // For labNo "L1" and appLineId "7" this gives "L1-7.pdf"; the technical name puts the
        // tech_pdf string between the id and ".pdf". A null field is concatenated as the text
        // "null".
        String fileName = labNo + "-" + appLineId + ".pdf";
        String techPdf = labNo + "-" + appLineId + activity.getString(R.string.tech_pdf) + ".pdf";

        // open the report PDF on click
        labReportViewHolder.pdfView.setOnClickListener(new OpenPdfClickListener(this, fileName));

        // open the technical PDF on click
        labReportViewHolder.techPdfView.setOnClickListener(new TechPdfClickListener(this, techPdf));
    }

    /**
     * Looks up each row view once, when the holder is created, so binding does not search the view
     * tree again. Only the views that onBindViewHolder touches are kept in fields.
     */
    public class LabReportViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, resultView, resultLabelView;
        public TextView referenceView, rangeView, dateView, pdfView, techPdfView, clickReportView, cbcDetailsView;

        public LabReportViewHolder(View view) {
            super(view);
            LinearLayout llmain = view.findViewById(R.id.ll_main);
            TextView testNameView = view.findViewById(R.id.txtTestName);
            TextView testCategory = view.findViewById(R.id.txtTestCategory);
            nameView = view.findViewById(R.id.txtName);
            TextView labNoView = view.findViewById(R.id.txtLabNo);
            resultView = view.findViewById(R.id.txtResult);
            referenceView = view.findViewById(R.id.txtRef);
            dateView = view.findViewById(R.id.txtDate);
            pdfView = view.findViewById(R.id.txtPdf);
            TextView rlBack = view.findViewById(R.id.tvRange);
            resultLabelView = view.findViewById(R.id.tvResult);
            rangeView = view.findViewById(R.id.txtRange);
            techPdfView = view.findViewById(R.id.txtTechPdf);
            cbcDetailsView = view.findViewById(R.id.tvCbcDetails);
            clickReportView = view.findViewById(R.id.tvClickReport);
            TextView bookDateView = view.findViewById(R.id.tvBookDate);
        }
    }

    /**
     * An empty list gives zero rows.
     */
    @Override
    public int getItemCount() {
        return tests.size();
    }
}
