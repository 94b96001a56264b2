/*
 * Login screen click handler that opens OrderServicesActivity, with the intent's context taken
 * from LoginFragment.getOrderServicesContext and the activity started from the fragment.
 */
package app.ui.auth;

import android.content.Intent;
import android.view.View;

import com.lorrefen.appointment.ui.main.order_services.OrderServicesActivity;

public class OrderServicesClickListener implements View.OnClickListener {

    public final LoginFragment loginFragment;

    public OrderServicesClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        Intent openOrderServicesActivity = new Intent(LoginFragment.getOrderServicesContext(loginFragment),
                OrderServicesActivity.class);
        loginFragment.startActivity(openOrderServicesActivity);
    }
}
