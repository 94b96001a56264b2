package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * The doctor's lists, each for the signed-in doctor (form field username, a DOCTOR, WARD or ER
 * user of "users"): getbymr finds a patient of "patients" by MR number; admittedpatientsbydoctor
 * answers the doctor's rows of "admittedPatients" that have no discharge date; opdpatients the
 * doctor's rows of "opdPatients"; docappointmentslist counts the doctor's "doctorAppointments" per
 * date; docappointment lists those of one date. Rows belong to the doctor by the user's
 * APP_DOCTOR_ID (CONSULTANT_ID, cons_id, doctor_id). Nothing found answers status false.
 */
final class DoctorApi {

    static void register(PortalServer s) {
        s.on("getbymr", call -> {
            if (doctor(call) == null) return result(null);
            for (JsonElement p : call.data().getAsJsonArray("patients")) {
                JsonObject patient = p.getAsJsonObject();
                if (text(patient, "mr_no").equals(call.param("mrno"))) {
                    JsonObject found = new JsonObject();
                    found.addProperty("ACCOUNT_NAME", text(patient, "name"));
                    return result(found);
                }
            }
            return result(null);
        });
        s.on("admittedpatientsbydoctor", call -> rows(call, "admittedPatients", "CONSULTANT_ID", null, null));
        s.on("opdpatients", call -> rows(call, "opdPatients", "cons_id", null, null));
        s.on("docappointment", call ->
                rows(call, "doctorAppointments", "doctor_id", "appointment_date", call.param("appointment_date")));
        s.on("docappointmentslist", call -> {
            JsonArray mine = rows(call, "doctorAppointments", "doctor_id", null, null).getAsJsonArray("data");
            Map<String, JsonObject> days = new TreeMap<>();
            for (JsonElement e : mine) {
                JsonObject a = e.getAsJsonObject();
                JsonObject day = days.computeIfAbsent(text(a, "appointment_date"), date -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("appointment_date", date);
                    d.addProperty("total_appointments", "0");
                    return d;
                });
                day.addProperty("total_appointments",
                        String.valueOf(Integer.parseInt(day.get("total_appointments").getAsString()) + 1));
            }
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            return result(list);
        });
    }

    /** The signed-in doctor's rows of a list, optionally only those whose key has the value. */
    private static JsonObject rows(PortalServer.Call call, String list, String doctorKey, String key, String value) {
        JsonObject doctor = doctor(call);
        String doctorId = doctor == null || text(doctor, "APP_DOCTOR_ID").isEmpty() ? null : text(doctor, "APP_DOCTOR_ID");
        JsonArray out = new JsonArray();
        for (JsonElement e : call.data().getAsJsonArray(list)) {
            JsonObject row = e.getAsJsonObject();
            boolean admittedNow = !list.equals("admittedPatients") || text(row, "DIS_DATE").isEmpty();
            if (text(row, doctorKey).equals(doctorId) && admittedNow
                    && (key == null || text(row, key).equals(value))) {
                out.add(row);
            }
        }
        return result(out);
    }

    /** The user of the form's username when it is a doctor (and app_doc_id, when sent, is theirs). */
    private static JsonObject doctor(PortalServer.Call call) {
        for (JsonElement u : call.data().getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            String type = text(user, "USER_TYPE");
            String docId = call.param("app_doc_id");
            if (text(user, "USER_NAME").equals(call.param("username"))
                    && (type.equals("DOCTOR") || type.equals("WARD") || type.equals("ER"))
                    && (docId == null || docId.equals(text(user, "APP_DOCTOR_ID")))) {
                return user;
            }
        }
        return null;
    }

    static JsonObject result(JsonElement data) {
        boolean found = data != null && !(data.isJsonArray() && data.getAsJsonArray().size() == 0);
        JsonObject o = new JsonObject();
        o.addProperty("status", found);
        if (data != null) o.add("data", data);
        o.add("errors", new JsonArray());
        return o;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
