/*
 * Takes an OtActivity but keeps no reference to it, and does nothing on any dashboard item click.
 */
package app.ui.ot;

import android.view.View;

import app.ui.main.common.DashboardAdapter;

import com.lorrefen.appointment.ui.main.my_ot.OtActivity;

public class OtEmptyClickListener implements DashboardAdapter.OnItemClickListener {
    public OtEmptyClickListener(final OtActivity activity) {

    }

    @Override
    public void onItemClick(final View v, final int position) {

    }
}
