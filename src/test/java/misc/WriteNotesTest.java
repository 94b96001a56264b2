/*
 * Drives the notes-writing screen under Robolectric to check how it handles the microphone. A
 * denied record-audio permission must end the screen. With the permission granted, the dictation
 * fragment's mic toggle starts a speech recognizer, and each set of recognised phrases is appended
 * to the notes field. Every test builds the activity fresh, and results() builds the recognition
 * bundles that are fed in through the shadow recognizer.
 */
package misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import androidx.fragment.app.Fragment;

import app.ui.dictation.DictationFragment;

import com.lorrefen.appointment.ui.main.write_notes.WriteNotesActivity;
import com.lorrefen.hospital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WriteNotesTest {

    @Test
    public void deniedMicrophoneClosesTheScreen() {
        // setup() takes the activity through create, start and resume, and the record-audio
        // request is expected by then; nothing is granted beforehand, so that request is still
        // pending.
        WriteNotesActivity activity = Robolectric.buildActivity(WriteNotesActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);

        // The denial reuses the request's own code and permission array, so the activity can match
        // the answer to the request it made.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recognisedSpeechIsAppendedToTheNotes() {
        // Granting before the activity is built leaves no prompt pending, so the dictation flow
        // can start at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WriteNotesActivity activity = Robolectric.buildActivity(WriteNotesActivity.class).setup().get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The dictation fragment is taken as the last fragment the manager holds; the cast fails
        // if another fragment is added after it.
        DictationFragment dictation = (DictationFragment) fragments.get(fragments.size() - 1);

        dictation.micToggle.performClick();
        assertEquals(activity.getString(R.string.listening), dictation.statusText.getText().toString());
        // The toggle click must come first, since the shadow only hands back the recognizer that
        // this start created.
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        recognizer.triggerOnResults(results("blood pressure", "normal"));
        recognizer.triggerOnResults(results("follow up"));
        // Each phrase is appended followed by one space, so the two bundles add "blood pressure ",
        // "normal " and "follow up " in the order they arrived.
        assertEquals("blood pressure normal follow up ", activity.notesInput.getText().toString());

        // A second tap turns dictation off; the recognizer must then be destroyed, not merely
        // stopped.
        dictation.micToggle.performClick();
        assertEquals(activity.getString(R.string.speak_mode_off), dictation.statusText.getText().toString());
        assertTrue(recognizer.isDestroyed());
    }

    /**
     * Builds a bundle shaped like a platform recognition result: the phrase list plus a confidence
     * array of the same length, left at the default 0.0 values.
     */
    static Bundle results(String... phrases) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrases)));
        bundle.putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, new float[phrases.length]);
        return bundle;
    }

    @Test
    public void resultsWithoutConfidenceScoresAreAppended() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WriteNotesActivity activity = Robolectric.buildActivity(WriteNotesActivity.class).setup().get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        DictationFragment dictation = (DictationFragment) fragments.get(fragments.size() - 1);

        dictation.micToggle.performClick();
        // Unlike results(), this bundle has no CONFIDENCE_SCORES entry, so appending must not
        // depend on that key being present.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("chest clear")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(bundle);
        assertEquals("chest clear ", activity.notesInput.getText().toString());
    }
}
