/*
 * Envelope whose data is a single string rather than a list. If a reply carries an array or object
 * under data, Gson fails with JsonSyntaxException instead of filling the field.
 */
package app.model.lama;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LamaRemarksModel {
    @SerializedName("data")
    public String data;

    @SerializedName("errors")
    public List<Object> errors;

    @SerializedName("status")
    public boolean status;

    @Override
    public String toString() {
        return "LamaRemarksModel{" +
                "data = '" + data + '\'' +
                ",errors = '" + errors + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
