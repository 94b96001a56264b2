/*
 * Robolectric tests drive the sign-in, patient sign-up, password change and doctor ID request
 * screens against PortalTest's fake portal, setting view text and clicking as a user would. The
 * helpers open the login form, find the fragment on top of authContainer and fill forms.
 * Screens.idleUntil runs the looper until a condition holds, so each step waits for the portal's
 * reply before asserting. The session is read through AuthActivity.userSession, which is static
 * and shared by every screen in a test.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.row;
import static testsupport.Screens.started;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.signup.account.AccountListFragment;
import app.signup.account.PatientAccountListFragment;
import app.signup.account.ReadOtpFragment;
import app.signup.account.SignupFragment;
import app.ui.auth.ChangePasswordFragment;
import app.ui.auth.ForgotPasswordFragment;
import app.ui.auth.LoginFragment;

import com.google.gson.JsonObject;

import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.appointment.ui.auth.signup.SignUpActivity;
import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.appointment.ui.main.MainDoctorActivity;
import com.lorrefen.hospital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.PortalTest;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest extends PortalTest {

    /** The auth screen as the splash starts it, once the login form shows. */
    private static AuthActivity loginForm() {
        // The login fragment can appear after the activity starts, which is why this waits for it.
        AuthActivity auth = Screens.auth();
        Screens.idleUntil(() -> top(auth) instanceof LoginFragment);
        return auth;
    }

    /** The doctor's ID request form, opened from the login form and filled in. */
    private static SignupFragment idRequest(String id, String name, String email, String phone) {
        AuthActivity auth = loginForm();
        ((LoginFragment) top(auth)).registerDoctorButton.performClick();
        // registerDoctorButton leads to the doctor's ID request form, while registerButton starts
        // patient sign-up.
        Screens.idleUntil(() -> top(auth) instanceof SignupFragment);
        SignupFragment request = (SignupFragment) top(auth);
        request.binding.empIdInput.setText(id);
        request.binding.empNameInput.setText(name);
        request.binding.empEmailInput.setText(email);
        request.binding.empPhoneInput.setText(phone);
        return request;
    }

    /**
     * Only the fragment in authContainer counts as the current screen.
     */
    private static Fragment top(AuthActivity auth) {
        return auth.getSupportFragmentManager().findFragmentById(R.id.authContainer);
    }

    private static LoginFragment signIn(AuthActivity auth, String user, String password) {
        LoginFragment login = (LoginFragment) top(auth);
        login.emailInput.setText(user);
        login.passwordInput.setText(password);
        login.loginButton.performClick();
        return login;
    }

    private static String latestDialog() {
        // Callers wait for a dialog first, because this reads whichever dialog was shown last and
        // fails if none was.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void patientSignsInChangesPasswordAndLogsOut() {
        AuthActivity auth = loginForm();
        signIn(auth, "100001", "patient123");
        MainActivity main = Screens.follow(auth, MainActivity.class);
        // The sign-in flag and the stored userType show that the patient login stored a session
        // and chose MainActivity.
        assertTrue(AuthActivity.userSession.prefs.getBoolean(main.getString(R.string.signinstatus), false));
        assertEquals("PATIENT", AuthActivity.userSession.getUserData().userType);

        main.profileLayout.performClick();
        Screens.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ChangePasswordFragment);
        ChangePasswordFragment profile = (ChangePasswordFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        profile.oldPasswordInput.setText("patient123");
        profile.newPasswordInput.setText("newpass1");
        profile.confirmPasswordInput.setText("newpass1");
        profile.submitButton.performClick();
        // The submit button comes back on when the reply is handled, so waiting on it means the
        // request has finished.
        Screens.idleUntil(() -> profile.submitButton.isEnabled());
        assertEquals("Password changed successfully.", latestDialog());
        // A successful change clears the old-password field.
        assertEquals("", profile.oldPasswordInput.getText().toString());

        main.logoutLayout.performClick();
        AuthActivity back = Screens.follow(main, AuthActivity.class);
        Screens.idleUntil(() -> top(back) instanceof LoginFragment);
        // Logout both clears the flag and removes the stored user data.
        assertFalse(AuthActivity.userSession.prefs.getBoolean(back.getString(R.string.signinstatus), false));
        assertNull(AuthActivity.userSession.getUserData());
        // Signing in again with the new password shows the portal kept the change. started only
        // names the next activity without following it.
        signIn(back, "100001", "newpass1");
        assertEquals(MainActivity.class.getName(), started(back));
    }

    @Test
    public void doctorSignsInToTheDoctorDashboardAndLogsOut() {
        AuthActivity auth = loginForm();
        signIn(auth, "dr.ahmed", "doctor123");

        MainDoctorActivity doctor = Screens.follow(auth, MainDoctorActivity.class);
        assertEquals("dr.ahmed", AuthActivity.userSession.getUserData().userName);

        doctor.logoutLayout.performClick();
        AuthActivity back = Screens.follow(doctor, AuthActivity.class);
        Screens.idleUntil(() -> top(back) instanceof LoginFragment);
        assertFalse(AuthActivity.userSession.prefs.getBoolean(back.getString(R.string.signinstatus), false));
        assertNull(AuthActivity.userSession.getUserData());
    }

    @Test
    public void loginFormRejectsShortPasswordsEmptyNamesAndWrongPasswords() {
        AuthActivity auth = loginForm();
        // An empty ID and a three-letter password fail locally: both errors show, no request goes
        // out and the button stays enabled.
        LoginFragment login = signIn(auth, "", "abc");
        shadowOf(auth.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.invalidEmailText.getVisibility());
        assertEquals("Password should be greater than 4", login.invalidPasswordText.getText().toString());
        assertTrue(login.loginButton.isEnabled());

        signIn(auth, "100001", "wrong-password");
        // A wrong password is rejected by the portal with a toast, and no activity is started.
        Screens.idleUntil(() -> "User ID or password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.loginButton.isEnabled());
        assertNull(shadowOf(auth).peekNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensFromTheLoginFormAndItsArrowReturns() {
        AuthActivity auth = loginForm();
        ((LoginFragment) top(auth)).forgotPasswordText.performClick();
        // Waits for the forgot-password form, then uses its back arrow.
        Screens.idleUntil(() -> top(auth) instanceof ForgotPasswordFragment);
        ((ForgotPasswordFragment) top(auth)).backButton.performClick();
        Screens.idleUntil(() -> top(auth) instanceof LoginFragment);
        // The arrow returns to the login form without finishing the activity.
        assertFalse(auth.isFinishing());
    }

    @Test
    public void patientSignUpCreatesAccountsThatSignIn() {
        AuthActivity auth = loginForm();
        ((LoginFragment) top(auth)).registerButton.performClick();
        SignUpActivity signUp = Screens.follow(auth, SignUpActivity.class);
        signUp.binding.mobileEditText.setText("03001234567");
        signUp.binding.continueButton.performClick();
        Screens.idleUntil(() -> signUp.getSupportFragmentManager().findFragmentById(R.id.signUpContainer) instanceof ReadOtpFragment);

        ReadOtpFragment otp = (ReadOtpFragment) signUp.getSupportFragmentManager().findFragmentById(R.id.signUpContainer);
        // Reads the code the fake portal stored for this number. The key drops the leading 0, so
        // "03001234567" is stored under "3001234567".
        String code = portal.data().getAsJsonObject("otps").getAsJsonObject("3001234567").get("otp").getAsString();
        // Picks a code certain to differ from the real one: "1111" when the real code is "0000",
        // and "0000" otherwise.
        otp.binding.pinEntry.setText(code.equals("0000") ? "1111" : "0000");
        Screens.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("The code is wrong or has expired.", latestDialog());
        // A wrong code clears the pin field and leaves no "otp" argument on the fragment, so the
        // code is not kept on the device.
        assertEquals("", otp.binding.pinEntry.getText().toString());
        assertNull(otp.getArguments().getString("otp"));
        // Entering the text submits the code by itself; no button is pressed.
        otp.binding.pinEntry.setText(code);
        Screens.idleUntil(() -> signUp.getSupportFragmentManager().findFragmentById(R.id.signUpContainer) instanceof AccountListFragment);

        AccountListFragment accounts = (AccountListFragment) signUp.getSupportFragmentManager().findFragmentById(R.id.signUpContainer);
        // Row 1 is the second account under this number. Tapping it selects the account, and
        // subtitleText then submits the selection.
        View sara = row(accounts.binding.recyclerView, 1);
        assertEquals("100002", ((TextView) sara.findViewById(R.id.tvMrno)).getText().toString());
        sara.findViewById(R.id.rl).performClick();
        accounts.binding.subtitleText.performClick();
        Screens.idleUntil(() -> signUp.getSupportFragmentManager().findFragmentById(R.id.signUpContainer) instanceof PatientAccountListFragment);

        PatientAccountListFragment created = (PatientAccountListFragment) signUp.getSupportFragmentManager().findFragmentById(R.id.signUpContainer);
        View account = row(created.binding.recyclerView, 0);
        assertEquals("100002", ((TextView) account.findViewById(R.id.tvUserName)).getText().toString());
        String message = ((TextView) account.findViewById(R.id.tvMsg)).getText().toString();
        // The generated password follows ": " in the message; below it signs in on the auth screen
        // that is still open.
        assertTrue(message, message.startsWith("Account created. Password: "));
        created.binding.subtitleText.performClick();
        // subtitleText on the results screen ends sign-up by finishing the activity.
        assertTrue(signUp.isFinishing());

        // Signs in on the auth screen that stayed open under sign-up; indexOf(": ") + 2 skips the
        // separator to leave only the password.
        signIn(auth, "100002", message.substring(message.indexOf(": ") + 2));
        assertEquals(MainActivity.class.getName(), started(auth));
    }

    @Test
    public void doctorIdRequestIsSentOnceAndFieldErrorsShow() {
        SignupFragment request = idRequest("E-100", "Nadia Karim", "nadia@example.com", "03005550000");
        request.binding.okButton.performClick();
        // The first request for this employee ID succeeds and reports it with a toast.
        Screens.idleUntil(() -> "Request has been sent".equals(ShadowToast.getTextOfLatestToast()));

        // Sending the same ID again is refused, and the portal's message appears as the ID field's
        // error, not as a toast.
        request.binding.okButton.performClick();
        Screens.idleUntil(() -> request.binding.empIdInput.getError() != null);
        assertEquals("An ID request for this employee already exists.", request.binding.empIdInput.getError().toString());
    }

    @Test
    public void passwordChangeSendsOnlyWhatTheFormHolds() {
        // Screens.signIn stores the session directly, so MainActivity is built without going
        // through the login form.
        Screens.signIn(portal, "100001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.profileLayout.performClick();
        Screens.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ChangePasswordFragment);
        ChangePasswordFragment profile = (ChangePasswordFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        profile.newPasswordInput.setText("newpass1");
        profile.confirmPasswordInput.setText("newpass1");
        profile.submitButton.performClick();
        Screens.idleUntil(() -> profile.submitButton.isEnabled());
        // With the old password empty nothing is sent: no dialog appears and the old-password
        // field shows an error.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(main.getString(R.string.hint_old_password), profile.oldPasswordInput.getError().toString());

        profile.oldPasswordInput.setText("patient123");
        profile.submitButton.performClick();
        Screens.idleUntil(() -> profile.submitButton.isEnabled());
        assertEquals("Password changed successfully.", latestDialog());
        // After the success clears the old field, another click shows no new dialog (the latest is
        // still the earlier one), only the mismatch toast.
        profile.submitButton.performClick();
        Screens.idleUntil(() -> profile.submitButton.isEnabled());
        assertEquals("Password changed successfully.", latestDialog());
        assertEquals("Password does not match", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doctorIdRequestRefusedWithoutFieldErrorsSaysItFailed() {
        // Replaces the requestid reply with a bare status false that carries no field errors.
        portal.on("requestid", call -> {
            JsonObject refused = new JsonObject();
            refused.addProperty("status", false);
            return refused;
        });
        SignupFragment request = idRequest("E-101", "Omar Latif", "omar@example.com", "03005550001");
        request.binding.okButton.performClick();
        Screens.idleUntil(() -> "Request Fail".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal re-enables the button so the form can be sent again.
        assertTrue(request.binding.okButton.isEnabled());
    }
}
