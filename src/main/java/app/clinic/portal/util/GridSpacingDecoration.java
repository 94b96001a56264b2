/*
 * Converts 4dp to pixels once, when constructed, and applies that same inset to all four sides of
 * every item.
 */
package app.clinic.portal.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the same gap, 4dp, on every side of each grid tile, so neighbouring tiles stand 8dp
 * apart.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GridSpacingDecoration(Context context) {
        // For example, density 2.0 gives 8 px and 1.5 gives 6 px; the value stays fixed after
        // construction.
        spacing = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
