/*
 * Envelope of a JSON reply whose data array Gson reads into MyOpdDataItemModel rows. errors is
 * List<Object>, so each error entry arrives as Gson's generic type, such as a String or a map.
 */
package app.model.opd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyOpdResponse {
    @SerializedName("data")
    public List<MyOpdDataItemModel> data;

    @SerializedName("errors")
    public List<Object> errors;

    @SerializedName("status")
    public boolean status;

    @Override
    public String toString() {
        return "MyOpdResponse{" +
                "data = '" + data + '\'' +
                ",errors = '" + errors + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
