/*
 * Maps a tap on the doctor dashboard list to the screen for that row. Positions 0 to 8 each open
 * one activity, and any other position, including a negative one, does nothing. Every case except
 * position 2 starts the activity and then overrides the pending transition with the same fast
 * pair. Position 2 passes its animations as launch options instead. Long presses are ignored.
 */
package app.ui.main.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.base.RecyclerItemTouchListener.OnItemClickListener;

import com.lorrefen.appointment.ui.main.MainDoctorActivity;
import com.lorrefen.appointment.ui.main.ipd_statement.IpdInvoiceActivity;
import com.lorrefen.appointment.ui.main.lama.LamaActivity;
import com.lorrefen.appointment.ui.main.locations.LocationsActivity;
import com.lorrefen.appointment.ui.main.my_admissions.AdmissionsTabsActivity;
import com.lorrefen.appointment.ui.main.my_appointments.MyAppointmentsListActivity;
import com.lorrefen.appointment.ui.main.my_opd.opd_visits.MyOpdSwipeActivity;
import com.lorrefen.appointment.ui.main.my_ot.OtActivity;
import com.lorrefen.appointment.ui.main.services.ServicesActivity;
import com.lorrefen.appointment.ui.main.statistics.StatisticsTabActivity;
import com.lorrefen.hospital.R;

public class MainDoctorItemClickListener implements OnItemClickListener {

    public final MainDoctorActivity activity;

    public MainDoctorItemClickListener(MainDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View child, int position) {
        // Only the position picks the target, so changing the order of the rows shown changes
        // which screen each row opens.
        switch (position) {
            case 0:
                activity.startActivity(
                        new Intent(activity, AdmissionsTabsActivity.class));
                // overridePendingTransition has to follow startActivity, since it applies to the
                // transition that was just requested.
                activity.overridePendingTransition(R.anim.in_from_left_fast,
                        R.anim.out_to_right_fast);
                break;
            case 1:
                activity.startActivity(new Intent(activity, MyOpdSwipeActivity.class));
                activity.overridePendingTransition(R.anim.in_from_left_fast,
                        R.anim.out_to_right_fast);
                break;
            case 2:
                Intent otIntent = new Intent(activity, OtActivity.class);
                // The animations travel in an options bundle built from the application context,
                // so no overridePendingTransition call follows this start.
                Bundle options = ActivityOptions.makeCustomAnimation(activity.getApplicationContext(),
                        R.anim.in_from_left,
                        R.anim.animation2).toBundle();
                activity.startActivity(otIntent, options);
                break;
            case 3:
                activity.startActivity(new Intent(activity, MyAppointmentsListActivity.class));
                activity.overridePendingTransition(R.anim.in_from_left_fast,
                        R.anim.out_to_right_fast);
                break;
            case 4:
                activity.startActivity(new Intent(activity, StatisticsTabActivity.class));
                activity.overridePendingTransition(R.anim.in_from_left_fast,
                        R.anim.out_to_right_fast);
                break;
            case 5:
                activity.startActivity(new Intent(activity, LamaActivity.class));
                activity.overridePendingTransition(R.anim.in_from_left_fast,
                        R.anim.out_to_right_fast);
                break;
            case 6:
                activity.startActivity(new Intent(activity, IpdInvoiceActivity.class));
                activity.overridePendingTransition(R.anim.in_from_left_fast,
                        R.anim.out_to_right_fast);
                break;
            case 7:
                activity.startActivity(new Intent(activity, ServicesActivity.class));
                activity.overridePendingTransition(R.anim.in_from_left_fast,
                        R.anim.out_to_right_fast);
                break;
            case 8:
                activity.startActivity(new Intent(activity, LocationsActivity.class));
                activity.overridePendingTransition(R.anim.in_from_left_fast,
                        R.anim.out_to_right_fast);
                break;
        }
    }

    /**
     * Long presses on dashboard rows have no action.
     */
    @Override
    public void onItemLongClick(View child, int position) {

    }
}
