/*
 * Turns raw touches on a RecyclerView into item taps and long presses for an OnItemClickListener.
 * Intercepted events go to a GestureDetector. A completed single tap makes the detector report
 * true, which triggers onItemClick for the child under the touch, while a long press is reported
 * from the detector's own callback. Interception always returns false, so the list keeps its
 * scrolling and the item views still get their touches.
 */
package app.ui.base;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    public OnItemClickListener itemClickListener;
    public GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView,
            OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes gestureDetector.onTouchEvent report the tap-up, and
                // onInterceptTouchEvent uses that as its click signal.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The position passed on is whatever getChildAdapterPosition returns, including
                // RecyclerView.NO_POSITION for a child that is being removed.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && itemClickListener != null) {
                    itemClickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Fires only when a child is under the touch, a listener is set and the detector reported
        // a gesture. Because of short-circuiting, a touch outside every child never reaches the
        // detector here.
        if (!(view == null || itemClickListener == null || !gestureDetector
                .onTouchEvent(motionEvent))) {
            itemClickListener.onItemClick(view, recyclerView.getChildAdapterPosition(view));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
