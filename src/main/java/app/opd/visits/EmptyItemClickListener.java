/*
 * A single shared listener that ignores every detail click, for rows that need no action.
 */
package app.opd.visits;

import android.view.View;

public final class EmptyItemClickListener implements OpdDetailsAdapter.OnDetailClickListener {

    public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

    private EmptyItemClickListener() { }

    @Override
    public final void onItemClick(View v, int pos) {
    }
}
