/*
 * Gives each test its own PortalServer in the protected field portal, started with the start
 * permissions granted before the test and stopped after it.
 */
package testsupport;

import org.junit.After;
import org.junit.Before;

import portal.PortalServer;

/** Each test runs against a fresh stand-in portal, with the permissions the app's start asks for granted. */
public abstract class PortalTest {

    protected PortalServer portal;

    @Before
    public void startPortal() {
        portal = Portal.start();
        Screens.grantStartPermissions();
    }

    @After
    public void stopPortal() {
        Portal.stop(portal);
    }
}
