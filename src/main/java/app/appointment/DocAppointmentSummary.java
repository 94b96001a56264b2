/*
 * Serializable Gson row giving the appointment count for one date and location.
 * DocAppointmentListResponse returns a list of these rows.
 */
package app.appointment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocAppointmentSummary implements Serializable {

    @SerializedName("appointment_date")
    public String appointmentDate;

    /**
     * The count is a String. Numeric use needs parsing, and an empty or null value has to be
     * handled first.
     */
    @SerializedName("total_appointments")
    public String totalAppointments;

    @SerializedName("location_id")
    public String locationId;

    /**
     * Prints only the date and the count, under the label DoctAppoinmentList. The location is not
     * part of this text.
     */
    @Override
    public String toString() {
        return
                "DoctAppoinmentList{" +
                        "appointment_date = '" + appointmentDate + '\'' +
                        ",total_appointments = '" + totalAppointments + '\'' +
                        "}";
    }
}
