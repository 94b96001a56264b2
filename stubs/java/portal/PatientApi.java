package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A patient's reports, each kept in the data under the MR number: "lab_reports" (LabReport rows,
 * one profile's rows together), "cbc" (CbcDataItem runs) and "radiology" (radiology items).
 * labapi answers the bare list of that MR number's lab rows; labtestdetail the CBC runs of that MR
 * number and profile name; radiologyapi that MR number's radiology items.
 */
final class PatientApi {

    static void register(PortalServer s) {
        s.on("labapi", call -> rows(call, "lab_reports"));
        s.on("labtestdetail", call -> {
            JsonArray runs = new JsonArray();
            for (JsonElement run : rows(call, "cbc")) {
                String profile = run.getAsJsonObject().get("Profname").getAsString();
                if (profile.equalsIgnoreCase(String.valueOf(call.param("profname")))) runs.add(run);
            }
            return reply(runs);
        });
        s.on("radiologyapi", call -> reply(rows(call, "radiology")));
    }

    /** The rows stored under the request's MR number in one table; empty when there are none. */
    private static JsonArray rows(PortalServer.Call call, String table) {
        JsonObject byMrNo = call.data().getAsJsonObject(table);
        String mrNo = call.param("mrno");
        JsonArray rows = byMrNo == null || mrNo == null ? null : byMrNo.getAsJsonArray(mrNo.trim());
        return rows == null ? new JsonArray() : rows;
    }

    /** {status, data} when there are rows, else {status: false, errors}. */
    private static JsonObject reply(JsonArray rows) {
        JsonObject r = new JsonObject();
        r.addProperty("status", rows.size() > 0);
        if (rows.size() > 0) {
            r.add("data", rows);
        } else {
            JsonArray errors = new JsonArray();
            errors.add("No record found");
            r.add("errors", errors);
        }
        return r;
    }
}
