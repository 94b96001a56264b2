/*
 * Envelope of a JSON reply whose data array Gson reads into LamaDataItem rows. An absent status
 * key leaves false, which looks the same as a status of false.
 */
package app.model.lama;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LamaResponse {
    @SerializedName("data")
    public List<LamaDataItem> data;

    @SerializedName("errors")
    public List<Object> errors;

    @SerializedName("status")
    public boolean status;

    @Override
    public String toString() {
        return "LamaResponse{" +
                "data = '" + data + '\'' +
                ",errors = '" + errors + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
