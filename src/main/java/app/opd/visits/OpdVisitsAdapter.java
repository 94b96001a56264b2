/*
 * Binds my-OPD visit items to row_my_opd cards that show patient name, MR number, a company label
 * and the visit date. Each adapter holds its own OpdVisitListener, and the view holder reports
 * clicks through it with the row's layout position. Binding clears any view whose field is empty.
 * It also reprints the date from a full timestamp as month-day-year.
 */
package app.opd.visits;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.opd.MyOpdDataItemModel;
import app.util.ItemUtils;

import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OpdVisitsAdapter extends RecyclerView.Adapter {

    public List<MyOpdDataItemModel> items;
    public Context context;
    /**
     * Each adapter's own listener, so a click reaches the screen whose list was tapped.
     */
    public OpdVisitListener listener;

    public OpdVisitsAdapter(Context context, List<MyOpdDataItemModel> list, OpdVisitListener listener) {
        // The list is held by reference, so it must be non-null and later changes to it show up
        // once the adapter is notified.
        items = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OpdVisitViewHolder viewHolder = (OpdVisitViewHolder) holder;

        MyOpdDataItemModel obj = items.get(position);
        // When a field is empty its view is cleared, so a recycled row keeps no earlier text.
        if (!TextUtils.isEmpty(obj.patientName) && !obj.patientName.equals("")) {
            viewHolder.nameText.setText(obj.patientName);
        } else {
            viewHolder.nameText.setText("");
        }
        if (!TextUtils.isEmpty(obj.mrNo) && !obj.mrNo.equals("")) {
            viewHolder.mrNoText.setText(obj.mrNo);
        } else {
            viewHolder.mrNoText.setText("");
        }
        // Panel id "153" picks the private_company label, any other non-empty id picks
        // txt_company, and an empty id leaves the label blank.
        if (!TextUtils.isEmpty(obj.panelId) && !obj.panelId.equals("")) {
            if (obj.panelId.equals("153")) {
                viewHolder.companyText.setText(context.getResources().getString(R.string.private_company));

            } else {
                viewHolder.companyText.setText(context.getResources().getString(R.string.txt_company));

            }
        } else {
            viewHolder.companyText.setText("");
        }
        // A value of the form year-month-day hour:minute:second.millis prints as two-digit month,
        // two-digit day, then four-digit year, with dashes between. A string in any other form
        // fails to parse, is logged, and shows as blank.
        if (!TextUtils.isEmpty(obj.fDate)) {
            String orgDate = obj.fDate;
            String myFormat = "MM-dd-yyyy";
            String myFormat2 = "yyyy-MM-dd HH:mm:ss.SSS";
            SimpleDateFormat dateFormat2 = new SimpleDateFormat(myFormat2);
            Date date = null;
            try {
                date = dateFormat2.parse(orgDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat);
            String newDate = date != null ? dateFormat.format(date) : "";
            viewHolder.dateText.setText(newDate);
        } else {
            viewHolder.dateText.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = ItemUtils.inflate(parent,R.layout.row_my_opd, parent, false);
        return new OpdVisitViewHolder(itemLayoutView);
    }


    public class OpdVisitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameText, mrNoText, dateText, companyText;

        public OpdVisitViewHolder(View root) {
            super(root);
            // The whole row is the click target.
            root.setOnClickListener(this);
            CardView cardView = root.findViewById(R.id.direction_card_view);
            nameText = root.findViewById(R.id.tvPatientName);
            mrNoText = root.findViewById(R.id.tvMrNo);
            dateText = root.findViewById(R.id.tvDate);
            companyText = root.findViewById(R.id.tvCompany);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition is the row's position as currently laid out; the listener must
            // index the same list this adapter holds.
            listener.onItemClick(view, getLayoutPosition());

        }
    }

    public interface OpdVisitListener {
        void onItemClick(View view, int position);
    }
}
