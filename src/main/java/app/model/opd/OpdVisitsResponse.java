/*
 * Envelope of a JSON reply carrying OpdVisitsDataItem rows, made Serializable together with its
 * items. Writing it needs the runtime lists, and each errors entry, to be serializable as well.
 */
package app.model.opd;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OpdVisitsResponse implements Serializable {
    @SerializedName("data")
    public List<OpdVisitsDataItem> data;

    @SerializedName("errors")
    public List<Object> errors;

    @SerializedName("status")
    public boolean status;

    @Override
    public String toString() {
        return "OpdVisitsResponse{" +
                "data = '" + data + '\'' +
                ",errors = '" + errors + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
