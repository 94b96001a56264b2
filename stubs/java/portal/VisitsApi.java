package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A patient's visits, each kept in the data under the MR number: "discharge_summaries"
 * (DischargeSummaryDataItem rows), "er_visits" (ErDataItem rows), "opd_visits" (OpdVisitsDataItem
 * rows) and "opd_visit_details" (per OPD id: labs, radiology, doctor notes of that visit).
 * patientdcref, getvisithistory and getopdvisits answer that MR number's rows; getopdvisitdetail
 * the details of the visit opdid of that MR number. Nothing found answers status false.
 */
final class VisitsApi {

    static void register(PortalServer s) {
        s.on("patientdcref", call -> reply(mine(call, "discharge_summaries")));
        s.on("getvisithistory", call -> reply(mine(call, "er_visits")));
        s.on("getopdvisits", call -> reply(mine(call, "opd_visits")));
        s.on("getopdvisitdetail", call -> {
            JsonElement visits = mine(call, "opd_visit_details");
            String opdId = call.param("opdid");
            return reply(visits == null || opdId == null ? null : visits.getAsJsonObject().get(opdId.trim()));
        });
    }

    /** What one table holds under the request's MR number, or null. */
    private static JsonElement mine(PortalServer.Call call, String table) {
        JsonObject byMrNo = call.data().getAsJsonObject(table);
        String mrNo = call.param("mrno");
        return byMrNo == null || mrNo == null ? null : byMrNo.get(mrNo.trim());
    }

    /** {status: true, data} when something was found, else {status: false, errors}. */
    private static JsonObject reply(JsonElement data) {
        boolean found = data != null && !(data.isJsonArray() && data.getAsJsonArray().size() == 0);
        JsonObject r = new JsonObject();
        r.addProperty("status", found);
        JsonArray errors = new JsonArray();
        if (found) {
            r.add("data", data);
        } else {
            errors.add("No record found");
        }
        r.add("errors", errors);
        return r;
    }
}
