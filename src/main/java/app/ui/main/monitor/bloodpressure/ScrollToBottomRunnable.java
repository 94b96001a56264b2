/*
 * Scrolls the fragment's list smoothly to its last adapter index; the adapter must be set by the
 * time this runs.
 */
package app.ui.main.monitor.bloodpressure;

public class ScrollToBottomRunnable implements Runnable {

    public final BloodPressureFragment fragment;

    public ScrollToBottomRunnable(BloodPressureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        fragment.recyclerView.smoothScrollToPosition(fragment.adapter.getItemCount() - 1);
    }
}
