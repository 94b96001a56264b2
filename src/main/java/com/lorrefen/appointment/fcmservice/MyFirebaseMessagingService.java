/*
 * Receives push messages: a notification payload becomes a status-bar notification that opens
 * MainActivity, and a data payload becomes a local "pushNotification" broadcast followed by a
 * ringtone. onMessageReceived checks the two payloads independently, so one message can trigger
 * both paths. onNewToken stores the new registration token in the "ah_firebase" preferences under
 * "regId" and announces it with a local "registrationComplete" broadcast. UI code must register
 * with LocalBroadcastManager under these action names to receive either broadcast.
 */
package com.lorrefen.appointment.fcmservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import app.media.RingtonePlayer;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.hospital.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The messaging library creates this service and invokes its callbacks; app code does not call
 * them directly.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());

            // Tapping the notification opens MainActivity; CLEAR_TOP closes any activities stacked
            // above an existing instance instead of piling another copy on top.
            final Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets this PendingIntent fire only once, so the tap works a single
            // time.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            // Must match the ID of the channel created below, because from Oreo on a notification
            // posted to a channel that does not exist is not shown.
            String CHANNEL_ID = "Default";

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
            mBuilder.setContentText(remoteMessage.getNotification().getBody());
            mBuilder.setAutoCancel(true);
            mBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            String NOTIFICATION_CHANNEL_NAME = "Default channel";
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel with an ID that already exists does not add a second one, so
                // running this for every message leaves a single "Default" channel.
                NotificationChannel notificationChannel = new NotificationChannel
                        (CHANNEL_ID,
                                NOTIFICATION_CHANNEL_NAME,
                                NotificationManager.IMPORTANCE_DEFAULT);
                Objects.requireNonNull(notificationManager).createNotificationChannel(notificationChannel);
            }

            // Fixed ID 0 means each new notification replaces the one still showing rather than
            // adding another.
            notificationManager.notify(0 /* ID of notification */, mBuilder.build());

        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            try {
                // Parse and handling exceptions are caught below and only logged, and the
                // notification branch above has already run by this point.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handleDataPayload(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.e(TAG, "sendRegistrationToServer: token received");

        // commit() writes synchronously, so "regId" is saved before the broadcast below goes out.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Overwrites any earlier value, so only the latest token is kept.
        editor.putString("regId", token);
        editor.commit();

        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", token);
        // A local broadcast reaches only receivers registered in this app's process under the
        // "registrationComplete" action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Expects {"data":{"title","message","is_background","image","timestamp","payload":{...}}};
     * each getX call throws JSONException on a missing key, which skips both the broadcast and the
     * ringtone.
     */
    public final void handleDataPayload(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            // getBoolean also accepts the strings "true" or "false" in any case, so
            // "is_background":"TRUE" yields true.
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");

            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);
            Log.e(TAG, "isBackground: " + isBackground);
            Log.e(TAG, "payload: " + payload.toString());
            Log.e(TAG, "imageUrl: " + imageUrl);
            Log.e(TAG, "timestamp: " + timestamp);


            // Only the message text goes into the broadcast; the other fields are read and logged
            // here but not passed on.
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // Runs after the broadcast, so a failure while playing is caught by the generic
            // handler below with the broadcast already sent.
            final RingtonePlayer player = new RingtonePlayer(getApplicationContext());
            player.playDefaultRingtone();

        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

}
