/*
 * Stops dictation on a click: it sets the icon to state 0, then releases the timer and the
 * recognizer.
 */
package app.ui.dictation;

import android.view.View;

public class StopClickListener implements View.OnClickListener {

    public final DictationFragment fragment;

    public StopClickListener(DictationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DictationFragment.setState(fragment, 0);
        fragment.stopListening();
    }
}
