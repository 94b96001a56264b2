/*
 * Binds a list of MyOpdDataItemModel entries to row_my_opd rows that show patient name, MR number,
 * a company label and a reformatted date. onCreateViewHolder inflates a row, and its ViewHolder
 * looks up the text views and registers itself as the row's click handler. onBindViewHolder fills
 * those views from the item at the bound position. Taps are passed to the OnItemClickListener
 * given to the constructor, together with the row's layout position.
 */
package app.opd.visits;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.model.opd.MyOpdDataItemModel;

public class OpdListAdapter extends RecyclerView.Adapter {
    /**
     * The list passed in is kept as given, and getItemCount calls size() on it, so it must not be
     * null.
     */
    public List<MyOpdDataItemModel> items;
    /**
     * Each adapter reports clicks to the listener passed to its own constructor.
     */
    public OnItemClickListener clickListener;
    public Context context;

    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and its layout position.
         */
        void onItemClick(View view, int position);
    }

    public OpdListAdapter(Context context, List<MyOpdDataItemModel> incidences, OnItemClickListener clickListener) {
        this.items = incidences;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_opd, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView patientName, mrNo, date, company;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            CardView card = itemView.findViewById(R.id.direction_card_view);
            patientName = itemView.findViewById(R.id.tvPatientName);
            mrNo = itemView.findViewById(R.id.tvMrNo);
            date = itemView.findViewById(R.id.tvDate);
            company = itemView.findViewById(R.id.tvCompany);
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so the constructor must receive a
            // non-null one. The layout position matches the index into items while no adapter
            // update is pending.
            clickListener.onItemClick(v, getLayoutPosition());
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder returns this adapter's ViewHolder for every
        // view type.
        ViewHolder vh = (ViewHolder) holder;
        MyOpdDataItemModel data = items.get(position);

        // An empty value clears the view, so a recycled row keeps no text of its previous item.
        if (!TextUtils.isEmpty(data.patientName) && !data.patientName.equals("")) {
            vh.patientName.setText(data.patientName);
        } else {
            vh.patientName.setText("");
        }

        if (!TextUtils.isEmpty(data.mrNo) && !data.mrNo.equals("")) {
            vh.mrNo.setText(data.mrNo);
        } else {
            vh.mrNo.setText("");
        }
        // The panel id "153" selects the private_company label and any other non-empty id selects
        // txt_company. A null or empty id clears the company text.
        if (!TextUtils.isEmpty(data.panelId) && !data.panelId.equals("")) {
            if (data.panelId.equals("153")) {
                vh.company.setText(context.getResources().getString(R.string.private_company));

            } else {
                vh.company.setText(context.getResources().getString(R.string.txt_company));

            }
        } else {
            vh.company.setText("");
        }

        if (!TextUtils.isEmpty(data.fDate)) {
            String strdt = data.fDate;
            // The stored date is read in the yyyy-MM-dd HH:mm:ss.SSS pattern and written back as
            // month-day-year with dashes, so the time part is dropped from the row.
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date temp = null;
            // A string that fails to parse leaves temp null, and the row then shows an empty date
            // instead of failing the bind.
            try {
                temp = dt.parse(strdt);
            } catch (ParseException e) {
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
