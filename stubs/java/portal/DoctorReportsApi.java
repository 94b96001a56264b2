package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static portal.DoctorApi.result;
import static portal.DoctorApi.text;

/**
 * The doctor's reports, each for the signed-in doctor (form field username, a DOCTOR, WARD or ER
 * user of "users"): docstats answers the doctor's row of "doctorStats" for the hospital org_id
 * (today and month; no row gives empty totals); getlamabydoctor the doctor's rows of "lama";
 * setreasonremarks stores the remarks on one of them (the app sends the user's USER_ID as
 * username here); getipdbills the doctor's "ipdInvoices" and getipdbilldetail the "ipdBills" of
 * one invoice, both by the user's ORACLE_INVENTORY_ITEM_ID; getcompletedotrequests,
 * getscheduledotrequests and getpendingotrequests the doctor's "otRequests" of that STATUS. Rows
 * belong to the doctor by APP_DOCTOR_ID (doctor_id, CONSULTANT_ID). Nothing found answers status
 * false.
 */
final class DoctorReportsApi {

    static void register(PortalServer s) {
        s.on("docstats", call -> {
            JsonObject doctor = doctor(call, "USER_NAME");
            if (doctor == null) return result(null);
            JsonObject stats = new JsonObject();
            stats.addProperty("org_id", call.param("org_id"));
            stats.add("today", new JsonObject());
            stats.add("month", new JsonObject());
            for (JsonElement e : call.data().getAsJsonArray("doctorStats")) {
                JsonObject row = e.getAsJsonObject();
                if (text(row, "doctor_id").equals(text(doctor, "APP_DOCTOR_ID"))
                        && text(row, "org_id").equals(call.param("org_id"))) {
                    stats.add("today", row.get("today"));
                    stats.add("month", row.get("month"));
                }
            }
            return result(stats);
        });
        s.on("getlamabydoctor", call -> rows(call, "lama", "CONSULTANT_ID", "APP_DOCTOR_ID", null, null));
        s.on("setreasonremarks", call -> {
            JsonObject doctor = doctor(call, "USER_ID");
            String remarks = call.param("remarks");
            if (doctor != null && remarks != null && !remarks.trim().isEmpty()) {
                for (JsonElement e : call.data().getAsJsonArray("lama")) {
                    JsonObject row = e.getAsJsonObject();
                    if (text(row, "REFERENCE_NUMBER").equals(call.param("ref_number"))
                            && text(row, "CONSULTANT_ID").equals(text(doctor, "APP_DOCTOR_ID"))) {
                        row.addProperty("REMARKS", remarks);
                        return result(new JsonPrimitive("Remarks saved for " + call.param("ref_number")));
                    }
                }
            }
            JsonObject o = result(null);
            o.addProperty("data", "Remarks not saved");
            return o;
        });
        s.on("getipdbills", call -> rows(call, "ipdInvoices", "INVENTORY_ITEM_ID", "ORACLE_INVENTORY_ITEM_ID", null, null));
        s.on("getipdbilldetail", call ->
                rows(call, "ipdBills", "INVENTORY_ITEM_ID", "ORACLE_INVENTORY_ITEM_ID", "INVOICE_NUM", call.param("invoice_num")));
        s.on("getcompletedotrequests", call -> rows(call, "otRequests", "CONSULTANT_ID", "APP_DOCTOR_ID", "STATUS", "COMPLETED"));
        s.on("getscheduledotrequests", call -> rows(call, "otRequests", "CONSULTANT_ID", "APP_DOCTOR_ID", "STATUS", "SCHEDULED"));
        s.on("getpendingotrequests", call -> rows(call, "otRequests", "CONSULTANT_ID", "APP_DOCTOR_ID", "STATUS", "PENDING"));
    }

    /** The rows of a list whose rowKey holds the doctor's userKey, and key the value when given. */
    private static JsonObject rows(PortalServer.Call call, String list, String rowKey, String userKey, String key, String value) {
        JsonObject doctor = doctor(call, "USER_NAME");
        JsonArray out = new JsonArray();
        for (JsonElement e : call.data().getAsJsonArray(list)) {
            JsonObject row = e.getAsJsonObject();
            if (doctor != null && !text(doctor, userKey).isEmpty() && text(row, rowKey).equals(text(doctor, userKey))
                    && (key == null || text(row, key).equals(value))) {
                out.add(row);
            }
        }
        return result(out);
    }

    /** The doctor, WARD or ER user whose idKey is the form's username. */
    private static JsonObject doctor(PortalServer.Call call, String idKey) {
        for (JsonElement u : call.data().getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            String type = text(user, "USER_TYPE");
            if (text(user, idKey).equals(call.param("username"))
                    && (type.equals("DOCTOR") || type.equals("WARD") || type.equals("ER"))) {
                return user;
            }
        }
        return null;
    }
}
