package app.ui.ot.done;

import android.view.View;

/**
 * This is the back click listener
 * by clicking on this will go back fragment
 */
public class BackClickListener implements View.OnClickListener {
    /** the fragment */
    public final DoneOtFragment fragment;

    /**
     * Instantiates a new Back click listener
     *
     * @param fragment the fragment
     */
    public BackClickListener(final DoneOtFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(final View v) {
        // Pops the host activity's back stack, so the fragment must still have its activity set
        // when clicked.
        DoneOtFragment.getHostActivity(fragment).popBackStack();
    }
}
