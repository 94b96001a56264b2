/*
 * Lets the user write a note by dictation. onCreate asks for the microphone permission with
 * request code 1, adds a DictationFragment to the container and sets up the views. When the
 * fragment delivers results, they are appended to the running text in notes and shown in the
 * field. The RecognitionListener callbacks instead replace the field with a status line, an error
 * message or the joined results. If the permission is refused the screen closes; if it is granted,
 * init runs again.
 */
package com.lorrefen.appointment.ui.main.write_notes;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.b0.AppUtils;

import app.ui.base.BaseActivity;
import app.ui.dictation.DictationFragment;

import app.util.ItemUtils;

import com.lorrefen.hospital.R;

import java.util.ArrayList;

public class WriteNotesActivity extends BaseActivity implements RecognitionListener, DictationFragment.DictationCallback {

    public EditText notesInput;
    public TextView toolbarTitle;
    public ImageView backButton;

    /**
     * Holds the note text being built. It starts empty, so the first append begins straight with
     * the dictated words.
     */
    public String notes = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_notes);
        // The request code 1 used here is the only one that onRequestPermissionsResult handles.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
        AppUtils.addFragment(this, new DictationFragment(), R.id.container, false);
        init();
        setUpListeners();
    }

    @Override
    public void init() {

        notesInput = (EditText) findViewById(R.id.etNotes);
        // ScrollingMovementMethod lets the field scroll when its text is taller than the view.
        notesInput.setMovementMethod(new ScrollingMovementMethod());
        toolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        backButton = (ImageView) findViewById(R.id.ivBackBtn);
        toolbarTitle.setText(R.string.write_notes);
        toolbarTitle.setVisibility(View.VISIBLE);

        AppUtils.addFragment(this, new DictationFragment(), R.id.container, false);
    }

    @Override
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.in_from_right_fast, R.anim.out_to_left_fast);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // An empty grantResults counts as a denial and closes the activity, just as an
                // explicit refusal does.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Once granted, init runs again: it looks up the views afresh, resets the
                    // toolbar and adds another DictationFragment to the container.
                    init();
                } else {
                    finish();
                }
                return;
            }
        }
    }


    @Override
    public void onReadyForSpeech(Bundle params) {
        // This status text replaces whatever the field holds. If onResultsReceived has already
        // attached its watcher, the text is also copied into notes.
        notesInput.setText("Listening...");
    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onResultsReceived(final DictationFragment dictationFragment, final ArrayList<String> results) {

        // Results are copied into a new list before they are used.
        final ArrayList<String> newList = new ArrayList<>();
        newList.addAll(results);

        // Each call attaches another TextWatcher to the field. This keeps notes equal to the
        // field's contents, so typed edits are kept when more dictation is appended.
        notesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notes = s.toString();
            }
        });

        // Each result is appended followed by a space. For example, notes "hi " with results
        // ["good","day"] becomes "hi good day ".
        for (String result : newList) {
            notes = notes + result + " ";
        }
        // setText fires the attached watchers, and they write the same string back into notes.
        notesInput.setText(notes);
    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onError(int errorCode) {

        // This default message is kept for any error code the switch does not list.
        String errorMessage = "Speech Recognizer cannot understand you";

        switch (errorCode) {
            case SpeechRecognizer.ERROR_AUDIO:
                errorMessage = "Audio error";
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                errorMessage = "Client error";
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                errorMessage = "Insufficient permissions";
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                errorMessage = "Network error";
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                errorMessage = "Network timeout";
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                errorMessage = "No match";
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                errorMessage = "Speech Recognizer is busy";
                break;
            case SpeechRecognizer.ERROR_SERVER:
                errorMessage = "Server error";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                errorMessage = "No speech input";
                break;
        }

        // The message replaces the field's text in the same way as the "Listening..." status.
        notesInput.setText(errorMessage);
    }

    @Override
    public void onResults(Bundle results) {

        // Each candidate transcription goes to ItemUtils.concat along with the running text and a
        // space separator. The combined text then replaces the field, and it reaches notes only
        // through an attached watcher.
        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        String text = "";
        for (String result : matches)
            text = ItemUtils.concat(text, result, " ");
        notesInput.setText(text);
    }

    @Override
    public void onSpeechStarted() {

    }

    @Override
    public void onSpeechEnded() {

    }
}
