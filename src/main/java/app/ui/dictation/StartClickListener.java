/*
 * Starts dictation on a click, but only when no recognizer exists, so clicks during an active
 * session do nothing.
 */
package app.ui.dictation;

import android.view.View;

public class StartClickListener implements View.OnClickListener {
    public final DictationFragment fragment;

    public StartClickListener(DictationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.recognizer == null) {
            fragment.updateStateIcon(1);
            fragment.startListening();
        }
    }
}
