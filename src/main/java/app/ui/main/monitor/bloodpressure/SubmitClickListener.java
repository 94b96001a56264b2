/*
 * Saves a new blood pressure reading when the submit button is tapped. Validation runs in two
 * stages: first both inputs must be non-empty, then the parsed values must fall in range. A
 * failure marks the first failing field, focuses it and shows a toast. On success it stores the
 * timestamped reading through the DAO's insertion adapter inside a transaction, clears the inputs,
 * and updates the fragment's shared list and adapter.
 */
package app.ui.main.monitor.bloodpressure;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.room.RoomDatabase;

import com.lorrefen.hospital.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.data.dao.BloodPressureDao;
import app.data.dao.BloodPressureDaoImpl;
import app.data.model.bloodpressure.BloodPressureReading;

public class SubmitClickListener implements View.OnClickListener {

    public final BloodPressureFragment fragment;

    public SubmitClickListener(BloodPressureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        boolean cancel = false;
        View focusView = null;

        // Systolic is checked first, so when both fields are empty only the systolic field gets an
        // error.
        if (app.util.ItemUtils.isEmpty(fragment.systolicInput)) {

            fragment.systolicInput.setError(fragment.getString(R.string.insert_sys_range));
            focusView = fragment.systolicInput;
            cancel = true;

        } else if (app.util.ItemUtils.isEmpty(fragment.diastolicInput)) {

            fragment.diastolicInput.setError(fragment.getString(R.string.insert_diastolic_range));
            focusView = fragment.diastolicInput;
            cancel = true;
        } else {

            // Clears errors left by an earlier failed submit.
            fragment.systolicInput.setError(null);
            fragment.diastolicInput.setError(null);
        }


        if (cancel) {

            focusView.requestFocus();
            Toast.makeText(fragment.activity, fragment.getString(R.string.insert_correct_reading), Toast.LENGTH_SHORT).show();

        } else {

            fragment.systolicText = fragment.systolicInput.getText().toString();
            fragment.diastolicText = fragment.diastolicInput.getText().toString();


            // A parse failure sets the value to 0, which then fails the range check below.
            try {
                fragment.systolic = Integer.parseInt(fragment.systolicText);
            } catch (NumberFormatException nfe) {
                // Handle parse error.
                nfe.printStackTrace();
                fragment.systolic = 0;
            }
            try {
                fragment.diastolic = Integer.parseInt(fragment.diastolicText);
            } catch (NumberFormatException nfe) {
                // Handle parse error.
                nfe.printStackTrace();
                fragment.diastolic = 0;
            }

            boolean cancelReading = false;
            View focusReading = null;

            // The ranges are inclusive: systolic 70 to 260, diastolic 60 to 140. For example, 120
            // over 55 passes the systolic check but fails diastolic, so only the diastolic field
            // is marked.
            if (fragment.systolic > 260 || fragment.systolic < 70) {

                fragment.systolicInput.setError(fragment.getString(R.string.sys_range));
                focusReading = fragment.systolicInput;
                cancelReading = true;

            } else if (fragment.diastolic > 140 || fragment.diastolic < 60) {

                fragment.diastolicInput.setError(fragment.getString(R.string.dias_range));
                focusReading = fragment.diastolicInput;
                cancelReading = true;

            } else {

                fragment.systolicInput.setError(null);
                fragment.diastolicInput.setError(null);
            }

            if (cancelReading) {

                focusReading.requestFocus();
                Toast.makeText(fragment.activity, fragment.getString(R.string.insert_correct_reading), Toast.LENGTH_SHORT).show();

            } else {

                Date currentTime = Calendar.getInstance().getTime();

                // The timestamp is day-month-year with 24-hour time in the device's default
                // locale, and is stored as text on the reading.
                String dateInString = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(currentTime);

                String date;
                if (TextUtils.isEmpty(dateInString) || dateInString == null) {
                    dateInString = "";
                }

                date = String.valueOf(dateInString);

                fragment.dateTime = date;

                // The reading is kept on the fragment so the list update below can append the same
                // object that was inserted.
                fragment.currentReading = new BloodPressureReading(fragment.systolic, fragment.diastolic, date);

                // Inserts the reading inside a database transaction.
                BloodPressureDao dao = fragment.database.bloodPressureDao();
                BloodPressureReading reading = fragment.currentReading;
                BloodPressureDaoImpl daoImpl = (BloodPressureDaoImpl) dao;
                RoomDatabase roomDatabase = daoImpl.database;
                roomDatabase.assertNotMainThread();
                // If insert throws, endTransaction in finally runs without
                // setTransactionSuccessful, so the insert is rolled back and the exception
                // propagates.
                roomDatabase.beginTransaction();
                try {
                    daoImpl.insertionAdapter.insert(reading);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }

                fragment.systolicInput.setText(null);
                fragment.diastolicInput.setText(null);

                Toast.makeText(fragment.activity, fragment.getString(R.string.value_inserted), Toast.LENGTH_LONG).show();

                //scroll it to bottom.
                fragment.recyclerView.post(new ScrollToBottomRunnable(fragment));

                // When the list already has rows, the adapter exists and is notified. When it is
                // empty, the adapter is still null, so loadReadings rereads stored rows after the
                // insert and builds it. Either way, the scroll posted above runs later, after this
                // update.
                if (fragment.readings.size() > 0) {

                    // Appends at the end, the same index ScrollToBottomRunnable scrolls to.
                    fragment.readings.add(fragment.readings.size(), fragment.currentReading);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.recyclerView.scheduleLayoutAnimation();

                } else {

                    fragment.loadReadings();
                }
            }
        }
    }
}
