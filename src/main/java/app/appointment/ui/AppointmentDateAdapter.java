/*
 * Shows one row per appointment day from a list of DocAppointmentSummary, each with the day
 * written out in words and the number of appointments on it. The stored date text is read as
 * year-month-day and rewritten with US English names, so the device language does not change the
 * weekday or month words. Taps on a row go to the listener as the row's layout position, which the
 * caller maps back into the same list.
 */
package app.appointment.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appointment.DocAppointmentSummary;
import app.util.ItemUtils;
import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppointmentDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<DocAppointmentSummary> appointmentDates;
    /**
     * The listener for this adapter's rows.
     */
    public AppointmentDateClickListener listener;

    /**
     * Keeps the given list by reference; the context argument is not stored.
     */
    public AppointmentDateAdapter(Context context, List<DocAppointmentSummary> a, AppointmentDateClickListener listener) {

        this.appointmentDates = a;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View parentView = ItemUtils.inflate(parent, R.layout.row_my_appointment_list, parent, false);
        return new AppointmentDateViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AppointmentDateViewHolder viewHolder = (AppointmentDateViewHolder) holder;

        final DocAppointmentSummary appointmentLists = appointmentDates.get(position);

        // TextUtils.isEmpty covers both null and the empty string, so neither of them reaches the
        // parser.
        if (TextUtils.isEmpty(appointmentLists.appointmentDate)) {
            viewHolder.dateText.setText("");
        } else {

            String dtStart = appointmentLists.appointmentDate;

            // Reads only the date part: a four-digit year, two-digit month and two-digit day
            // joined by hyphens. The pattern is all digits, so the default locale does not matter
            // here.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date datee = null;
            try {
                datee = format.parse(dtStart);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            new SimpleDateFormat("MM-dd-yyyy");
            // The value comes out as the full weekday name, a two-digit day, the short month name,
            // a comma and the year. Locale.US keeps these names in English on any device.
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE dd MMM, yyyy", Locale.US);
            new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            new SimpleDateFormat("MM/dd/yyyy", Locale.US);

            String date = outputFormat.format(datee);
            viewHolder.dateText.setText(date);
        }

        // A null count gives empty text. Any other value, an empty string included, is set as it
        // stands, and an empty string also shows as empty.
        if (TextUtils.isEmpty(appointmentLists.totalAppointments) && appointmentLists.totalAppointments == null) {
            viewHolder.countText.setText("");
        } else {
            viewHolder.countText.setText(appointmentLists.totalAppointments);
        }

    }

    @Override
    public int getItemCount() {

        return appointmentDates.size();
    }

    /**
     * Clicks are set on the whole row view, so a tap anywhere in the row reaches onClick.
     */
    public class AppointmentDateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView dateText, countText;

        public AppointmentDateViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            dateText = itemView.findViewById(R.id.tvAppDate);
            countText = itemView.findViewById(R.id.tvCount);
        }


        @Override
        public void onClick(View view) {
            // Goes to the listener this adapter was built with.
            listener.onClick(getLayoutPosition());


        }
    }


    public interface AppointmentDateClickListener {
        void onClick(int position);
    }
}
