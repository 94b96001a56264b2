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

import app.data.dao.BloodPressureDaoImpl;
import app.data.model.bloodpressure.Envelope;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.lorrefen.appointment.database.MonitorReadingDatabase;
import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shows the blood pressure entry form and the reading history. Fields are public because the click
 * listeners and the runnable read and write them directly.
 */
public class BloodPressureFragment extends BaseFragment {


    public ImageView backButton;
    public TextView submitButton;
    public TextView titleView;
    public EditText systolicInput, diastolicInput;
    /**
     * Both start at 0 and keep their last parsed value between submits.
     */
    public int systolic = 0;
    public int diastolic = 0;
    public RecyclerView recyclerView;
    public View rootView;
    public ReadingAdapter adapter;
    public MonitorReadingDatabase database;
    public String systolicText, diastolicText, dateTime;
    /**
     * The adapter holds this same list, so appending here and notifying the adapter updates the
     * rows shown.
     */
    public List<Envelope> readings = new ArrayList<>();
    public Envelope currentReading;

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
        // A reversed layout draws item 0 at the bottom of the list.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);

        recyclerView.setLayoutManager(linearLayoutManager);

        // Builds the Room database once and keeps it in the shared instance field.
        BaseActivity context = activity;
        // The database is built only while the shared instance is null. Later fragments reuse the
        // existing instance.
        if (MonitorReadingDatabase.instance == null) {
            b.x.d_2.b_2 journalMode = b.x.d_2.b_2.AUTOMATIC;
            b.x.d_2.c_2 migrationContainer = new b.x.d_2.c_2();
            // A null context throws here, before anything is built.
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor executor = b.c.a.a.a_2.d;
            b.z.a.f.c_2 openHelperFactory = new b.z.a.f.c_2();
            b.x.a_2 configuration = new b.x.a_2(context, "db_monitor", openHelperFactory, migrationContainer, null, true,
                    journalMode.resolve(context), executor, false, null);
            String packageName = MonitorReadingDatabase.class.getPackage().getName();
            String canonicalName = MonitorReadingDatabase.class.getCanonicalName();
            // Example: for a top-level class MonitorReadingDatabase in package p, implName is
            // "MonitorReadingDatabase_Impl". A nested Outer.Inner would give "Outer_Inner_Impl".
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object implementation;
            try {
                implementation = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException ex) {
                // Each failure to load or create the generated class is rethrown as a
                // RuntimeException naming the database class.
                throw new RuntimeException(c.b.a.a.a_2.l("cannot find implementation for ")
                        .append(MonitorReadingDatabase.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString());
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(c.b.a.a.a_2.l("Cannot access the constructor")
                        .append(MonitorReadingDatabase.class.getCanonicalName()).toString());
            } catch (InstantiationException ex) {
                throw new RuntimeException(c.b.a.a.a_2.l("Failed to create an instance of ")
                        .append(MonitorReadingDatabase.class.getCanonicalName()).toString());
            }
            b.x.d_2 roomDatabase = (b.x.d_2) implementation;
            roomDatabase.c = roomDatabase.d(configuration);
            boolean writeAheadLogging = true;
            // Write-ahead logging stays enabled only when configuration.g equals
            // WRITE_AHEAD_LOGGING.
            if (configuration.g != b.x.d_2.b_2.WRITE_AHEAD_LOGGING) {
                writeAheadLogging = false;
            }
            ((b.z.a.f.b_2) roomDatabase.c).a.setWriteAheadLoggingEnabled(writeAheadLogging);
            roomDatabase.g = configuration.e;
            roomDatabase.b_4 = configuration.h;
            roomDatabase.e = configuration.f;
            roomDatabase.f = writeAheadLogging;
            MonitorReadingDatabase.instance = (MonitorReadingDatabase) roomDatabase;
        }
        database = MonitorReadingDatabase.instance;

        backButton.setOnClickListener(new BackClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));


        loadReadings();


        return rootView;
    }

    /**
     * Static access to the host activity, used by BackClickListener.
     */
    public static BaseActivity contextOf(BloodPressureFragment fragment) {
        return fragment.activity;
    }

    /**
     * Appends every stored reading to readings without clearing it first. SubmitClickListener
     * calls this only while the list is empty.
     */
    public void loadReadings() {

        //load list.
        ((BloodPressureDaoImpl) database.bloodPressureDao()).getAllReadings();
        readings.addAll(((BloodPressureDaoImpl) database.bloodPressureDao()).getAllReadings());

        // An adapter is created only when there are readings. Otherwise the list is hidden and the
        // adapter field is left unchanged, so it is null on the first load.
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
