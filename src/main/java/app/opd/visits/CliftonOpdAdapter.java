/*
 * Shows OPD visit rows with patient name, MR number, a company label and a reformatted date, and
 * starts the reports screen when a row is tapped. The list passed in is kept as it is, so later
 * changes to it appear only once the adapter is notified. Each row's click handler reads items and
 * context from the enclosing adapter, so ViewHolder is an inner class.
 */
package app.opd.visits;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.model.opd.MyOpdDataItemModel;

/**
 * Binds rows the same way as OpdListAdapter, but a tap here opens the patient's reports directly
 * instead of calling a listener.
 */
public class CliftonOpdAdapter extends RecyclerView.Adapter {
    public List<MyOpdDataItemModel> items;
    /**
     * This field is static, so each new instance replaces the listener held for all instances.
     */
    public static OnItemClickListener clickListener;
    public Context context;

    public interface OnItemClickListener {
    }

    public CliftonOpdAdapter(Context context, List<MyOpdDataItemModel> incidences, OnItemClickListener clickListener) {
        this.items = incidences;
        this.context = context;
        CliftonOpdAdapter.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Calls size on items, so a null list throws on the first layout pass.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_opd, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Looked up once per holder; an id missing from row_my_opd leaves its field null, and
         * binding then throws.
         */
        public TextView patientName, mrNo, date, company;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is its own click listener, so each row registers once when created, not
            // on every bind.
            itemView.setOnClickListener(this);
            CardView card = itemView.findViewById(R.id.direction_card_view);
            patientName = itemView.findViewById(R.id.tvPatientName);
            mrNo = itemView.findViewById(R.id.tvMrNo);
            date = itemView.findViewById(R.id.tvDate);
            company = itemView.findViewById(R.id.tvCompany);
        }

        @Override
        public void onClick(View v) {
            // The layout position indexes items, so the extras come from the row as it was laid
            // out when tapped.
            final int pos = getLayoutPosition();
            // Opens the patient's reports for the clicked admission
            Intent in = new Intent(context, PatientRepostsActivity.class);
            // Extras travel under these exact keys, so anything reading them must use the same
            // strings. isFromAdmission is always true from this list.
            in.putExtra("isFromAdmission", true);
            // The extras carry mrNo and patientName even when they are null or empty, although
            // binding shows such values as blank.
            in.putExtra("mrNo", items.get(pos).mrNo);
            in.putExtra("patientName", items.get(pos).patientName);
            // The activity is started from the context passed to the constructor.
            context.startActivity(in);

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;
        // Rows read items by position, so the list must not change without the adapter being told.
        MyOpdDataItemModel data = items.get(position);

        // An empty value clears the view, so a recycled row keeps no text of its previous item.
        if (!TextUtils.isEmpty(data.patientName) && !data.patientName.equals("")) {
            vh.patientName.setText(data.patientName);
        } else {
            vh.patientName.setText("");
        }

        // TextUtils.isEmpty is true for both null and "", so the text is set only for values of
        // length one or more.
        if (!TextUtils.isEmpty(data.mrNo) && !data.mrNo.equals("")) {
            vh.mrNo.setText(data.mrNo);
        } else {
            vh.mrNo.setText("");
        }
        // Only the panel id's emptiness and whether it equals 153 matter; the id itself is never
        // shown. For example, "153" shows private_company, "12" shows txt_company, and null shows
        // nothing.
        if (!TextUtils.isEmpty(data.panelId) && !data.panelId.equals("")) {
            // Panel "153" picks the private-company label. Every other non-empty panel gets the
            // company label.
            if (data.panelId.equals("153")) {
                vh.company.setText(context.getResources().getString(R.string.private_company));

            } else {
                vh.company.setText(context.getResources().getString(R.string.txt_company));

            }
        } else {
            vh.company.setText("");
        }

        // DateFormat.parse reads from the start and may stop before the end, so any text after the
        // milliseconds is ignored.
        if (!TextUtils.isEmpty(data.fDate)) {
            String strdt = data.fDate;
            // Both formats use the default locale and time zone, so "yyyy-MM-dd HH:mm:ss.SSS"
            // becomes "MM-dd-yyyy" with the time dropped and the day unchanged.
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date temp = null;
            try {
                temp = dt.parse(strdt);
            } catch (ParseException e) {
                // Unparseable text, for example text missing the milliseconds, leaves temp null
                // and shows an empty date.
                e.printStackTrace();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            String newdt = temp != null ? sdf.format(temp) : "";
            vh.date.setText(newdt);

        } else {
            vh.date.setText("");

        }

    }


}
