/*
 * Shows a list of service items in a RecyclerView and switches between two row layouts by
 * position. getItemViewType gives 0 or 1, and onCreateViewHolder inflates the matching layout. The
 * holder looks up the title and icon views once, and onBindViewHolder fills them from the item at
 * that position. It loads the icon through the context passed to the constructor.
 */
package app.ui.services2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder> {

    /**
     * The list is kept as passed in, so getItemCount and binding read its current contents.
     */
    private List<ServiceItem> items;
    Context context;

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView icon;

        public ServiceViewHolder(View view) {
            super(view);
            // Both row layouts must contain tv_title and img_view, because one holder class serves
            // both view types.
            this.title = view.findViewById(R.id.tv_title);
            this.icon = view.findViewById(R.id.img_view);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_main);
        }

    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // RecyclerView passes a position between 0 and getItemCount() minus 1.
        ServiceItem item = items.get(position);
        holder.title.setText(item.title);
        // The icon is loaded from the stored context by resource id, so iconResId must name a
        // drawable.
        holder.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, item.iconResId));
    }

    public ServicesAdapter(Context ctx, List<ServiceItem> items) {
        this.items = items;
        this.context = ctx;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Rows alternate between two layouts
    @Override
    public int getItemViewType(int position) {
        // Even positions give type 0 and odd positions give type 1. For example, position 3 gives
        // 1, and onCreateViewHolder maps that to services_row_.
        return position % 2;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.services_row, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.services_row_, parent, false);
        }
        return new ServiceViewHolder(view);
    }
}
