/*
 * Links the mic toggle to dictation. Checking it starts listening and shows the listening text.
 * Unchecking it stops any active recognizer and shows the off text, and in both cases the
 * fragment's listening flag follows the toggle.
 */
package app.ui.dictation;

import android.widget.CompoundButton;

import com.lorrefen.hospital.R;

public class MicToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final DictationFragment fragment;

    public MicToggleListener(DictationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.startListening();
            fragment.listening = true;
            fragment.statusText.setText("");
            fragment.statusText.setText(fragment.getString(R.string.listening));
            return;
        }

        fragment.statusText.setText("");
        // Stops only when a recognizer exists, so the icon is not reset to green when no session
        // is active.
        if (fragment.recognizer != null) {
            fragment.stopListening();
        }
        fragment.listening = false;
        fragment.statusText.setText(fragment.getString(R.string.speak_mode_off));
    }
}
