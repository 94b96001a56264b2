package app.ui.ot;

import android.view.View;

import b.b0.AppUtils;

import app.ui.base.RecyclerItemTouchListener;
import app.ui.ot.done.DoneOtFragment;
import app.ot.pending.PendingOtFragment;
import app.ot.schedule.ScheduleOtFragment;

import com.lorrefen.appointment.ui.main.my_ot.OtActivity;
import com.lorrefen.hospital.R;

/**
 * Maps a tab position to a new OT fragment added to R.id.container by AppUtils.addFragment.
 */
public class OtTabClickListener implements RecyclerItemTouchListener.OnItemClickListener {

    /** the activity */
    public final OtActivity activity;

    /**
     * Instantiates a new Ot tab click listener
     *
     * @param activity the activity
     */
    public OtTabClickListener(final OtActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     * @param position The position of the view in the list
     */
    @Override
    public void onItemClick(final View view, final int position) {
        // Positions 0, 1 and 2 open the done, scheduled and pending fragments. Any other position
        // does nothing. A new fragment instance is built on every click.
        switch (position) {

            case 0:
                AppUtils.addFragment(activity, new DoneOtFragment(), R.id.container, true);
                break;

            case 1:
                AppUtils.addFragment(activity, new ScheduleOtFragment(), R.id.container, true);
                break;

            case 2:
                AppUtils.addFragment(activity, new PendingOtFragment(), R.id.container, true);
                break;
        }
    }

    /**
     * Called when a view has been long clicked.
     *
     * @param view The view that was clicked and held.
     * @param position The position of the view in the list
     */
    @Override
    public void onItemLongClick(final View view, final int position) {

    }
}
