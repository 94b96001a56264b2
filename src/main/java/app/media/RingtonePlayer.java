/*
 * Plays the device's default notification sound once per playDefaultRingtone call, using the
 * Context given at construction.
 */
package app.media;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public class RingtonePlayer {

    public Context context;


    public RingtonePlayer(Context context){
        this.context = context;
    }

    public void playDefaultRingtone() {
        try {
            Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
