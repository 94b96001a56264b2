/*
 * Shows the blood pressure screen. onCreateView inflates and binds the views, sets up the list,
 * makes sure the shared Room database exists, wires the back and submit listeners, and then loads
 * stored readings. loadReadings fills the readings list and gives that same list to a
 * ReadingAdapter, which SubmitClickListener later appends to and refreshes.
 */
package app.ui.main.monitor.bloodpressure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.data.dao.BloodPressureDaoImpl;
import app.data.model.bloodpressure.BloodPressureReading;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.lorrefen.appointment.database.MonitorReadingDatabase;
import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureFragment extends BaseFragment {


    public ImageView backButton;
    public TextView submitButton;
    public TextView titleView;
    public EditText systolicInput, diastolicInput;
    /**
     * Last parsed input values; they are 0 until a submit parses them, and 0 again after a parse
     * failure.
     */
    public int systolic = 0;
    public int diastolic = 0;
    public RecyclerView recyclerView;
    public View rootView;
    public ReadingAdapter adapter;
    public MonitorReadingDatabase database;
    public String systolicText, diastolicText, dateTime;
    /**
     * Starts empty and grows by appending; the adapter holds this same list, so additions show
     * after a notify.
     */
    public List<BloodPressureReading> readings = new ArrayList<>();
    public BloodPressureReading currentReading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_blood_pressure, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerView);

        backButton = rootView.findViewById(R.id.ivBackBtn);
        submitButton = rootView.findViewById(R.id.tvSubmit);

        diastolicInput = rootView.findViewById(R.id.etDiastolic);
        systolicInput = rootView.findViewById(R.id.etSystolic);

        titleView = rootView.findViewById(R.id.tvToolbarTitle);

        titleView.setText(getString(R.string.txt_blood_pressure));
        titleView.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);

        recyclerView.setLayoutManager(linearLayoutManager);

        // Builds the Room database once and keeps it in the shared instance field.
        BaseActivity context = activity;
        if (MonitorReadingDatabase.instance == null) {
            // Main-thread queries allowed; no migrations, so a version change recreates the table.
            MonitorReadingDatabase.instance = Room.databaseBuilder(context, MonitorReadingDatabase.class, "db_monitor")
                    .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
        database = MonitorReadingDatabase.instance;

        backButton.setOnClickListener(new BackClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));


        loadReadings();


        return rootView;
    }

    /**
     * Static accessor for the fragment's host activity, used by BackClickListener to reach
     * popBackStack.
     */
    public static BaseActivity contextOf(BloodPressureFragment fragment) {
        return fragment.activity;
    }

    public void loadReadings() {

        //load list.
        ((BloodPressureDaoImpl) database.bloodPressureDao()).getAllReadings();
        // addAll appends rather than replacing, so calling this on a non-empty list would add the
        // rows again; SubmitClickListener only calls it when the list is empty.
        readings.addAll(((BloodPressureDaoImpl) database.bloodPressureDao()).getAllReadings());

        // The adapter is created only here and only when rows exist. With no rows the list is
        // hidden and the adapter stays null, which is why the submit path reloads instead of
        // notifying in that case.
        if (readings.size() != 0) {

            recyclerView.setVisibility(View.VISIBLE);

            //load reading history.
            adapter = new ReadingAdapter(activity, readings);
            recyclerView.setAdapter(adapter);

        } else {

            recyclerView.setVisibility(View.GONE);
        }
    }
}
