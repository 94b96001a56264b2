/*
 * Renders LabReport items into item_layout rows for a RecyclerView. The name, result, reference
 * range and due date each appear only when the report has a value for them. The report button's
 * text, style and enabled state depend on filePdfStatus. Each bind builds a PDF file name from the
 * row's labNo and appLineId and attaches a PdfOpenClickListener that carries that name.
 */
package app.labdetails.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.lab.report.LabReport;
import app.util.ItemUtils;

/**
 * Binds one LabReport per row. labNo, appLineId and reportReady are adapter fields, set anew
 * from each row as it is bound.
 */
public class LabReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference as passed to the constructor, and read directly by getItemCount and
     * onBindViewHolder, so changes to it show only after the adapter is notified.
     */
    public List<LabReport> items;
    /**
     * Used for string, drawable and colour lookups while binding, so it must be non-null before
     * any row is bound.
     */
    public Activity activity;

    /**
     * These hold the values of the most recently bound row.
     */
    public String labNo, appLineId, reportReady;


    /**
     * Finds the row's views once per inflated row so binding doesn't search the layout again;
     * onBindViewHolder touches only the fields stored here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, resultView, refView, dateView, pdfView, resultLabelView, rangeView;

        public ViewHolder(View view) {
            super(view);

            LinearLayout ll_main = view.findViewById(R.id.ll_main);

            TextView labcodeView = view.findViewById(R.id.txtTestName);
            TextView categoryView = view.findViewById(R.id.txtTestCategory);
            this.nameView = view.findViewById(R.id.txtName);
            TextView txtLabNo = view.findViewById(R.id.txtLabNo);
            this.resultView = view.findViewById(R.id.txtResult);
            this.refView = view.findViewById(R.id.txtRef);
            this.dateView = view.findViewById(R.id.txtDate);
            this.pdfView = view.findViewById(R.id.txtPdf);
            this.rangeView = view.findViewById(R.id.tvRange);
            this.resultLabelView = view.findViewById(R.id.tvResult);


        }

    }

    public LabReportAdapter(Activity activity, List<LabReport> data) {
        this.items = data;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses item_layout and this ViewHolder, which is what lets
        // onBindViewHolder cast without checking.
        View view = ItemUtils.inflate(parent, R.layout.item_layout, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LabReport item = items.get(listPosition);

        // Holders are reused across rows, so each optional field sets its visibility in both
        // branches; otherwise a row could keep a view shown or hidden by the row it replaced.
        if (item.name != null && !TextUtils.isEmpty(item.name) && !item.name.equals("")) {
            viewHolder.nameView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setText(item.name);
        } else{
            viewHolder.nameView.setVisibility(View.GONE);
        }
        // The result label follows the result value, so neither appears without the other.
        if (item.testResult != null && !TextUtils.isEmpty(item.testResult) && !item.testResult.equals("")) {
            viewHolder.resultView.setVisibility(View.VISIBLE);
            viewHolder.resultLabelView.setVisibility(View.VISIBLE);
            viewHolder.resultView.setText(item.testResult);

        } else {
            viewHolder.resultView.setVisibility(View.GONE);
            viewHolder.resultLabelView.setVisibility(View.GONE);

        }
        // Same rule for the reference range: the value and its range label are shown or hidden
        // together.
        if (item.testRef != null && !item.testRef.equals("") && !TextUtils.isEmpty(item.testRef)) {
            viewHolder.refView.setVisibility(View.VISIBLE);
            viewHolder.rangeView.setVisibility(View.VISIBLE);
            viewHolder.refView.setText(item.testRef);

        } else {
            viewHolder.refView.setVisibility(View.GONE);
            viewHolder.rangeView.setVisibility(View.GONE);

        }


        // dueDate is parsed as "yyyy-MM-dd HH:mm:ss.SSS" and shown as "dd MMM yyyy"; a date in
        // another form is shown as it came. Month names use the US locale, whatever the device
        // language.
        if (item.dueDate != null && !item.dueDate.equals("") && !TextUtils.isEmpty(item.dueDate)) {
            String date = item.dueDate;

            // No locale is given, so parsing uses the device default; a non-matching string throws
            // ParseException, which is only logged and leaves d null.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date d = null;
            try {
                d = inputFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);

            String formatDate = d != null ? dateFormat.format(d) : date;

            viewHolder.dateView.setVisibility(View.VISIBLE);
            viewHolder.dateView.setText(activity.getString(R.string.due_date) + " " + formatDate);

        } else {
            viewHolder.dateView.setVisibility(View.GONE);
        }
        // The report button is visible for every row; only its text, style and enabled state
        // depend on filePdfStatus.
        viewHolder.pdfView.setVisibility(View.VISIBLE);
        reportReady = item.filePdfStatus;
        // Only the exact value Y means ready; null, empty, lowercase y or any other value takes
        // the not-ready branch.
        if (reportReady != null && !reportReady.equals("") && !TextUtils.isEmpty(reportReady) && reportReady.equals("Y")) {
            viewHolder.pdfView.setVisibility(View.VISIBLE);

            viewHolder.pdfView.setText(activity.getResources().getString(R.string.view_report));
            // API 23 and up use the Context lookups and also tint the left compound drawable
            // (index 0); older devices get the same background and text colour through Resources,
            // without the tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.pdfView.setBackground(activity.getDrawable(R.drawable.view_report_bg));
                viewHolder.pdfView.setTextColor(Color.WHITE);
                viewHolder.pdfView.getCompoundDrawables()[0].setTint(activity.getColor(R.color.white1));
            } else {
                viewHolder.pdfView.setBackground(activity.getResources().getDrawable(R.drawable.view_report_bg));
                viewHolder.pdfView.setTextColor(Color.WHITE);
            }
            viewHolder.pdfView.setEnabled(true);
        } else {
            viewHolder.pdfView.setText(activity.getResources().getString(R.string.report_not_ready));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.pdfView.setBackground(activity.getDrawable(R.drawable.bg_report_not_ready));
                viewHolder.pdfView.setTextColor(activity.getColor(R.color.col_rep_not_read));
                viewHolder.pdfView.getCompoundDrawables()[0].setTint(activity.getColor(R.color.col_rep_not_read));
            } else {
                viewHolder.pdfView.setBackground(activity.getResources().getDrawable(R.drawable.bg_report_not_ready));
                viewHolder.pdfView.setTextColor(activity.getResources().getColor(R.color.col_rep_not_read));
            }
            // Disabled, the button shows the not-ready state and delivers no clicks, even though a
            // listener is attached below.
            viewHolder.pdfView.setEnabled(false);


        }


        // These adapter fields are overwritten on each bind, so after scrolling they hold
        // whichever row was bound last, not the row a user taps.
        labNo = item.labNo;
        appLineId = item.appLineId;


        // A null labNo is appended by StringBuilder as the text "null".
        String pdf = ItemUtils.concat(new StringBuilder().append(labNo).append("-"), appLineId, ".pdf");


        // The listener gets the name computed for this row, so a tap opens this row's report
        // whatever the adapter fields now hold; each bind replaces the previous listener.
        viewHolder.pdfView.setOnClickListener(new PdfOpenClickListener(this,pdf));


    }


    @Override
    public int getItemCount() {
        return items.size();
    }


}
