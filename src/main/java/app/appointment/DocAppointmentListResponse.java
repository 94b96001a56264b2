/*
 * Gson envelope for an appointment-list call, pairing a list of DocAppointmentSummary rows with an
 * error list and a success flag.
 */
package app.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocAppointmentListResponse {

    /**
     * Each element is a per-day summary, not a full appointment. Full records come through
     * DocAppointmentResponse instead.
     */
    @SerializedName("data")
    public List<DocAppointmentSummary> data;

    @SerializedName("errors")
    public List<Object> errors;

    @SerializedName("status")
    public boolean status;

    @Override
    public String toString() {
        return "DocAppointmentListResponse{" +
                "data = '" + data + '\'' +
                ",errors = '" + errors + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
