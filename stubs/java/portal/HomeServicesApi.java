package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Pattern;

/**
 * Home services, multipart on the home-services URL: savelab (lab home collection: test_name or
 * the image part test_pres) and savepharmacy (pharmacy home delivery: med_name or the image part
 * med_pres). Both take sec_token (checked against "home_services_token"), mr_no, pat_name,
 * email_id, mob, pat_mob, address, check_mr ("1" has an MR number, "2" forgot it, "3" has none)
 * and pay_mode ("1" cash, "2" card); it checks the fields the app shows errors for. A valid
 * booking is stored under "lab_bookings" / "pharmacy_bookings", its image in the folder that
 * portal.uploads names; the answer is {status, data} or {status, errors: {pat_name, mob, pat_mob,
 * address, sec_token, testname_presc / medname_presc}}.
 */
final class HomeServicesApi {

    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{7,15}$");

    static void register(PortalServer s) {
        s.on("savelab", call -> save(call, "lab_bookings", "test_name", "test_pres", "testname_presc",
                "Please write the tests or attach a prescription.", "Lab home collection request no. LHC-"));
        s.on("savepharmacy", call -> save(call, "pharmacy_bookings", "med_name", "med_pres", "medname_presc",
                "Please write the medicines or attach a prescription.", "Pharmacy home delivery request no. PHD-"));
    }

    private static Object save(PortalServer.Call call, String table, String itemsField, String imagePart,
                               String itemsError, String itemsMessage, String saved) throws Exception {
        JsonObject data = call.data();
        JsonObject errors = new JsonObject();
        if (!data.get("home_services_token").getAsString().equals(call.param("sec_token"))) {
            errors.addProperty("sec_token", "Invalid security token.");
        }
        if (blank(call.param("pat_name"))) errors.addProperty("pat_name", "Patient name is required.");
        if (blank(call.param("address"))) errors.addProperty("address", "Address is required.");
        if (blank(call.param("mob")) || !PHONE.matcher(call.param("mob").trim()).matches()) {
            errors.addProperty("mob", "A valid mobile number is required.");
        }
        if (!blank(call.param("pat_mob")) && !PHONE.matcher(call.param("pat_mob").trim()).matches()) {
            errors.addProperty("pat_mob", "Patient mobile number is not valid.");
        }
        byte[] image = call.file(imagePart);
        if (blank(call.param(itemsField)) && (image == null || image.length == 0)) {
            errors.addProperty(itemsError, itemsMessage);
        }
        JsonObject r = new JsonObject();
        if (errors.size() > 0) {
            r.addProperty("status", false);
            r.add("errors", errors);
            return r;
        }
        if (!data.has(table)) data.add(table, new JsonArray());
        JsonArray bookings = data.getAsJsonArray(table);
        int no = bookings.size() + 1;
        JsonObject booking = new JsonObject();
        for (String f : new String[]{"mr_no", "pat_name", "email_id", "mob", "pat_mob", "address", itemsField,
                "geo_address", "geo_lat", "geo_long", "location", "check_mr", "pay_mode"}) {
            booking.addProperty(f, call.param(f));
        }
        if (image != null && image.length > 0) {
            Path dir = Paths.get(System.getProperty("portal.uploads", "target/portal-uploads"), table);
            Files.createDirectories(dir);
            Path file = dir.resolve(no + "-" + Paths.get(String.valueOf(call.fileName(imagePart))).getFileName());
            Files.write(file, image);
            booking.addProperty(imagePart, file.toString());
        }
        bookings.add(booking);
        r.addProperty("status", true);
        r.addProperty("data", saved + no + " is booked.");
        return r;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
