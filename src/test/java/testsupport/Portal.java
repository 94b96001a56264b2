/*
 * Sets up and tears down PortalServer instances for tests. start binds a new server to a free
 * port, publishes its two URLs as system properties and clears ApiClient.instance. stop shuts the
 * server down and clears ApiClient.instance again. goOffline also removes the active network. The
 * static block runs once at class load, before any start call.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import app.network.ApiClient;

import org.robolectric.RuntimeEnvironment;
import portal.PortalServer;

/** Starts a fresh stand-in portal on a free port and points the app's ApiClient at it. */
public final class Portal {

    static {
        // Retrofit hands callbacks to the main looper only when it finds itself on Dalvik; under
        // Robolectric they would run on OkHttp's threads and touch views from there.
        String vm = System.getProperty("java.vm.name");
        // retrofit2.Platform reads java.vm.name when it initializes, so the property is swapped
        // only around forcing that class to load, and the finally block restores it even if
        // loading fails.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public static PortalServer start() {
        // Port 0 lets the system choose a free port, so each test gets its own server and servers
        // never clash.
        PortalServer server = PortalServer.start(0);
        System.setProperty("portal.url", server.portalUrl());
        System.setProperty("homeservices.url", server.homeServicesUrl());
        // Both properties are set first, so any ApiClient made after start returns is made while
        // they name this server.
        ApiClient.instance = null;
        return server;
    }

    public static void stop(PortalServer server) {
        server.stop();
        ApiClient.instance = null;
    }

    /** The device loses its connection: no active network, and the portal is gone. */
    public static void goOffline(PortalServer server) {
        Context app = RuntimeEnvironment.getApplication();
        // A null active NetworkInfo makes ConnectivityManager report no connection; the server
        // stops as well, but unlike stop this leaves ApiClient.instance untouched.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        server.stop();
    }
}
