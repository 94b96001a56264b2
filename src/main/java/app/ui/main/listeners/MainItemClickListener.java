/*
 * Maps a tap on the patient dashboard list to its target. Positions 0 to 4 show a fragment in the
 * main container, and 5 to 8 start an activity. Position 9 places a phone call to the number in
 * resources once CALL_PHONE is granted. Any other position does nothing, and long presses are
 * ignored.
 */
package app.ui.main.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.b0.AppUtils;

import app.ui.base.RecyclerItemTouchListener.OnItemClickListener;
import ui.dischargesummary.DischargeSummaryFragment;
import app.labdetails.ui.PrineVelFragment;
import app.opd.visits.OpdVisitsFragment;
import app.ui.radiology.RadiologyReportsFragment;
import app.visit.ui.VisitsFragment;

import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.appointment.ui.main.feedback.FeedBackActivity;
import com.lorrefen.appointment.ui.main.locations.LocationsActivity;
import com.lorrefen.appointment.ui.main.order_services.OrderServicesActivity;
import com.lorrefen.appointment.ui.main.services.ServicesActivity;
import com.lorrefen.hospital.R;

public class MainItemClickListener implements OnItemClickListener {

    public final MainActivity activity;

    public MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View child, int position) {
        switch (position) {
            // Cases 0 to 4 differ only in the fragment class. Each gets the user id as "param1"
            // and true as "param2", and goes into R.id.mainContainer through AppUtils.addFragment.
            case 0: {
                PrineVelFragment fragment = new PrineVelFragment();
                Bundle bundle = new Bundle();
                // userId is read at tap time, so the fragment gets whatever value the activity
                // holds at that moment.
                bundle.putString("param1", activity.userId);
                bundle.putBoolean("param2", true);
                fragment.setArguments(bundle);
                AppUtils.addFragment(activity, fragment, R.id.mainContainer, true);
                break;
            }
            case 1: {
                RadiologyReportsFragment reportsFragment = new RadiologyReportsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", activity.userId);
                bundle.putBoolean("param2", true);
                reportsFragment.setArguments(bundle);
                AppUtils.addFragment(activity, reportsFragment, R.id.mainContainer, true);
                break;
            }
            case 2: {
                DischargeSummaryFragment summaryFragment = new DischargeSummaryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", activity.userId);
                bundle.putBoolean("param2", true);
                summaryFragment.setArguments(bundle);
                AppUtils.addFragment(activity, summaryFragment, R.id.mainContainer, true);
                break;
            }
            case 3: {
                VisitsFragment visitsFragment = new VisitsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", activity.userId);
                bundle.putBoolean("param2", true);
                visitsFragment.setArguments(bundle);
                AppUtils.addFragment(activity, visitsFragment, R.id.mainContainer, true);
                break;
            }
            case 4: {
                OpdVisitsFragment opdVisitsFragment = new OpdVisitsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", activity.userId);
                bundle.putBoolean("param2", true);
                opdVisitsFragment.setArguments(bundle);
                AppUtils.addFragment(activity, opdVisitsFragment, R.id.mainContainer, true);
                break;
            }
            case 5:
                // Positions 5, 7 and 8 go through startActivityWithLeftRightTransition, while
                // position 6 calls startActivity directly.
                activity.startActivityWithLeftRightTransition(
                        new Intent(activity, OrderServicesActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, FeedBackActivity.class));
                break;
            case 7:
                activity.startActivityWithLeftRightTransition(
                        new Intent(activity, LocationsActivity.class));
                break;
            case 8:
                activity.startActivityWithLeftRightTransition(
                        new Intent(activity, ServicesActivity.class));
                break;
            case 9:

                // Any result other than PERMISSION_GRANTED asks for the permission and ends
                // this tap. Nothing in this method places the call afterwards.
                if (ContextCompat
                        .checkSelfPermission(activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is what the activity's permission result callback receives
                    // for this request.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.CALL_PHONE"}, 1);
                    return;
                }
                // ACTION_CALL places the call without opening the dialer first, which is why the
                // permission check above is needed. The number is the phone_number string resource
                // with the tel: scheme in front.
                Intent intent = new Intent("android.intent.action.CALL",
                        Uri.parse("tel:" + activity.getString(R.string.phone_number)));
                activity.startActivity(intent);

                break;

        }
    }

    /**
     * Long presses on these rows have no action.
     */
    @Override
    public void onItemLongClick(View child, int position) {

    }
}
