/*
 * Binds ErDataItem records to row_my_er rows showing the name, mrNumber, visit id and a shortened
 * date, plus a report button styled by whether the record has a URL. With a URL the button has
 * white text on the report background and is enabled. Without one it shows the report-not-ready
 * text in the not-read colour and is disabled. Every bind attaches a new ReportClickListener
 * holding this adapter and the row's URL, and that listener uses the adapter's context to open the
 * report screen.
 */
package app.visit.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.er.ErDataItem;
import app.util.ItemUtils;
import com.lorrefen.hospital.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VisitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<ErDataItem> visits;
    /**
     * Kept because ReportClickListener reads it to start the report screen and show toasts; the
     * bind code also uses it for colours, drawables and strings.
     */
    public Context context;

    public VisitAdapter(Context context, List<ErDataItem> visits) {

        this.visits = visits;
        this.context = context;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View parentView = ItemUtils.inflate(parent, R.layout.row_my_er, parent, false);

        return new VisitViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VisitViewHolder viewHolder = (VisitViewHolder) holder;

        ErDataItem visit = visits.get(position);

        // Each text field is cleared when its value is missing, so a recycled row never keeps
        // another visit's value.
        if (visit.patientName != null && !TextUtils.isEmpty(visit.patientName)
                && !visit.patientName.equals("")) {
            viewHolder.name.setText(visit.patientName);
        } else {
            viewHolder.name.setText("");
        }
        if (visit.mrNumber != null && !TextUtils.isEmpty(visit.mrNumber)
                && !visit.mrNumber.equals("")) {
            viewHolder.mrNo.setText(visit.mrNumber);
        } else {
            viewHolder.mrNo.setText("");
        }
        if (visit.visitId != null && !TextUtils.isEmpty(visit.visitId)
                && !visit.visitId.equals("")) {
            viewHolder.visitId.setText(visit.visitId);
        } else {
            viewHolder.visitId.setText("");
        }

        if (visit.date != null && !TextUtils.isEmpty(visit.date) && !visit.date.equals("")) {


            String dtStart = visit.date;
            // Expects a two-digit day, an English short month, a four-digit year, then a 12-hour
            // time with a dot between hours and minutes and an AM/PM marker. Locale.ENGLISH lets
            // the month and the marker parse on any device language.
            DateFormat format = new SimpleDateFormat("dd-MMM-yyyy hh.mm aa", Locale.ENGLISH);
            Date date = null;
            try {
                date = format.parse(dtStart);
            } catch (ParseException e) {
                e.printStackTrace();
                viewHolder.visitDate.setText("");
            }
            // The output keeps only day, short month and year; the time is dropped. A date in
            // another form is shown as the server sent it.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
            // outputFormat has no explicit locale, so the printed month name follows the device
            // language even though parsing used English.
            String er_date = date == null ? dtStart : outputFormat.format(date);
            viewHolder.visitDate.setText(er_date);

        } else {
            viewHolder.visitDate.setText("");
        }

        String reportUrl = visit.url;
        // Any non-empty URL counts as an available report; its content is not checked.
        if (reportUrl != null && !reportUrl.equals("") && !TextUtils.isEmpty(reportUrl) && !reportUrl.equals("")) {
            viewHolder.viewReportButton.setVisibility(View.VISIBLE);
            ItemUtils.setTextRes(context, R.string.view_report, viewHolder.viewReportButton);
            viewHolder.viewReportButton.setTextColor(Color.WHITE);
            // From API 23 the button's left compound drawable is tinted as well, so the row layout
            // must supply one there. Older versions only get the background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.viewReportButton.setBackground(context.getDrawable(R.drawable.view_report_bg));
                viewHolder.viewReportButton.getCompoundDrawables()[0].setTint(context.getResources().getColor(R.color.white1));
            } else
                viewHolder.viewReportButton.setBackground(context.getResources().getDrawable(R.drawable.view_report_bg));
            viewHolder.viewReportButton.setEnabled(true);
        } else {
            // The button stays visible in both states; with no report it is restyled and disabled
            // instead of hidden.
            viewHolder.viewReportButton.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.viewReportButton.setTextColor(context.getColor(R.color.col_rep_not_read));
                viewHolder.viewReportButton.setBackground(context.getDrawable(R.drawable.bg_report_not_ready));
                viewHolder.viewReportButton.getCompoundDrawables()[0].setTint(context.getResources().getColor(R.color.col_rep_not_read));
            } else {
                viewHolder.viewReportButton.setTextColor(context.getResources().getColor(R.color.col_rep_not_read));
                viewHolder.viewReportButton.setBackground(context.getResources().getDrawable(R.drawable.bg_report_not_ready));
            }
            ItemUtils.setTextRes(context, R.string.report_not_ready, viewHolder.viewReportButton);
            viewHolder.viewReportButton.setEnabled(false);
        }

        // Set on every bind, this replaces the listener left from the row's previous item, so a
        // tap uses this item's URL.
        viewHolder.viewReportButton.setOnClickListener(new ReportClickListener(this, reportUrl));
    }

    @Override
    public int getItemCount() {

        return visits.size();
    }

    public class VisitViewHolder extends RecyclerView.ViewHolder {

        public TextView mrNo, name, visitId, visitDate, viewReportButton;


        public VisitViewHolder(View itemView) {
            super(itemView);


            mrNo = itemView.findViewById(R.id.tvMrno);
            name = itemView.findViewById(R.id.tvName);
            visitId = itemView.findViewById(R.id.tvVisitId);
            visitDate = itemView.findViewById(R.id.tvDate);
            viewReportButton = itemView.findViewById(R.id.tvViewReport);


        }


    }


}
