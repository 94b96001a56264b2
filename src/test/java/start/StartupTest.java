/*
 * Exercises the splash start against a fresh portal per test, inherited from PortalTest. On the
 * normal path the splash leads to AuthActivity holding a LoginFragment. Raising version_code in
 * the portal's data yields the update notice and no fragment at all. A version response with
 * status false yields a dialog whose positive button starts SplashActivity again. Each test edits
 * portal.data() before building the splash, so the first response already carries the change.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import android.view.View;

import app.ui.auth.LoginFragment;

import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.appointment.ui.main.SplashActivity;
import com.lorrefen.hospital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Portal;
import testsupport.PortalTest;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class StartupTest extends PortalTest {

    @Test
    public void splashLeadsToTheLoginForm() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AuthActivity auth = Screens.follow(splash, AuthActivity.class);

        // The container can still be empty when follow returns, so the looper runs until it holds
        // a fragment; the cast then requires that fragment to be a LoginFragment.
        Screens.idleUntil(() -> auth.getSupportFragmentManager().findFragmentById(R.id.authContainer) != null);
        LoginFragment login = (LoginFragment) auth.getSupportFragmentManager().findFragmentById(R.id.authContainer);
        assertEquals(View.VISIBLE, login.requireView().findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.VISIBLE, auth.authContainer.getVisibility());
    }

    @Test
    public void outdatedVersionShowsTheUpdateNoticeWithoutRetry() {
        // The edit goes into this test's portal data before the splash exists, so the version
        // answer it gets already has version_code "2" (set as a string).
        portal.data().getAsJsonObject("version").addProperty("version_code", "2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AuthActivity auth = Screens.follow(splash, AuthActivity.class);

        Screens.idleUntil(() -> auth.noDataText.getVisibility() == View.VISIBLE);
        assertEquals(auth.getString(R.string.update_available), auth.noDataText.getText().toString());
        assertEquals(View.GONE, auth.binding.retryButton.getVisibility());
        // With the update notice shown, no fragment is added to the auth screen at all.
        assertTrue(auth.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void failedVersionCheckOffersToStartAgain() {
        portal.data().getAsJsonObject("version").addProperty("status", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // messageDialog becoming non-null marks that the failure was handled; getLatestDialog then
        // returns that same dialog.
        Screens.idleUntil(() -> splash.messageDialog != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("something went wrong please try again", shadowOf(dialog).getMessage().toString());
        // performClick on the positive button bypasses touch dispatch; the splash then starts
        // itself again instead of AuthActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Stopping the portal mid-test leaves no server at the configured URLs; PortalTest's
        // @After later calls Portal.stop on the same server.
        Portal.stop(portal);
        // A second splash, built after the stop, meets the failed connection: its dialog carries
        // the internet message and isNetworkAvailable is false, with no ConnectivityManager change
        // as in Portal.goOffline.
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.idleUntil(() -> offline.messageDialog != null);
        assertEquals("Please check your internet connection and try again",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        assertTrue(!offline.isNetworkAvailable);
    }
}
