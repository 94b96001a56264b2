/*
 * Binds a list of DocAppointmentData to rows of row_my_appointment, showing each appointment's
 * patient name, gender and date as plain text. The adapter reads the list it was given on every
 * bind and count, so it works on the same list its creator holds. Each row's view holder passes a
 * tap to the listener as the row's layout position, and the listener decides what that position
 * means.
 */
package app.appointment.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appointment.DocAppointmentData;
import app.util.ItemUtils;
import com.lorrefen.hospital.R;

import java.util.List;

public class AppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference: the adapter indexes this same list by row position in onBindViewHolder
     * and getItemCount.
     */
    public List<DocAppointmentData> appointments;
    public AppointmentClickListener listener;

    /**
     * The context argument is not stored; only the list and the listener are kept.
     */
    public AppointmentAdapter(Context context, List<DocAppointmentData> a, AppointmentClickListener listener) {

        this.appointments = a;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View parentView = ItemUtils.inflate(parent, R.layout.row_my_appointment, parent, false);

        return new AppointmentViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AppointmentViewHolder viewHolder = (AppointmentViewHolder) holder;

        final DocAppointmentData appointment = appointments.get(position);

        // Null and empty names both end as empty text, so a recycled row never keeps the name of
        // the item it showed before.
        if (appointment.patientName != null && !appointment.patientName.equals("")
                && !TextUtils.isEmpty(appointment.patientName)) {
            viewHolder.patientName.setText(appointment.patientName);
        } else {
            viewHolder.patientName.setText("");
        }
        if (appointment.gender != null && !TextUtils.isEmpty(appointment.gender)
                && !appointment.gender.equals("")) {
            viewHolder.gender.setText(appointment.gender);
        } else {
            viewHolder.gender.setText("");
        }
        if (appointment.appointmentDate != null && !TextUtils.isEmpty(appointment.appointmentDate)
                && !appointment.appointmentDate.equals("")) {

            viewHolder.appointmentDate.setText(appointment.appointmentDate);
        } else {
            viewHolder.appointmentDate.setText("");
        }
    }

    @Override
    public int getItemCount() {

        return appointments.size();
    }

    public class AppointmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView patientName, appointmentDate, gender;

        /**
         * The click listener is set on the whole row view, so a tap anywhere in the row counts.
         */
        public AppointmentViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            patientName = itemView.findViewById(R.id.tvPatientName);
            gender = itemView.findViewById(R.id.tvGender);
            appointmentDate = itemView.findViewById(R.id.tvAppointmentDate);


        }


        @Override
        public void onClick(View view) {
            // getLayoutPosition gives the row's position in the last layout pass, which matches an
            // index into appointments while the list has not changed since then.
            listener.onClick(getLayoutPosition());
        }
    }


    public interface AppointmentClickListener {
        void onClick(int position);
    }


}
