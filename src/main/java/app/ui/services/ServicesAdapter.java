/*
 * Shows a list of service items, each as a title and an icon, in a RecyclerView whose rows
 * alternate between two layouts.
 */
package app.ui.services;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.services2.ServiceItem;

import com.lorrefen.hospital.R;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter {

	public List<ServiceItem> items;
	public Context context;

	public ServicesAdapter(Context context, List<ServiceItem> items) {
		this.items = items;
		this.context = context;
	}

	// Even and odd rows use different layouts (see getItemViewType)
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {

		View v;

		// View type 0 (even rows) inflates services_row; type 1 (odd rows) inflates services_row_.
		if (viewType == 0) {
			v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.services_row, parent, false);
		} else {
			v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.services_row_, parent, false);
		}
		return new ServiceViewHolder(v);
	}



	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
		ServiceItem item = items.get(position);
		serviceViewHolder.title.setText(item.title);

		// iconResId must be a drawable resource id, since it is resolved with
		// ContextCompat.getDrawable.
		serviceViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, item.iconResId));
	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Position 4 gives type 0 and position 5 gives type 1, so the layouts alternate down the
		// list.
		return position % 2;
	}

	public class ServiceViewHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public ImageView icon;


		/**
		 * One holder class serves both layouts, so each layout must contain views with the ids
		 * tv_title and img_view.
		 */
		public ServiceViewHolder(View v) {
			super(v);

			title = v.findViewById(R.id.tv_title);
			icon = v.findViewById(R.id.img_view);
			RelativeLayout RLMain = v.findViewById(R.id.rl_main);

		}
	}
}
