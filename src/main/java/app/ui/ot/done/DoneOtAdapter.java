package app.ui.ot.done;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.doneot.DoneOtDataItem;

import com.lorrefen.hospital.R;

import java.util.List;

/**
 * Binds each done OT item to one row. Any missing field shows the no_data_found string.
 */
public class DoneOtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** the items */
    public List<DoneOtDataItem> items;

    /** the context */
    public Context context;

    /**
     * Instantiates a new Done ot adapter
     *
     * @param context the context
     * @param items the items
     * @param listener the listener
     */
    public DoneOtAdapter(Context context, List<DoneOtDataItem> items, DoneOtItemListener listener) {
        this.items = items;
        this.context = context;
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * @param parent the parent
     * @param viewType the view type
     * @return the view holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_done_ot, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at
     * the given position.
     * <p>
     * Note that unlike {@link android.widget.ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link RecyclerView.ViewHolder#getAdapterPosition()} which will
     * have the updated adapter position.
     * <p>
     * Override {@link #onBindViewHolder(RecyclerView.ViewHolder, int, List)} instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder the holder
     * @param position the position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewholder = (ViewHolder) holder;
        final DoneOtDataItem item = items.get(position);

        // A null or empty value falls back to the no_data_found string. All seven fields are set
        // on every bind, so a recycled row never keeps text from an earlier item.
        viewholder.nameView.setText(item.patientName != null && !TextUtils.isEmpty(item.patientName) && !item.patientName.equals("")
                ?  item.patientName : context.getString(R.string.no_data_found));

        viewholder.mrNoView.setText(item.mrNumber != null && !TextUtils.isEmpty(item.mrNumber) && !item.mrNumber.equals("")
                ?  item.mrNumber : context.getString(R.string.no_data_found));


        viewholder.opNameView.setText(item.otName != null && !TextUtils.isEmpty(item.otName) && !item.otName.equals("")
                ?  item.otName : context.getString(R.string.no_data_found));


        viewholder.dischargeDateView.setText(item.dischargeDate != null && !TextUtils.isEmpty(item.dischargeDate) && !item.dischargeDate.equals("")
                ?  item.dischargeDate : context.getString(R.string.no_data_found));

        viewholder.startTimeView.setText(item.otStartedAt != null && !TextUtils.isEmpty(item.otStartedAt) && !item.otStartedAt.equals("")
                ?  item.otStartedAt : context.getString(R.string.no_data_found));

        viewholder.endTimeView.setText(item.otEndedAt != null && !TextUtils.isEmpty(item.otEndedAt) && !item.otEndedAt.equals("")
                ?  item.otEndedAt : context.getString(R.string.no_data_found));

        viewholder.refNoView.setText(item.refNumber != null && !TextUtils.isEmpty(item.refNumber) && !item.refNumber.equals("")
                ?  item.refNumber : context.getString(R.string.no_data_found));


    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // items must not be null. DoneOtCallback only builds this adapter with a non-empty list.
        return items.size();
    }

    /**
     * The type View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /** the mr no view */
        public TextView mrNoView;

        /** the name view */
        public TextView nameView;

        /** the op name view */
        public TextView opNameView;

        /** the discharge date view */
        public TextView dischargeDateView;

        /** the start time view */
        public TextView startTimeView;

        /** the end time view */
        public TextView endTimeView;

        /** the ref No view */
        public TextView refNoView;

        /**
         * Instantiates a new View holder
         *
         * @param itemView the item view
         */
        public ViewHolder(View itemView) {
            // Each id must exist in row_done_ot, or the matching view field stays null.
            super(itemView);
            mrNoView = itemView.findViewById(R.id.tvMrno);
            nameView = itemView.findViewById(R.id.tvName);
            opNameView = itemView.findViewById(R.id.tvOpName);
            dischargeDateView = itemView.findViewById(R.id.tvDischDate);
            startTimeView = itemView.findViewById(R.id.tvStartTime);
            endTimeView = itemView.findViewById(R.id.tvEndTime);
            refNoView = itemView.findViewById(R.id.tvRefNo);
        }
    }

    /**
     * Declares no methods. DoneOtCallback passes an empty anonymous instance.
     */
    public interface DoneOtItemListener {

    }

}
