package app.ui.main.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DashboardItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.lorrefen.hospital.R;

import java.util.List;

/**
 * Shows rows that alternate between two layouts by position. Each row shows item.titleRes as its
 * title and loads item.imageRes into the row's image.
 */
public class DashboardAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * This is static, so every adapter instance and every holder share the listener from the most
     * recently constructed adapter.
     */
    public static OnItemClickListener itemClickListener;
    public List<DashboardItem> items;
    public Context context;

    public DashboardAdapter(Context context, List<DashboardItem> items, OnItemClickListener itemClickListener) {
        this.items = items;
        this.context = context;
        DashboardAdapter.itemClickListener = itemClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;
        // Type 0 (even positions) uses dashboard_row and any other type uses dashboard_row_. Both
        // layouts need tv_title, img_view and a RelativeLayout with id rl_main, because the same
        // holder looks these up.
        if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_row, parent, false);
            vh = new DashboardViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_row_, parent, false);
            vh = new DashboardViewHolder(v);
        }
        return vh;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // - get data from your items at this position
        // - replace the contents of the view with that element
        DashboardViewHolder viewHolder = (DashboardViewHolder) holder;
        // Positions come from the layout manager within 0..items.size()-1, so the list must not
        // change size without notifying the adapter.
        DashboardItem item = items.get(position);
        viewHolder.title.setText(item.titleRes);


        RequestManager requestManager = Glide.with(context);
        Integer resourceId = item.imageRes;

        // load the item's image resource into the row's image view
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
        requestBuilder = requestBuilder.load(resourceId);
        requestBuilder.into(viewHolder.image);
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0, 2, 4 get type 0 and rows 1, 3, 5 get type 1. Any new type falls into the
        // dashboard_row_ branch of onCreateViewHolder.
        return position % 2;
    }

    // inner class to hold a reference to each item of RecyclerView
    public class DashboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView title;
        public ImageView image;

        public DashboardViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            itemLayoutView.setOnClickListener(this);
            title = itemLayoutView.findViewById(R.id.tv_title);
            image = itemLayoutView.findViewById(R.id.img_view);
            RelativeLayout container = (RelativeLayout) itemLayoutView.findViewById(R.id.rl_main);

        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so the constructor must receive a
            // non-null one. The position is the laid-out position, which can differ from the
            // adapter position while updates are pending.
            itemClickListener.onItemClick(itemView, getLayoutPosition());
        }
    }

    // Return the size of your items (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // items must be non-null, and its size alone sets the row count.
        return items.size();
    }

}
