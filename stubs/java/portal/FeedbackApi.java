package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The patient's feedback: feedback takes the JSON body {finalData: [{question_id, option_id,
 * option, question_type, question}], username, token, user_type, review} (username, user_type
 * and sec_token also in the query). It checks the token against "feedback_token", the user against
 * "users" and that every answer names its question, then stores the answers under
 * "feedback"[username] and the review under "feedback_reviews"[username]. It answers {status, data} or {status, errors: {username, user_type,
 * finalData}}.
 */
final class FeedbackApi {

    static void register(PortalServer s) {
        s.on("feedback", FeedbackApi::save);
    }

    private static Object save(PortalServer.Call call) {
        JsonObject data = call.data();
        JsonElement body = call.json();
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String username = first(call.param("username"), text(in, "username"));
        String userType = first(call.param("user_type"), text(in, "user_type"));
        String token = first(call.param("sec_token"), text(in, "token"));
        JsonArray answers = in.has("finalData") && in.get("finalData").isJsonArray()
                ? in.getAsJsonArray("finalData") : new JsonArray();

        JsonObject errors = new JsonObject();
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("USER_NAME").getAsString().equals(username)) user = u.getAsJsonObject();
        }
        if (!data.get("feedback_token").getAsString().equals(token)) {
            errors.addProperty("username", "Invalid security token.");
        } else if (user == null) {
            errors.addProperty("username", "Unknown user.");
        } else if (!user.get("USER_TYPE").getAsString().equals(userType)) {
            errors.addProperty("user_type", "User type does not match the user.");
        }
        if (answers.size() == 0) {
            errors.addProperty("finalData", "No answers given.");
        }
        for (JsonElement a : answers) {
            if (!a.isJsonObject() || text(a.getAsJsonObject(), "question_id") == null
                    || text(a.getAsJsonObject(), "option_id") == null) {
                errors.addProperty("finalData", "Each answer needs a question and an option.");
            }
        }
        JsonObject r = new JsonObject();
        if (errors.size() > 0) {
            r.addProperty("status", false);
            r.add("errors", errors);
            return r;
        }
        if (!data.has("feedback")) data.add("feedback", new JsonObject());
        data.getAsJsonObject("feedback").add(username, answers);
        if (!data.has("feedback_reviews")) data.add("feedback_reviews", new JsonObject());
        data.getAsJsonObject("feedback_reviews").addProperty(username, text(in, "review"));
        r.addProperty("status", true);
        r.addProperty("data", "Thank you for your feedback.");
        return r;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String first(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }
}
