/*
 * Binds blood pressure readings to rows of the row_bp_reading layout for a RecyclerView.
 * onCreateViewHolder inflates a row and caches its three text views in a ReadingViewHolder, and
 * onBindViewHolder fills them from the reading at that position.
 */
package app.ui.main.monitor.bloodpressure;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.bloodpressure.BloodPressureReading;

import com.lorrefen.hospital.R;

import java.util.List;

/**
 * Each row shows the systolic and diastolic values and the date of one reading.
 */
public class ReadingAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so items the fragment appends show up after
     * notifyDataSetChanged.
     */
    public List<BloodPressureReading> readings;
    public Context context;

    public ReadingAdapter(Context context, List<BloodPressureReading> readings) {
        this.context = context;
        this.readings = readings;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, giving zero rows.
        return readings == null ? 0 : readings.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bp_reading, parent, false);

        return new ReadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns a ReadingViewHolder.
        final ReadingViewHolder viewHolder = (ReadingViewHolder) holder;


        BloodPressureReading reading = readings.get(position);

        // Zero is treated as no value, so a stored systolic of 0 shows the not-set text instead of
        // "0". Readings saved through SubmitClickListener are at least 70.
        if (reading.systolic != 0) {
            viewHolder.systolicView.setText(String.valueOf(reading.systolic));
        } else {
            viewHolder.systolicView.setText(context.getString(R.string.not_set));
        }

        // The same rule applies to diastolic; values saved through SubmitClickListener are at
        // least 60.
        if (reading.diastolic != 0) {
            viewHolder.diastolicView.setText(String.valueOf(reading.diastolic));
        } else {
            viewHolder.diastolicView.setText(context.getString(R.string.not_set));
        }

        // A null or empty date shows the not-set text.
        if (!TextUtils.isEmpty(reading.date) && !reading.date.equals("")) {
            viewHolder.dateView.setText(reading.date);
        } else {
            viewHolder.dateView.setText(context.getString(R.string.not_set));
        }
    }

    public class ReadingViewHolder extends RecyclerView.ViewHolder {

        public TextView systolicView;
        public TextView diastolicView;
        public TextView dateView;

        public ReadingViewHolder(View itemView) {
            super(itemView);

            systolicView = itemView.findViewById(R.id.tvSystolic);
            diastolicView = itemView.findViewById(R.id.tvDiastolic);
            dateView = itemView.findViewById(R.id.tvDate);
        }
    }
}
