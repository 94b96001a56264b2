/*
 * Binds a list of admission records to rows of a single row layout and passes row taps to a
 * listener. Each holder looks up its five text views once, and onBindViewHolder fills them from
 * the record at that position. A tap reports the holder's layout position through the static
 * listener, and the caller uses that position as an index into the same list it passed in. The
 * list is held by reference, so getItemCount and binding read whatever it contains at the time
 * they run.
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

public class AdmissionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed directly by position in onBindViewHolder and sized by getItemCount, so it must not
     * be null once the adapter is attached.
     */
    public List<AdmissionData> admissions;
    /**
     * Because this field is static, every holder of every AdmissionsAdapter calls whichever
     * listener the most recently constructed adapter stored.
     */
    public static AdmissionItemListener listener;

    public AdmissionsAdapter(Context context, List<AdmissionData> admissions, AdmissionItemListener listener) {
        this.admissions = admissions;
        AdmissionsAdapter.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ItemUtils.inflate(parent, R.layout.row_my_admissions, parent, false);
        return new AdmissionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdmissionViewHolder gasViewHolder = (AdmissionViewHolder) holder;
        AdmissionData model = admissions.get(position);

        // A missing field is set to an empty string rather than skipped, because holders are
        // recycled and would otherwise keep text from an earlier record.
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

        // A null orgId shows the no-location text. Otherwise the id picks a branch name: "303"
        // shows the Clifton string and "82" the North Nazimabad one, and any unmatched id falls
        // back to no-location.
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
        return admissions.size();
    }


    public class AdmissionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView, floorView, dateView, bedView, locationView;

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's index in the current layout, and the listener uses
            // it as an index into the bound list.
            listener.onItemClick(v, getLayoutPosition());
        }

        public AdmissionViewHolder(View v) {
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

    public interface AdmissionItemListener {
        void onItemClick(View v, int position);
    }
}
