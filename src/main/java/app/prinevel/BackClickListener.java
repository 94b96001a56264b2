/*
 * Pops the host activity's back stack on click, using the fragment only to reach that activity.
 */
package app.prinevel;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final PrineVelFragment fragment;

    public BackClickListener(PrineVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PrineVelFragment.getHostActivity(fragment).popBackStack();
    }
}
