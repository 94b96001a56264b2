package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Sign in and accounts, from the data's "users" (UserInfo's keys: USER_NAME, USER_PASSWORD,
 * USER_TYPE, ...; a patient's account also names its MR_NO) and "patients" (mr_no, name, phone,
 * relation). signin checks the stored password; sendotp issues a code for a phone registered to
 * patients; verifyotp checks it and lists that phone's patients; createmobileuser makes an account
 * for each chosen patient of the verified phone; requestid validates and stores a doctor's ID
 * request under "id_requests"; patientchangepass checks the old password and stores the new one.
 */
final class AuthApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");

    static void register(PortalServer s) {
        s.on("signin", AuthApi::signIn);
        s.on("sendotp", AuthApi::sendOtp);
        s.on("verifyotp", AuthApi::verifyOtp);
        s.on("createmobileuser", AuthApi::createMobileUser);
        s.on("requestid", AuthApi::requestId);
        s.on("patientchangepass", AuthApi::changePassword);
    }

    private static Object signIn(PortalServer.Call call) {
        JsonObject user = user(call.data(), call.param("username"));
        if (user == null || !user.get("USER_PASSWORD").getAsString().equals(call.param("password"))) {
            return reply(false, "Invalid username or password");
        }
        JsonObject r = reply(true, "Login successful");
        r.add("data", user);
        return r;
    }

    private static Object sendOtp(PortalServer.Call call) {
        String phone = digits(call.param("mobile"));
        if (phone.isEmpty() || patientsOf(call.data(), phone).size() == 0) {
            JsonObject errors = new JsonObject();
            errors.addProperty("Phone", "This phone number is not registered with the hospital.");
            JsonObject data = new JsonObject();
            data.addProperty("phone", phone);
            JsonObject r = reply(true, "OTP not sent.");
            r.add("data", data);
            r.add("errors", errors);
            return r;
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JsonObject otp = new JsonObject();
        otp.addProperty("otp", code);
        otp.addProperty("verified", false);
        table(call.data(), "otps").add(phone, otp);
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("OTP", code);
        JsonObject r = reply(true, "OTP sent via SMS.");
        r.add("data", data);
        return r;
    }

    private static Object verifyOtp(PortalServer.Call call) {
        String phone = digits(call.param("phone"));
        JsonObject otp = table(call.data(), "otps").getAsJsonObject(phone);
        if (otp == null || !otp.get("otp").getAsString().equals(call.param("otp"))) {
            JsonObject errors = new JsonObject();
            errors.addProperty("OTP", "The code is wrong or has expired.");
            errors.addProperty("PHONE", phone);
            JsonObject r = reply(true, "OTP not verified.");
            r.add("errors", errors);
            return r;
        }
        otp.addProperty("verified", true);
        JsonArray relatives = new JsonArray();
        for (JsonElement e : patientsOf(call.data(), phone)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("MR", p.get("mr_no").getAsString());
            row.addProperty("PERSON_FIRST_NAME", p.get("name").getAsString());
            row.addProperty("CONTACT_MOBILE", p.get("phone").getAsString());
            row.add("PERSON_RELATION", p.get("relation"));
            relatives.add(row);
        }
        JsonObject r = reply(true, "OTP verified.");
        r.add("data", relatives);
        return r;
    }

    private static Object createMobileUser(PortalServer.Call call) {
        String phone = digits(call.param("mobile"));
        JsonObject otp = table(call.data(), "otps").getAsJsonObject(phone);
        List<String> mrNos = call.params("mrno[]");
        if (otp == null || !otp.get("verified").getAsBoolean() || mrNos.isEmpty()) {
            JsonObject errors = new JsonObject();
            errors.addProperty("data", otp == null || !otp.get("verified").getAsBoolean()
                    ? "The phone number is not verified." : "Select at least one patient.");
            JsonObject r = reply(false, null);
            r.add("errors", errors);
            return r;
        }
        JsonArray created = new JsonArray();
        for (String mrNo : mrNos) {
            JsonObject patient = null;
            for (JsonElement e : patientsOf(call.data(), phone)) {
                if (e.getAsJsonObject().get("mr_no").getAsString().equals(mrNo)) patient = e.getAsJsonObject();
            }
            JsonObject item = new JsonObject();
            item.addProperty("user_name", mrNo);
            item.addProperty("mobile", call.param("mobile"));
            if (patient == null) {
                item.addProperty("msg", "MR number " + mrNo + " is not registered to this phone.");
            } else if (user(call.data(), mrNo) != null) {
                item.addProperty("name", patient.get("name").getAsString());
                item.addProperty("msg", "An account already exists for this MR number.");
            } else {
                String password = String.format("%06d", RANDOM.nextInt(1000000));
                JsonArray users = call.data().getAsJsonArray("users");
                JsonObject user = new JsonObject();
                user.addProperty("USER_ID", String.valueOf(users.size() + 1));
                user.addProperty("USER_NAME", mrNo);
                user.addProperty("USER_PASSWORD", password);
                user.addProperty("USER_TYPE", "PATIENT");
                user.addProperty("MR_NO", mrNo);
                users.add(user);
                item.addProperty("name", patient.get("name").getAsString());
                item.addProperty("password", password);
                item.addProperty("msg", "Account created. Password: " + password);
            }
            created.add(item);
        }
        JsonObject r = reply(true, null);
        r.add("data", created);
        return r;
    }

    private static Object requestId(PortalServer.Call call) {
        JsonObject errors = new JsonObject();
        String id = call.param("EMPLOYEE_ID");
        JsonArray requests = call.data().has("id_requests") ? call.data().getAsJsonArray("id_requests") : new JsonArray();
        if (id == null || id.trim().isEmpty()) {
            errors.addProperty("EMPLOYEE_ID", "Employee ID is required.");
        } else {
            for (JsonElement e : requests) {
                if (e.getAsJsonObject().get("EMPLOYEE_ID").getAsString().equalsIgnoreCase(id.trim())) {
                    errors.addProperty("EMPLOYEE_ID", "An ID request for this employee already exists.");
                }
            }
        }
        if (blank(call.param("EMPLOYEE_NAME"))) errors.addProperty("EMPLOYEE_NAME", "Name is required.");
        if (blank(call.param("EMPLOYEE_EMAIL")) || !EMAIL.matcher(call.param("EMPLOYEE_EMAIL")).matches()) {
            errors.addProperty("EMPLOYEE_EMAIL", "Enter a valid email address.");
        }
        String phone = digits(call.param("EMPLOYEE_PHONE"));
        if (phone.length() < 10 || phone.length() > 13) {
            errors.addProperty("EMPLOYEE_PHONE", "Enter a valid phone number.");
        }
        JsonObject r = new JsonObject();
        if (errors.size() > 0) {
            r.addProperty("status", false);
            r.add("errors", errors);
            return r;
        }
        JsonObject request = new JsonObject();
        for (String key : new String[]{"EMPLOYEE_ID", "EMPLOYEE_NAME", "EMPLOYEE_EMAIL", "EMPLOYEE_PHONE"}) {
            request.addProperty(key, call.param(key).trim());
        }
        requests.add(request);
        call.data().add("id_requests", requests);
        r.addProperty("status", true);
        r.addProperty("data", "Request has been sent");
        return r;
    }

    private static Object changePassword(PortalServer.Call call) {
        JsonObject user = user(call.data(), call.param("username"));
        if (user == null || !user.get("USER_PASSWORD").getAsString().equals(call.param("password"))) {
            return reply(false, "Old password is incorrect.");
        }
        if (blank(call.param("newpassword"))) return reply(false, "Enter the new password.");
        user.addProperty("USER_PASSWORD", call.param("newpassword"));
        return reply(true, "Password changed successfully.");
    }

    /** The user whose USER_NAME is the given name (case ignored), or null. */
    private static JsonObject user(JsonObject data, String name) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (name != null && e.getAsJsonObject().get("USER_NAME").getAsString().equalsIgnoreCase(name.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The patients whose phone is the given number; numbers compare without a leading 0. */
    private static JsonArray patientsOf(JsonObject data, String phone) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("patients")) {
            if (digits(e.getAsJsonObject().get("phone").getAsString()).equals(phone)) found.add(e);
        }
        return found;
    }

    private static JsonObject table(JsonObject data, String key) {
        if (!data.has(key)) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }

    /** A phone number's digits without leading zeros, so 03001234567 and 3001234567 match. */
    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject reply(boolean status, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        if (msg != null) r.addProperty("msg", msg);
        return r;
    }
}
