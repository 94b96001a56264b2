package app.lama.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.util.List;

import app.model.lama.LamaDataItem;
import app.util.ItemUtils;

/**
 * Binds LamaDataItem rows to row_my_lama and shows "-" for any blank field.
 */
public class LamaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LamaDataItem> items;
    /**
     * This is static, so building a new adapter replaces the listener used by the holders of every
     * adapter.
     */
    public static ItemClickListener clickListener;

    public LamaAdapter(Context context, List<LamaDataItem> items, ItemClickListener listener) {
        // The list is kept by reference and getItemCount reads it on each call. The list callback
        // passes only a non-null, non-empty list.
        this.items = items;
        clickListener = listener;

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ItemUtils.inflate(parent, R.layout.row_my_lama, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final LamaDataItem item16Pos = items.get(position);

        final ViewHolder holder1 = (ViewHolder) holder;

        // A null or empty field shows "-". Whitespace-only text is shown as it is.
        if (!TextUtils.isEmpty(item16Pos.consultantName) && (item16Pos.consultantName != null
                && !item16Pos.consultantName.equals(""))) {
            holder1.consultantName.setText(item16Pos.consultantName);
        } else {
            holder1.consultantName.setText("-");
        }
        if (!TextUtils.isEmpty(item16Pos.patientName) && (item16Pos.patientName != null
                && !item16Pos.patientName.equals(""))) {
            holder1.patientName.setText(item16Pos.patientName);
        } else {
            holder1.patientName.setText("-");
        }
        if (!TextUtils.isEmpty(item16Pos.remarks) && (item16Pos.remarks != null
                && !item16Pos.remarks.equals(""))) {
            holder1.remarks.setText(item16Pos.remarks);
        } else {
            holder1.remarks.setText("-");
        }
        if (!TextUtils.isEmpty(item16Pos.orgName) && (item16Pos.orgName != null
                && !item16Pos.orgName.equals(""))) {
            // orgName feeds the location view, and type feeds the company view.
            holder1.location.setText(item16Pos.orgName);
        } else {
            holder1.location.setText("-");
        }
        if (!TextUtils.isEmpty(item16Pos.type) && (item16Pos.type != null
                && !item16Pos.type.equals(""))) {
            holder1.company.setText(item16Pos.type);
        } else {
            holder1.company.setText("-");
        }
        if (!TextUtils.isEmpty(item16Pos.reason) && (item16Pos.reason != null
                && !item16Pos.reason.equals(""))) {
            holder1.reason.setText(item16Pos.reason);
        } else {
            holder1.reason.setText("-");
        }
        if (!TextUtils.isEmpty(item16Pos.dischargeDate) && (item16Pos.dischargeDate != null
                && !item16Pos.dischargeDate.equals(""))) {
            holder1.dcDate.setText(item16Pos.dischargeDate);
        } else {
            holder1.dcDate.setText("-");
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * The whole row is the click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView consultantName;
        public TextView patientName;
        public TextView remarks;
        public TextView location;
        public TextView company;
        public TextView dcDate;
        public TextView reason;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            consultantName = itemView.findViewById(R.id.tvConsultantName);
            remarks = itemView.findViewById(R.id.tvRemarks);
            patientName = itemView.findViewById(R.id.tvPatientName);
            location = itemView.findViewById(R.id.tvLocation);
            company = itemView.findViewById(R.id.tvCompany);
            reason = itemView.findViewById(R.id.tvReason);
            dcDate = itemView.findViewById(R.id.tvDcDate);
        }

        @Override
        public void onClick(View v) {
            // The reason view is passed, not the row. The layout position is what the list
            // callback uses to index its items.
            clickListener.onItemClick(reason, getLayoutPosition());

        }
    }

    public interface ItemClickListener {
        void onItemClick(TextView v, int position);
    }

}
