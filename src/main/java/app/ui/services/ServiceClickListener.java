/*
 * Maps a tap on a service row to its action by position. Row 0 opens SelreZoCollectionActivity and
 * row 1 opens PharmacHomeDelActivity. Rows 2 and 3 show a coming-soon toast, any other row does
 * nothing, and long presses are ignored.
 */
package app.ui.services;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.base.RecyclerItemTouchListener;

import com.lorrefen.appointment.ui.main.lab_home_collection.SelreZoCollectionActivity;
import com.lorrefen.appointment.ui.main.order_services.OrderServicesActivity;
import com.lorrefen.appointment.ui.main.pharmacy_home_delivery.PharmacHomeDelActivity;
import com.lorrefen.hospital.R;

public class ServiceClickListener implements RecyclerItemTouchListener.OnItemClickListener {
    public final OrderServicesActivity activity;

    public ServiceClickListener(OrderServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent it;
        // Cases follow row positions, not item data, so reordering or inserting services in the
        // list shown means updating these numbers.
        switch (position) {
            case 0:
                it = new Intent(activity, SelreZoCollectionActivity.class);
                activity.startActivity(it);
                return;
            case 1:
                it = new Intent(activity, PharmacHomeDelActivity.class);
                activity.startActivity(it);
                return;
            case 2:
            case 3:
                Toast.makeText(activity, activity.getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {}
}
