/*
 * Base for tests that need a signed-in patient: after PortalTest starts the portal, signIn stores
 * the record for MR 100001 in preferences and builds MainActivity, and clearCache drops
 * ItemCache.instance so cached items never reach the next test.
 */
package testsupport;

import android.app.Application;

import app.cache.ItemCache;

import com.lorrefen.appointment.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A signed-in patient (MR 100001 in the stand-in portal's data) on the dashboard. */
public abstract class PatientTest extends PortalTest {

    protected final Application app = RuntimeEnvironment.getApplication();
    protected MainActivity main;

    @Before
    public void signIn() {
        Screens.signIn(portal, "100001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void clearCache() {
        ItemCache.instance = null;
    }
}
