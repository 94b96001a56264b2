/*
 * Shows a list of strings in a RecyclerView, one row per string, and reports row taps to a
 * listener the caller supplies. onCreateViewHolder inflates each row from the visit-details
 * layout, onBindViewHolder writes the string at that position into the row's name text, and each
 * holder forwards a tap on its row with the row view and its layout position.
 */
package app.opd.visits;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.util.List;

import app.util.ItemUtils;

public class OpdDetailsAdapter extends RecyclerView.Adapter<OpdDetailsAdapter.DetailViewHolder> {
    /**
     * The adapter reads this list directly on every bind and count, so after changing it the
     * adapter must be notified for the rows to update.
     */
    public List<String> details;
    public OnDetailClickListener listener;

    public OpdDetailsAdapter(Context context, List<String> details, OnDetailClickListener listener) {
        this.listener = listener;
        this.details = details;
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ItemUtils.inflate(parent, R.layout.row_opd_visits_details, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        String data = details.get(position);
        holder.detailText.setText(data);
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public interface OnDetailClickListener {
        void onItemClick(View view, int position);
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView detailText;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row, not only the text, takes the tap.
            itemView.setOnClickListener(this);
            detailText = itemView.findViewById(R.id.tvOpdName);
            TextView tvpdf = itemView.findViewById(R.id.txtPdf);
            TextView tvdocname = itemView.findViewById(R.id.tvConName);
            TextView tvMrno = itemView.findViewById(R.id.tvMrno);
            TextView tvDate = itemView.findViewById(R.id.tvDate);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is the position in the current layout, which can differ from the
            // adapter position while updates are pending.
            listener.onItemClick(itemView, getLayoutPosition());
        }
    }
}
