/*
 * Binds scheduled OT records to RecyclerView rows. onCreateViewHolder inflates row_schedule_ot,
 * and the holder looks up its six text views once. onBindViewHolder then fills those views from
 * the item at the given position. Each null or empty field, including the reference number, shows
 * the no_data_found string. The list is kept by reference. The listener sits in a static field
 * that every instance shares.
 */
package app.ot.schedule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.util.List;

import app.model.schedule.ScheduleOtDataItem;
import app.util.ItemUtils;

public class ScheduleOtAdapter extends RecyclerView.Adapter<ScheduleOtAdapter.ScheduleOtViewHolder> {

    /**
     * Because this is static, each new adapter overwrites it, and holders of every instance read
     * the last value set.
     */
    public static ScheduleOtListener listener;

    public interface ScheduleOtListener {

    }

    /**
     * getItemCount and onBindViewHolder read this directly, so it must not be null.
     */
    public List<ScheduleOtDataItem> items;
    /**
     * Only used to resolve the no_data_found string resource.
     */
    public Context context;

    public ScheduleOtAdapter(final Context context, final List<ScheduleOtDataItem> items, ScheduleOtAdapter.ScheduleOtListener listener) {
        this.items = items;
        this.context = context;
        // Assigned through the class name because the field is static, not per instance.
        ScheduleOtAdapter.listener = listener;
    }

    @Override
    public ScheduleOtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = ItemUtils.inflate(parent, R.layout.row_schedule_ot, parent, false);
        return new ScheduleOtViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScheduleOtViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1.
        final ScheduleOtDataItem item = items.get(position);

        // TextUtils.isEmpty already covers null and "", so both show the placeholder. A value of a
        // single space is shown as is.
        if (item.name != null && !TextUtils.isEmpty(item.name) && !item.name.equals("")) {
            holder.name.setText(item.name);
        } else {
            holder.name.setText(context.getString(R.string.no_data_found));
        }

        if (item.mrNo != null && !TextUtils.isEmpty(item.mrNo) && !item.mrNo.equals("")) {
            holder.mrNo.setText(item.mrNo);
        } else {
            holder.mrNo.setText(context.getString(R.string.no_data_found));
        }

        if (item.opName != null && !TextUtils.isEmpty(item.opName) && !item.opName.equals("")) {
            holder.opName.setText(item.opName);
        } else {
            holder.opName.setText(context.getString(R.string.no_data_found));
        }

        if (item.dischDate != null && !TextUtils.isEmpty(item.dischDate) && !item.dischDate.equals("")) {
            holder.dischDate.setText(item.dischDate);
        } else {
            holder.dischDate.setText(context.getString(R.string.no_data_found));
        }

        // The scheduled time is shown exactly as the server sends it; no date parsing or
        // formatting happens here.
        if (item.schedAt != null && !TextUtils.isEmpty(item.schedAt) && !item.schedAt.equals("")) {
            holder.schedAt.setText(item.schedAt);
        } else {
            holder.schedAt.setText(context.getString(R.string.no_data_found));
        }

        // Every branch sets its view explicitly, so a reused holder never keeps text from an
        // earlier row.
        if (item.refNo != null && !TextUtils.isEmpty(item.refNo) && !item.refNo.equals("")) {
            holder.refNo.setText(item.refNo);
        } else {
            holder.refNo.setText(context.getString(R.string.no_data_found));
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return items.size();
    }

    /**
     * Caches the row's text views so that each bind does not search the layout again.
     */
    public class ScheduleOtViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView name, mrNo, opName, dischDate, schedAt, refNo;

        public ScheduleOtViewHolder(View itemView) {
            super(itemView);

            // These IDs must exist in row_schedule_ot. A missing one leaves its field null, and
            // binding then fails on setText.
            mrNo = (TextView) itemView.findViewById(R.id.tvMrno);
            name = (TextView) itemView.findViewById(R.id.tvName);
            opName = (TextView) itemView.findViewById(R.id.tvOpName);
            dischDate = (TextView) itemView.findViewById(R.id.tvDischDate);
            schedAt = (TextView) itemView.findViewById(R.id.tvSchedAt);
            refNo = (TextView) itemView.findViewById(R.id.tvRefNo);
        }

        @Override
        public void onClick(View v) {
            getLayoutPosition();
            // The listener declares no callbacks; a click only requires that one is registered.
            if (listener == null) {
                throw new NullPointerException();
            }
        }
    }
}
