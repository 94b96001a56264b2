/*
 * Feeds raw push intents to MyFirebaseMessagingService and checks the result. A notification
 * payload posts a notification that opens MainActivity. A data payload is broadcast locally and
 * plays the default notification sound. A new token is stored and broadcast. The @Before method
 * registers a local receiver and a media-player listener, and the tests inspect the intents and
 * player shadows these collect.
 */
package misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorrefen.appointment.fcmservice.MyFirebaseMessagingService;
import com.lorrefen.appointment.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    Context app = RuntimeEnvironment.getApplication();
    MyFirebaseMessagingService service;
    /**
     * Collects every local broadcast for either action, in order of delivery.
     */
    List<Intent> received = new ArrayList<>();
    /**
     * Collects the shadow of every MediaPlayer created, so sound playback can be checked.
     */
    List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void startService() {
        // create() runs onCreate so handleIntent can be called directly.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        IntentFilter filter = new IntentFilter("pushNotification");
        filter.addAction("registrationComplete");
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);
        // ShadowMediaPlayer needs MediaInfo registered for a data source; without it, setting the
        // default notification sound as a source fails.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo());
        // the device's ring volume is up, and the default sound can be read
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Registered last, so only players created by the service during a test are captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Delivers a message the way the push service hands it to the app. */
    void push(String... extras) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "portal");
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // handleIntent parses the extras as the messaging library would.
        service.handleIntent(intent);
        // Idling the main looper runs any posted work before the assertions read the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationPayloadPostsANotificationOpeningTheDashboard() {
        // The gcm.n.* keys make this a notification message with a title and body.
        push("gcm.n.e", "1", "gcm.n.title", "Report ready", "gcm.n.body", "Your CBC report is ready");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 0.
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Report ready", shadowOf(posted).getContentTitle().toString());
        assertEquals("Your CBC report is ready", shadowOf(posted).getContentText().toString());
        // The saved intent behind the PendingIntent shows which screen a tap opens.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // A notification payload sends no broadcast and creates no player.
        assertEquals(0, received.size() + players.size());
    }

    @Test
    public void dataPayloadIsBroadcastWithTheRingtone() {
        // The whole data message is one JSON string under the "data" key.
        push("data", "{\"title\":\"Visit\",\"message\":\"Doctor is on the way\",\"is_background\":false,"
                + "\"image\":\"\",\"timestamp\":\"2024-01-01 10:00\",\"payload\":{}}");

        assertEquals("pushNotification", received.get(0).getAction());
        assertEquals("Doctor is on the way", received.get(0).getStringExtra("message"));
        // The ringtone player is started, not just created.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void newTokenIsStoredAndBroadcast() {
        // NEW_TOKEN carries the new registration token in the "token" extra.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-42"));
        shadowOf(Looper.getMainLooper()).idle();

        // The token is persisted under "regId" in the "ah_firebase" preferences.
        assertEquals("tok-42", app.getSharedPreferences("ah_firebase", 0).getString("regId", null));
        assertEquals("registrationComplete", received.get(0).getAction());
        assertEquals("tok-42", received.get(0).getStringExtra("token"));
    }
}
