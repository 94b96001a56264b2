/*
 * Binds pending OT records to RecyclerView rows. onCreateViewHolder inflates row_pending_ot, and
 * the holder looks up its seven text views once. onBindViewHolder then fills those views from the
 * item at the given position. Any null or empty field shows the no_data_found string, except the
 * reference number, which is left blank. The list is kept by reference. The listener sits in a
 * static field that every instance shares.
 */
package app.ot.pending;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.util.List;

import app.model.pending.PendingOtDataItem;
import app.util.ItemUtils;

public class PendingOtAdapter extends RecyclerView.Adapter<PendingOtAdapter.PendingOtViewHolder> {

    /**
     * Because this is static, each new adapter overwrites it, and holders of every adapter
     * instance read the most recently set value.
     */
    public static PendingOtListener listener;

    public interface PendingOtListener {

    }

    /**
     * getItemCount and onBindViewHolder read this directly, so it must not be null.
     */
    public List<PendingOtDataItem> items;
    /**
     * Only used to resolve the no_data_found string resource.
     */
    public Context context;

    public PendingOtAdapter(final Context context, final List<PendingOtDataItem> items, PendingOtAdapter.PendingOtListener listener) {
        this.context = context;
        this.items = items;
        // Assigned through the class name because the field is static, not per instance.
        PendingOtAdapter.listener = listener;
    }

    @Override
    public PendingOtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = ItemUtils.inflate(parent, R.layout.row_pending_ot, parent, false);
        return new PendingOtViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PendingOtViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1.
        final PendingOtDataItem item = items.get(position);

        // TextUtils.isEmpty already covers both null and "". For example, null and "" both show
        // the placeholder, while a single space is not empty and is shown as is.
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

        if (item.startTime != null && !TextUtils.isEmpty(item.startTime) && !item.startTime.equals("")) {
            holder.startTime.setText(item.startTime);
        } else {
            holder.startTime.setText(context.getString(R.string.no_data_found));
        }

        if (item.endTime != null && !TextUtils.isEmpty(item.endTime) && !item.endTime.equals("")) {
            holder.endTime.setText(item.endTime);
        } else {
            holder.endTime.setText(context.getString(R.string.no_data_found));
        }

        // A missing reference number clears the view to "" instead of showing the placeholder. The
        // explicit set matters because holders are reused; without it, a row could keep the
        // previous row's number.
        if (item.refNo != null && !TextUtils.isEmpty(item.refNo) && !item.refNo.equals("")) {
            holder.refNo.setText(item.refNo);
        } else {
            holder.refNo.setText("");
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
    public class PendingOtViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView name, mrNo, opName, dischDate, startTime, endTime, refNo;

        public PendingOtViewHolder(View itemView) {
            super(itemView);

            // These IDs must exist in row_pending_ot. A missing one leaves its field null, and
            // onBindViewHolder then fails on setText.
            mrNo = (TextView) itemView.findViewById(R.id.tvMrno);
            name = (TextView) itemView.findViewById(R.id.tvName);
            opName = (TextView) itemView.findViewById(R.id.tvOpName);
            dischDate = (TextView) itemView.findViewById(R.id.tvDischDate);
            startTime = (TextView) itemView.findViewById(R.id.tvStartTime);
            endTime = (TextView) itemView.findViewById(R.id.tvEndTime);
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
