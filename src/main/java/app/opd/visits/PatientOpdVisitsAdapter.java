/*
 * Adapts a list of OpdVisitsDataItem to row_opd_visits rows for a RecyclerView. onBindViewHolder
 * fills four text views, maps the referral flag to a label and reformats the visit date. Each view
 * holder forwards row taps to the OnVisitClickListener given at construction. The list is stored
 * by reference, so the caller owns any change to it and must notify the adapter.
 */
package app.opd.visits;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model.opd.OpdVisitsDataItem;
import app.util.ItemUtils;

/**
 * Binds OPD visit rows: referral status, consultant name, visit id and date. A field that is null
 * or empty is set to an empty string, so a recycled row shows no leftover text from its previous
 * item.
 */
public class PatientOpdVisitsAdapter extends RecyclerView.Adapter<PatientOpdVisitsAdapter.VisitViewHolder> {
    /**
     * Used to resolve the referral label strings.
     */
    public Context context;
    public List<OpdVisitsDataItem> visits;
    public OnVisitClickListener listener;

    public PatientOpdVisitsAdapter(Context context, List<OpdVisitsDataItem> visits, OnVisitClickListener listener) {
        this.listener = listener;
        this.visits = visits;
        this.context = context;
    }

    @NonNull
    @Override
    public VisitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, whatever viewType is.
        View view = ItemUtils.inflate(parent, R.layout.row_opd_visits, parent, false);
        return new VisitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so it indexes visits
        // directly.
        OpdVisitsDataItem data = visits.get(position);
        if (data.referralAdmission != null && !data.referralAdmission.equals("") && !TextUtils.isEmpty(data.referralAdmission)) {
            // Only "Y" and "N" are mapped to a label.
            if (data.referralAdmission.equals("Y")) {
                holder.statusText.setText(context.getString(R.string.refer_admit_yes));
            } else if (data.referralAdmission.equals("N")) {
                holder.statusText.setText(context.getString(R.string.refer_admit_no));
            }
        } else {
            holder.statusText.setText("");
        }
        if (data.consName != null && !data.consName.equals("") && !TextUtils.isEmpty(data.consName)) {
            holder.nameText.setText(data.consName);
        } else {
            holder.nameText.setText("");
        }
        // opdId is shown exactly as received.
        if (data.opdId != null && !data.opdId.equals("") && !TextUtils.isEmpty(data.opdId)) {
            holder.visitIdText.setText(data.opdId);
        } else {
            holder.visitIdText.setText("");
        }
        if (data.fDate != null && !data.fDate.equals("") && !TextUtils.isEmpty(data.fDate)) {
            String yourdate = data.fDate;
            // This pattern has no explicit locale, so parsing uses the device default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date dateObj = null;
            try {
                // A string that does not match yyyy-MM-dd HH:mm:ss.SSS throws ParseException and
                // leaves dateObj null.
                dateObj = sdf.parse(yourdate);
            } catch (ParseException e) {
                // After a parse failure the stack trace is printed and binding goes on with the
                // raw string.
                e.printStackTrace();
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd-yyyy");
            // Locale.US keeps the month abbreviation in English whatever the device language is.
            SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            // A date in another form is shown as the server sent it.
            yourdate = dateObj != null ? df.format(dateObj) : yourdate;
            holder.dateText.setText(yourdate);
        } else {
            holder.dateText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // visits must be non-null. An empty list shows no rows.
        return visits.size();
    }

    /**
     * Receives the tapped row's layout position; the caller indexes its own list with it.
     */
    public interface OnVisitClickListener {
        void onClick(int position);
    }

    public class VisitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Bound once per holder and reused for every item bound into it.
         */
        public TextView statusText, nameText, visitIdText, dateText;

        public VisitViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is clickable, and taps are forwarded to listener with the row's
            // current position.
            itemView.setOnClickListener(this);
            statusText = itemView.findViewById(R.id.tvRefToAdmit);
            nameText = itemView.findViewById(R.id.tvConName);
            visitIdText = itemView.findViewById(R.id.tvVisiNumOpdId);
            dateText = itemView.findViewById(R.id.tvDate);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is the position as currently laid out, which can differ from the
            // adapter position while updates are pending.
            listener.onClick(getLayoutPosition());
        }
    }
}
