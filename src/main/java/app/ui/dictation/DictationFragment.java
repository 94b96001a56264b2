/*
 * Runs continuous speech dictation. The mic toggle and the start and stop buttons call
 * startListening or stopListening, and the platform SpeechRecognizer reports back through the
 * RecognitionListener methods here. Each final result goes to the host activity's
 * DictationCallback, and listening restarts at once, so dictation goes on until it is stopped. A
 * Timer started when the recognizer is ready fakes a speech timeout after three seconds without
 * speech. onError restarts the recognizer for every error except client and permission errors,
 * while updateStateIcon switches the state icon's colour at each stage.
 */
package app.ui.dictation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseFragment;

public class DictationFragment extends BaseFragment implements RecognitionListener {

    public static final String TAG = "" + String.valueOf(DictationFragment.class);
    public View rootView;
    public Button startButton;
    public Button stopButton;
    /**
     * Created lazily by startListening or by the restart in onError, and set back to null by
     * stopListening; StartClickListener treats null as "no session running".
     */
    public SpeechRecognizer recognizer = null;
    public ImageButton stateButton = null;
    public ToggleButton micToggle = null;
    public TextView statusText;
    public boolean listening;
    /**
     * A new Timer is made on every onReadyForSpeech; it is cancelled by onBeginningOfSpeech and by
     * stopListening.
     */
    public Timer silenceTimer = null;
    /**
     * Assigned in onAttach from the host activity and used for every speech and result event.
     */
    public DictationCallback callback;

    public interface DictationCallback {
        void onResultsReceived(DictationFragment dictationFragment, ArrayList<String> list);

        void onSpeechEnded();

        void onSpeechStarted();
    }

    /**
     * Runs on the Timer thread. onError treats SpeechRecognizer.ERROR_SPEECH_TIMEOUT
     * as a reason to restart.
     */
    public class SilenceTimeoutTask extends TimerTask {
        @Override
        public void run() {
            DictationFragment.this.onError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_write_notes, container, false);
        stateButton = rootView.findViewById(R.id.dictationStateButton);
        // The icon is hidden, but updateStateIcon still swaps its drawable, so its colour follows
        // the state even while it is not shown.
        stateButton.setVisibility(View.GONE);
        startButton = rootView.findViewById(R.id.btnStart);
        stopButton = rootView.findViewById(R.id.btnStop);
        micToggle = rootView.findViewById(R.id.btnMic);
        statusText = rootView.findViewById(R.id.tvMic);
        // Each listener holds this fragment and drives it through its public fields and the
        // startListening and stopListening methods.
        micToggle.setOnCheckedChangeListener(new MicToggleListener(this));

        startButton.setOnClickListener(new StartClickListener(this));
        stopButton.setOnClickListener(new StopClickListener(this));

        return rootView;
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (DictationCallback) activity;
        } catch (ClassCastException e) {
            // The host activity must implement DictationCallback, otherwise attaching fails with
            // this exception.
            throw new ClassCastException(activity.toString() + " must implement DictationFragmentResultsCallback");
        }
    }

    @Override
    public void onDestroy() {
        // Releases the recognizer and the timer before the fragment goes away, so no callbacks
        // arrive afterwards.
        stopListening();
        super.onDestroy();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        // A cancelled Timer cannot be reused, so each ready event gets a fresh one. If no speech
        // begins within 3000 ms, SilenceTimeoutTask reports ERROR_SPEECH_TIMEOUT and onError
        // restarts listening.
        silenceTimer = new Timer();
        silenceTimer.schedule(new SilenceTimeoutTask(), 3000);
        updateStateIcon(3);
    }

    @Override
    public void onBeginningOfSpeech() {
        // Speech has begun, so the pending silence timeout is dropped; state 2 shows the same
        // yellow as the ready state 3.
        silenceTimer.cancel();
        updateStateIcon(2);
        callback.onSpeechStarted();
    }

    @Override
    public void onEndOfSpeech() {
        // Green marks the end of an utterance; the final text arrives later in onResults.
        updateStateIcon(0);
        callback.onSpeechEnded();
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onResults(Bundle bundle) {
        // Listening restarts before this bundle is read, so the next utterance is captured without
        // a gap, and the results already in the bundle stay usable.
        startListening();
        StringBuilder scoreStringBuilder = new StringBuilder();
        // The confidence scores, which not every recognizer sends, only go to the log.
        for (int i = 0; bundle.getFloatArray("confidence_scores") != null && i < bundle.getFloatArray("confidence_scores").length; i++) {
            scoreStringBuilder.append(bundle.getFloatArray("confidence_scores")[i] + " ");
        }

        // These bundle keys are the values of SpeechRecognizer.RESULTS_RECOGNITION and
        // CONFIDENCE_SCORES.
        Log.d(TAG, "onResults: " + bundle.getStringArrayList("results_recognition") + " scores: " + scoreStringBuilder.toString());

        // A missing result list is not passed on, so the callback only ever receives a non-null
        // list.
        if (bundle.getStringArrayList("results_recognition") != null) {
            callback.onResultsReceived(this, bundle.getStringArrayList("results_recognition"));
        }

        String.valueOf(bundle.getStringArrayList("results_recognition"));
    }

    @Override
    public void onError(int error) {
        // Restart listening unless the error is a client or permission error
        boolean restart;
        if (error == SpeechRecognizer.ERROR_CLIENT || error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) {
            restart = false;
        } else {
            restart = true;
        }
        if (restart) {
            // onError is also called from the silence Timer thread, and SpeechRecognizer must be
            // used on the main thread, so the restart is posted to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The recognizer may have been destroyed by stopListening in the meantime, so
                    // it is recreated before use.
                    if (recognizer == null) {
                        recognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
                        recognizer.setRecognitionListener(DictationFragment.this);
                    }
                    // Cancelling first clears any session still running before a new one starts.
                    recognizer.cancel();
                    startListening();
                }
            });
        }
    }

    public void startListening() {
        // These strings are the values of RecognizerIntent.ACTION_RECOGNIZE_SPEECH and the
        // free-form language model.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
            recognizer.setRecognitionListener(this);
        }
        recognizer.startListening(intent);
        // Red marks the time between the start request and onReadyForSpeech.
        updateStateIcon(1);
    }

    /**
     * Static entry point that StopClickListener uses to set the icon.
     */
    public static void setState(DictationFragment fragment, int state) {
        fragment.updateStateIcon(state);
    }

    /**
     * 0 is green (speech ended or stopped), 1 is red (starting), and 2 and 3 are yellow (speaking,
     * ready). Any other value leaves the icon as it is.
     */
    public final void updateStateIcon(int state) {
        switch (state) {
            case 0:
                stateButton.setImageDrawable(getResources().getDrawable(R.drawable.green));
                return;
            case 1:
                stateButton.setImageDrawable(getResources().getDrawable(R.drawable.red));
                return;
            case 2:
            case 3:
                stateButton.setImageDrawable(getResources().getDrawable(R.drawable.yellow));
                return;
            default:
                return;
        }
    }

    /**
     * Can be called when nothing is running, because both objects are checked first. Nulling the
     * recognizer after destroy makes the next startListening create a new one.
     */
    public void stopListening() {
        if (silenceTimer != null) {
            silenceTimer.cancel();
        }
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        updateStateIcon(0);
    }
}
