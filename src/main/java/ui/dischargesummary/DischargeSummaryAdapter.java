/*
 * Binds a list of discharge summary items to rows that share one layout, filling the record
 * number, consultant and date text and styling a report button for each item. The fragment's
 * network callback creates this adapter with the activity as context once data arrives. Each bound
 * button gets a ReportClickListener holding this adapter and the item's report URL; the listener
 * later uses the adapter's context to open the report viewer. Rows with a report URL get an
 * enabled button with white text, and rows without one get a disabled button styled as not ready.
 */
package ui.dischargesummary;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.discharge.DischargeSummaryDataItem;

import app.util.ItemUtils;

import com.lorrefen.hospital.R;

import java.util.List;

public class DischargeSummaryAdapter extends RecyclerView.Adapter {

    /**
     * Used for resources, colours and drawables while binding, and by ReportClickListener to start
     * the viewer activity.
     */
    public Context context;
    public List<DischargeSummaryDataItem> items;

    public DischargeSummaryAdapter(Context context, List<DischargeSummaryDataItem> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ItemUtils.inflate(parent, R.layout.row_my_discharge_summary, parent, false);
        return new DischargeSummaryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DischargeSummaryViewHolder viewHolder = (DischargeSummaryViewHolder) holder;
        DischargeSummaryDataItem item = items.get(position);

        // Blank fields are set to an empty string rather than skipped, so a recycled row never
        // keeps text from the item it showed before.
        if (item.mrNo != null && !TextUtils.isEmpty(item.mrNo) && !item.mrNo.equals(""))
            viewHolder.mrNoText.setText(item.mrNo);
        else
            viewHolder.mrNoText.setText("");

        if (item.consultant != null && !TextUtils.isEmpty(item.consultant) && !item.consultant.equals(""))
            viewHolder.consultantText.setText(item.consultant);
        else
            viewHolder.consultantText.setText("");

        if (item.date != null && !TextUtils.isEmpty(item.date) && !item.date.equals(""))
            viewHolder.dateText.setText(item.date);
        else
            viewHolder.dateText.setText("");

        // The button is made visible in both branches; only its text, colours, background and
        // enabled state depend on whether a URL exists.
        if (item.reportUrl != null && !item.reportUrl.equals("") && !TextUtils.isEmpty(item.reportUrl)) {
            viewHolder.viewReportButton.setVisibility(View.VISIBLE);
            ItemUtils.setText(context, R.string.view_report, viewHolder.viewReportButton);
            viewHolder.viewReportButton.setTextColor(Color.WHITE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.viewReportButton.setBackground(context.getDrawable(R.drawable.view_report_bg));
                // Tints the drawable at index 0 of the compound drawables, the left one, so it
                // matches the white text.
                viewHolder.viewReportButton.getCompoundDrawables()[0].setTint(context.getColor(R.color.white1));
            } else {
                viewHolder.viewReportButton.setBackground(context.getResources().getDrawable(R.drawable.view_report_bg));
            }

            viewHolder.viewReportButton.setEnabled(true);
        } else {
            viewHolder.viewReportButton.setVisibility(View.VISIBLE);
            // As above, API 23 is needed for Context.getColor and getDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.viewReportButton.setTextColor(context.getColor(R.color.col_rep_not_read));
                viewHolder.viewReportButton.setBackground(context.getDrawable(R.drawable.bg_report_not_ready));
                viewHolder.viewReportButton.getCompoundDrawables()[0].setTint(context.getColor(R.color.col_rep_not_read));
            } else {
                viewHolder.viewReportButton.setTextColor(context.getResources().getColor(R.color.col_rep_not_read));
                viewHolder.viewReportButton.setBackground(context.getResources().getDrawable(R.drawable.bg_report_not_ready));
            }
            ItemUtils.setText(context, R.string.report_not_ready, viewHolder.viewReportButton);
            viewHolder.viewReportButton.setEnabled(false);
        }

        // A listener is attached for every row, including rows without a URL, so a recycled holder
        // never keeps the previous item's URL; the disabled state is what stops not-ready rows
        // from opening the viewer.
        viewHolder.viewReportButton.setOnClickListener(new ReportClickListener(this, item.reportUrl));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DischargeSummaryViewHolder extends RecyclerView.ViewHolder {

        public TextView mrNoText;
        public TextView consultantText;
        public TextView dateText;
        public TextView viewReportButton;

        public DischargeSummaryViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            mrNoText = (TextView) itemLayoutView.findViewById(R.id.tvMrno);
            consultantText = (TextView) itemLayoutView.findViewById(R.id.tvConsultant);
            dateText = (TextView) itemLayoutView.findViewById(R.id.tvDate);
            viewReportButton = (TextView) itemLayoutView.findViewById(R.id.tvViewReport);
        }
    }
}
