/*
 * Displays a list of admission records in the admissions row layout and passes taps through a
 * static CliftonItemListener. CliftonCallback builds it with the already filtered Clifton list and
 * a listener that indexes that same list, so the layout position a holder reports matches the
 * record it shows. Binding copies four text fields as they are, clears each one that is missing,
 * and maps the record's orgId to a branch-name string.
 */
package app.ui.admissions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import app.admission.AdmissionData;
import app.util.ItemUtils;

import java.util.List;

public class CliftonAdmissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AdmissionData> admissions;
    /**
     * Because this field is static, constructing any CliftonAdmissionAdapter replaces the listener
     * used by all existing holders of this class.
     */
    public static CliftonAdmissionAdapter.CliftonItemListener listener;

    public CliftonAdmissionAdapter(Context context, List<AdmissionData> admissions, CliftonAdmissionAdapter.CliftonItemListener listener) {
        this.admissions = admissions;
        CliftonAdmissionAdapter.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ItemUtils.inflate(parent, R.layout.row_my_admissions, parent, false);
        return new CliftonAdmissionAdapter.CliftonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CliftonAdmissionAdapter.CliftonViewHolder gasViewHolder = (CliftonAdmissionAdapter.CliftonViewHolder) holder;
        AdmissionData model = admissions.get(position);

        // Missing values are written as empty text, because recycled holders would otherwise show
        // the previous record's value.
        if (model.patientName != null && !TextUtils.isEmpty(model.patientName) && !model.patientName.equals(""))
            gasViewHolder.nameView.setText(model.patientName);
        else
            gasViewHolder.nameView.setText("");

        if (model.floor == null || TextUtils.isEmpty(model.floor) || model.floor.equals(""))
            gasViewHolder.floorView.setText("");
        else
            gasViewHolder.floorView.setText(model.floor);

        if (model.admissionDate != null && !TextUtils.isEmpty(model.admissionDate) && !model.admissionDate.equals(""))
            gasViewHolder.dateView.setText(model.admissionDate);
        else
            gasViewHolder.dateView.setText("");

        if (model.bedNo != null && !TextUtils.isEmpty(model.bedNo) && !model.bedNo.equals(""))
            gasViewHolder.bedView.setText(model.bedNo);
        else
            gasViewHolder.bedView.setText("");

        // Only a null orgId takes this branch. Non-null ids are matched exactly: "82", "303" and
        // "263" give the three branch names, and an id such as "100" falls to no-location. In a
        // list filtered to "303", every row shows the Clifton string.
        if (model.orgId == null && TextUtils.isEmpty(model.orgId)) {
            gasViewHolder.locationView.setText(R.string.no_location_found);

        } else {
            if (model.orgId != null) {
                if (model.orgId.equals("82")){
                    gasViewHolder.locationView.setText(R.string.north_nazimabad);
                }
                else if (model.orgId.equals("303")) {
                    gasViewHolder.locationView.setText(R.string.clifton);
                } else if (model.orgId.equals("263")) {
                    gasViewHolder.locationView.setText(R.string.kemari);
                }
                else
                    gasViewHolder.locationView.setText(R.string.no_location_found);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, so a filtered list of 2 records gives 2 rows.
        return admissions.size();
    }


    public class CliftonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView, floorView, dateView, bedView, locationView;

        @Override
        public void onClick(View v) {
            // The whole row view is the click target, registered as this holder's listener in the
            // constructor, and the reported index is the row's position in the current layout.
            CliftonAdmissionAdapter.listener.onItemClick(v, getLayoutPosition());
        }

        public CliftonViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);

            RelativeLayout card_direction = (RelativeLayout) v.findViewById(R.id.direction_card_view);

            nameView = (TextView) v.findViewById(R.id.tvPatientName);
            floorView = (TextView) v.findViewById(R.id.tvFloor);
            dateView = (TextView) v.findViewById(R.id.tvDate);
            bedView = (TextView) v.findViewById(R.id.tvBedNo);
            locationView = (TextView) v.findViewById(R.id.tvLocation);
        }
    }


    public interface CliftonItemListener {
        void onItemClick(View v, int position);
    }
}
