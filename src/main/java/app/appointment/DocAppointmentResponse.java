/*
 * Gson envelope for an appointment-detail call. It holds full DocAppointmentData records, an error
 * list and a success flag.
 */
package app.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocAppointmentResponse {

    @SerializedName("data")
    public List<DocAppointmentData> data;

    /**
     * Error entries are untyped, so each element keeps whatever JSON shape the server sent.
     */
    @SerializedName("errors")
    public List<Object> errors;

    @SerializedName("status")
    public boolean status;

    @Override
    public String toString() {
        return "DocAppointmentResponse{" +
                "data = '" + data + '\'' +
                ",errors = '" + errors + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
