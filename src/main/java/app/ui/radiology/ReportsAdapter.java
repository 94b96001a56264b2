/*
 * Binds a list of radiology report items to rows of a RecyclerView. Each row shows the item's
 * description and request date plus two link buttons, one for the report and one for its image. A
 * button is styled as ready and enabled when its URL is non-empty. Otherwise it shows a not-ready
 * text in a muted style and is disabled. Each bind then attaches OpenReportListener and
 * OpenImageListener, which start the web viewer with the row's URL through this adapter's context.
 */
package app.ui.radiology;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.radiology.RadiologyReportItem;
import app.util.ItemUtils;

import com.lorrefen.hospital.R;

import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter {
    public List<RadiologyReportItem> reports;
    /**
     * Also used by OpenReportListener and OpenImageListener to start the viewer screen.
     */
    public Context context;


    public ReportsAdapter(Context context, List<RadiologyReportItem> reports) {
        this.reports = reports;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ItemUtils.inflateLayout(parent, R.layout.row_radiology_reports, parent, false);
        return new ReportViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReportViewHolder viewHolder = (ReportViewHolder) holder;

        RadiologyReportItem item = reports.get(position);

        // Rows are recycled, so each field is set on both branches; skipping the else would leave
        // the previous item's text in place.
        if (!TextUtils.isEmpty(item.itemDescription)) {
            viewHolder.descriptionText.setText(item.itemDescription);
        } else  {
            viewHolder.descriptionText.setText("");
        }

        if (!TextUtils.isEmpty(item.requestDate) && item.requestDate != null) {
            // Shown as the req_date label, a space, then the raw requestDate string.
            viewHolder.dateText.setText (context.getString(R.string.req_date)+" " + item.requestDate);
        } else {
            viewHolder.dateText.setText("");
        }

        String viewUrl = item.viewReport;
        String imgUrl = item.rdfLink;

        // A null or empty viewReport picks the not-ready style; any other string, even one of only
        // spaces, counts as ready.
        if (viewUrl != null && !viewUrl.equals(null) && !TextUtils.isEmpty(viewUrl) && !viewUrl.equals("")) {
            viewHolder.viewReportText.setVisibility(View.VISIBLE);

            ItemUtils.setLocalizedText(context, R.string.view_report, viewHolder.viewReportText);

            viewHolder.viewReportText.setTextColor(Color.WHITE);
            // From API 23 the Context methods are used; below that the Resources equivalents.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.reportLayout.setBackground(context.getDrawable(R.drawable.view_report_bg));
            } else {
                viewHolder.reportLayout.setBackground(context.getResources().getDrawable(R.drawable.view_report_bg));
            }
            viewHolder.reportIcon.setImageResource(R.drawable.ic_report_ready);
            viewHolder.reportIcon.setColorFilter(ContextCompat.getColor(context, R.color.white1), android.graphics.PorterDuff.Mode.MULTIPLY);
            // A disabled view does not react to clicks, so only enabled buttons run the listeners
            // set at the end of this method.
            viewHolder.viewReportText.setEnabled(true);
        } else {
            viewHolder.viewReportText.setVisibility(View.VISIBLE);
            ItemUtils.setLocalizedText(context, R.string.report_not_ready, viewHolder.viewReportText);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.reportLayout.setBackground(context.getDrawable(R.drawable.bg_report_not_ready));
                viewHolder.reportIcon.setImageResource(R.drawable.ic_report_not_ready);
                viewHolder.viewReportText.setTextColor(context.getColor(R.color.col_rep_not_read));
            } else {
                viewHolder.reportLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_report_not_ready));
                viewHolder.reportIcon.setImageResource(R.drawable.ic_report_not_ready);
                viewHolder.viewReportText.setTextColor(context.getResources().getColor(R.color.col_rep_not_read));
            }
            viewHolder.viewReportText.setEnabled(false);
        }

        // Same rule and styling as the report button, applied to rdfLink and the image button with
        // its own not-available text.
        if (imgUrl != null && !imgUrl.equals(null) && !TextUtils.isEmpty(imgUrl) && !imgUrl.equals("")) {
            viewHolder.viewImageText.setVisibility(View.VISIBLE);
            ItemUtils.setLocalizedText(context, R.string.view_image, viewHolder.viewImageText);
            viewHolder.viewImageText.setTextColor(Color.WHITE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.imageLayout.setBackground(context.getDrawable(R.drawable.view_report_bg));
            } else {
                viewHolder.imageLayout.setBackground(context.getResources().getDrawable(R.drawable.view_report_bg));
            }
            viewHolder.imageIcon.setImageResource(R.drawable.ic_report_ready);
            viewHolder.imageIcon.setColorFilter(ContextCompat.getColor(context, R.color.white1), android.graphics.PorterDuff.Mode.MULTIPLY);
            viewHolder.viewImageText.setEnabled(true);
        } else {
            viewHolder.viewImageText.setVisibility(View.VISIBLE);
            ItemUtils.setLocalizedText(context, R.string.image_not_available, viewHolder.viewImageText);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.viewImageText.setTextColor(context.getColor(R.color.col_rep_not_read));
                viewHolder.imageLayout.setBackground(context.getDrawable(R.drawable.bg_report_not_ready));
            } else {
                viewHolder.viewImageText.setTextColor(context.getResources().getColor(R.color.col_rep_not_read));
                viewHolder.imageLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_report_not_ready));
            }
            viewHolder.imageIcon.setImageResource(R.drawable.ic_report_not_ready);
            viewHolder.viewImageText.setEnabled(false);
        }

        // New listeners on each bind tie the buttons to this position's URLs, so a recycled row
        // never opens the previous item's link.
        viewHolder.viewReportText.setOnClickListener(new OpenReportListener(this, viewUrl));
        viewHolder.viewImageText.setOnClickListener(new OpenImageListener(this, imgUrl));
    }


    @Override
    public int getItemCount() {
        // Reads the list the constructor received, not a copy, so outside changes to that list
        // change the count.
        return reports.size();
    }

    /**
     * Looks up the row's views once so that each bind only sets their content.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public  TextView descriptionText;
        public TextView viewReportText;
        public TextView viewImageText;
        public ImageView reportIcon;
        public ImageView imageIcon;
        public LinearLayout reportLayout;
        public LinearLayout imageLayout;


        public ReportViewHolder(View v) {
            super(v);

            descriptionText = v.findViewById(R.id.tvDescription);
            viewImageText = v.findViewById(R.id.tvViewImage);
            dateText = v.findViewById(R.id.tvDate);
            viewReportText = v.findViewById(R.id.tvViewReport);
            reportIcon = v.findViewById(R.id.ivReport);
            // The image button's icon and background use the ivReport1 and llViewReport1 ids of
            // the row layout.
            imageIcon = v.findViewById(R.id.ivReport1);
            reportLayout = v.findViewById(R.id.llViewReport);
            imageLayout = v.findViewById(R.id.llViewReport1);
        }
    }
}
