package portal;

/**
 * The app's version check: getversion (form fields app_os, app_type) answers the data's
 * "version" object, {"status", "version_name", "version_code"}, which the splash screen compares
 * with the installed version code.
 */
final class VersionApi {

    static void register(PortalServer s) {
        s.on("getversion", call -> call.data().getAsJsonObject("version"));
    }
}
