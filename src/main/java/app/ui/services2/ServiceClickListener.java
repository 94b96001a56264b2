/*
 * Turns a tap on one of the first four rows of the services list into a start of the service
 * details screen, with one boolean extra that tells which service was tapped. Taps on any later
 * row start nothing, and long taps are ignored.
 */
package app.ui.services2;

import android.content.Intent;
import android.view.View;

import app.ui.base.RecyclerItemTouchListener;

import com.lorrefen.appointment.ui.main.services.ServiceDetailsActivity;
import com.lorrefen.appointment.ui.main.services.ServicesActivity;

public class ServiceClickListener implements RecyclerItemTouchListener.OnItemClickListener {

    private final ServicesActivity activity;

    public ServiceClickListener(ServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Positions 0 to 3 each set a different extra key to true, so the order of rows in the
        // list decides which key is sent. For example, a tap on position 1 sends "lithotrsipykey".
        if (position == 0) {
            intent = new Intent(activity, ServiceDetailsActivity.class);
            intent.putExtra("kidneyTransplant", true);
        } else if (position == 1) {
            intent = new Intent(activity, ServiceDetailsActivity.class);
            intent.putExtra("lithotrsipykey", true);
        } else if (position == 2) {
            intent = new Intent(activity, ServiceDetailsActivity.class);
            intent.putExtra("medicalOncology", true);
        } else if (position == 3) {
            intent = new Intent(activity, ServiceDetailsActivity.class);
            intent.putExtra("emergency", true);
        } else {
            // Positions 4 and above return before startActivity, so nothing opens.
            return;
        }
        // Started from the stored activity, so the details screen opens on top of it.
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // Long clicks are not handled
    }

}
