package app.ui.opd.visitdetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.util.List;

/**
 * Shows a flat list of strings. Only position 0 is drawn in the title view; every other item is
 * drawn as a name row.
 */
public class VisitDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** the items */
    public List<String> items;

    /** the context */
    public Context context;

    /**
     * Instantiates a new Visit details adapter
     *
     * @param items the items
     * @param context the context
     */
    public VisitDetailsAdapter(final List<String> items, final Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Creates a view holder for a visit details row
     *
     * @param parent to Get the view group
     * @param viewType to Get the view type
     * @return View Holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_opd_visits_details, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds the item at the given position to the holder
     *
     * @param holder the holder
     * @param position the position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final String item = items.get(position);

        // Only the first row of the whole list uses the title view. Later section headings are
        // drawn as ordinary name rows.
        if (position == 0) {
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.titleView.setText(item);
            viewHolder.titleView.setText(String.format("%s", item));
            viewHolder.nameView.setVisibility(View.GONE);
        } else {
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.nameView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item)) {
                viewHolder.nameView.setText(item);
            }
            // These literals must match the label strings VisitDetailsCallback adds to the notes.
            // The match ignores case; a matching row gets the grey9 background, any other row none.
            viewHolder.nameView.setBackground(null);
            if (item.equalsIgnoreCase("Clinical History")) {
                viewHolder.nameView.setBackgroundColor(context.getResources().getColor(R.color.grey9));
            }
            if (item.equalsIgnoreCase("Diagnosis")) {
                viewHolder.nameView.setBackgroundColor(context.getResources().getColor(R.color.grey9));
            }
            if (item.equalsIgnoreCase("Plan")) {
                viewHolder.nameView.setBackgroundColor(context.getResources().getColor(R.color.grey9));
            }
        }
    }

    /**
     * Gets item count
     *
     * @return the item count
     */
    @Override
    public int getItemCount() {
        // Returns the list size, and 0 for an empty list; the list itself must not be null.
        if (items.size() != 0) {
            return items.size();
        }
        return 0;
    }

    /**
     * The type View holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /** the name view */
        public TextView nameView;

        /** the title view */
        public TextView titleView;

        /**
         * Instantiates a new View holder
         *
         * @param itemView the item view
         */
        public ViewHolder(final View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tvOpdName);
            this.titleView = itemView.findViewById(R.id.tvTitle);
        }
    }
}
