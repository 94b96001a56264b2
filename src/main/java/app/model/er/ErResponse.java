/*
 * Envelope of a JSON reply whose data array Gson reads into ErDataItem objects. toString nests
 * each item's own string through the List's toString.
 */
package app.model.er;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErResponse {
    @SerializedName("data")
    public List<ErDataItem> data;

    @SerializedName("errors")
    public List<Object> errors;

    @SerializedName("status")
    public boolean status;

    @Override
    public String toString() {
        return "ErResponse{" +
                "data = '" + data + '\'' +
                ",errors = '" + errors + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
