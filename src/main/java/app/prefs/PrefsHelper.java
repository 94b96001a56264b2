/*
 * Reads and writes app settings in one private SharedPreferences file, taking the file name and
 * every key from string resources, and turns the stored user JSON into a UserInfo with Gson.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.model.UserInfo;

import com.lorrefen.hospital.R;
import com.google.gson.Gson;

public class PrefsHelper {
    public Context context;
    public SharedPreferences prefs;

    public PrefsHelper(Context c) {
        context = c;
        prefs = context.getSharedPreferences(context.getString(R.string.pref_file), Context.MODE_PRIVATE);
    }

    public String getAndroidId() {
        // Falls back to the literal "androidId" when no value is stored.
        return prefs.getString(context.getString(R.string.android_id_key), "androidId");
    }

    public void setSignInStatus(boolean status) {
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putBoolean(context.getString(R.string.signinstatus), status);
        // commit() writes to disk synchronously on the calling thread.
        prefsEdit.commit();
    }
    public void setUserName(String userName) {
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putString(context.getString(R.string.user_name), userName);
        prefsEdit.commit();
    }
    public UserInfo getUserData() {

        return new Gson().fromJson(prefs.getString(context.getString(R.string.user_data),""), UserInfo.class);
    }
}
