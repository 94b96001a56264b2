/*
 * Adapts a list of AdmissionData to row_my_admissions rows, filling in the patient name, floor,
 * admission date, bed number and a location label derived from orgId. Clicks are handled inside
 * the view holder, which starts PatientRepostsActivity from the row's own context. The listener is
 * only checked for presence and is never invoked. It lives in a static field, so it holds whatever
 * the most recently constructed adapter passed.
 */
package app.ui.admissions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.admission.AdmissionData;

import app.util.ItemUtils;

import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.hospital.R;

import java.util.List;

/**
 * Binds AdmissionData rows into row_my_admissions. Tapping a row opens PatientRepostsActivity for
 * that admission.
 */
public class KemariAdmissionAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, and indexed both when binding and when a row is clicked.
     */
    public List<AdmissionData> admissions;
    /**
     * This field is static, so every adapter shares it. Each constructor call overwrites the
     * listener set by the last one.
     */
    public static AdmissionClickListener clickListener;

    public interface AdmissionClickListener {
        void onItemClick(View v, int position);
    }

    public class AdmissionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Bound once per holder. onBindViewHolder rewrites all five on every bind.
         */
        public TextView patientName, floor, date, bedNo, location;

        public AdmissionViewHolder(View itemView) {
            super(itemView);

            // The whole row is the click target.
            itemView.setOnClickListener(this);


            RelativeLayout cardView = itemView.findViewById(R.id.direction_card_view);
            patientName = itemView.findViewById(R.id.tvPatientName);
            floor = itemView.findViewById(R.id.tvFloor);
            date = itemView.findViewById(R.id.tvDate);
            bedNo = itemView.findViewById(R.id.tvBedNo);
            location = itemView.findViewById(R.id.tvLocation);
        }

        @Override
        public void onClick(View v) {
            // fails fast when no listener was set
            clickListener.getClass();
            // v.getContext() is the row's own context, so no activity reference needs to be kept.
            Intent intent = new Intent(v.getContext(), PatientRepostsActivity.class);
            intent.putExtra("isFromAdmission",true);
            // getLayoutPosition indexes admissions directly, so the list must still hold that
            // index when the tap arrives. The registerNo is sent as "mrNo".
            intent.putExtra("mrNo",admissions.get(getLayoutPosition()).registerNo);
            intent.putExtra("patientName",admissions.get(getLayoutPosition()).patientName);
            v.getContext().startActivity(intent);
        }
    }


    /**
     * The context is not kept. The list is held as passed, without a copy.
     */
    public KemariAdmissionAdapter(Context context, List<AdmissionData> admissions, AdmissionClickListener listener) {
        this.admissions = admissions;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // admissions must be non-null here and for every bind.
        return admissions.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates AdmissionViewHolder.
        AdmissionViewHolder adm = (AdmissionViewHolder) holder;

        // RecyclerView supplies a position below getItemCount, so it indexes admissions directly.
        AdmissionData data = admissions.get(position);

        // A null or empty field still sets "" so that a recycled row never shows the previous
        // item's text.
        if (data.patientName == null || TextUtils.isEmpty(data.patientName) || data.patientName.equals("")) {
            adm.patientName.setText("");
        } else {
            adm.patientName.setText(data.patientName);
        }

        if (data.floor == null || TextUtils.isEmpty(data.floor) || data.floor.equals("")) {
            adm.floor.setText("");
        } else {
            adm.floor.setText(data.floor);
        }

        if (data.admissionDate == null || TextUtils.isEmpty(data.admissionDate) || data.admissionDate.equals("")) {
            adm.date.setText("");
        } else {
            // admissionDate is shown as the raw string, without any reformatting.
            adm.date.setText(data.admissionDate);
        }

        if (data.bedNo == null || TextUtils.isEmpty(data.bedNo) || data.bedNo.equals("")) {
            adm.bedNo.setText("");
        } else {
            adm.bedNo.setText(data.bedNo);
        }

        // orgId "82", "303" and "263" pick named location strings. A null, empty or any other
        // orgId shows no_location_found. Every branch sets text, which also clears recycled rows.
        if (data.orgId == null || TextUtils.isEmpty(data.orgId)) {
            adm.location.setText(R.string.no_location_found);
        } else if (data.orgId != null) {
            // For example, orgId "303" sets the clifton string, and "300" falls through to
            // no_location_found.
            if (data.orgId.equals("82")) {
                adm.location.setText(R.string.north_nazimabad);
            }
            else if (data.orgId.equals("303")) {
                adm.location.setText(R.string.clifton);
            }
            else if (data.orgId.equals("263")) {
                adm.location.setText(R.string.kemari);
            }
            else {
                adm.location.setText(R.string.no_location_found);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not used. All rows share this one layout.
        View view = ItemUtils.inflate(parent, R.layout.row_my_admissions, parent, false);
        return new AdmissionViewHolder(view);
    }

}
