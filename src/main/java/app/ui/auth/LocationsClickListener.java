/*
 * Login screen click handler that opens LocationsActivity, building the intent from
 * LoginFragment.getLocationsContext and starting it from the fragment.
 */
package app.ui.auth;

import android.content.Intent;
import android.view.View;

import com.lorrefen.appointment.ui.main.locations.LocationsActivity;

public class LocationsClickListener implements View.OnClickListener {

    public final LoginFragment loginFragment;

    public LocationsClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        Intent openLocationsActivity = new Intent(LoginFragment.getLocationsContext(loginFragment), LocationsActivity.class);
        loginFragment.startActivity(openLocationsActivity);
    }
}
