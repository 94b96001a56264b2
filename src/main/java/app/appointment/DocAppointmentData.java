/*
 * Gson model for one full doctor appointment, filled from snake_case JSON keys. Identifiers, dates
 * and times mostly arrive as Strings and are kept unparsed. Fields that the server may send as
 * null, or in more than one JSON type, are declared as Object. DocAppointmentResponse carries a
 * list of these records; the lighter DocAppointmentSummary covers per-day counts. Unlike the
 * summary and admission models, this class is not Serializable.
 */
package app.appointment;

import com.google.gson.annotations.SerializedName;

public class DocAppointmentData {

    @SerializedName("patient_info_id")
    public String patientInfoId;

    /**
     * The first-visit flag is a String rather than a boolean, so callers compare its text instead
     * of testing it as a flag.
     */
    @SerializedName("is_firstvisit")
    public String isFirstVisit;

    @SerializedName("gender")
    public String gender;

    @SerializedName("appointment_id")
    public String appointmentId;

    @SerializedName("appointment_date")
    public String appointmentDate;

    /**
     * Object-typed fields are filled by Gson's default object adapter. A JSON string becomes a
     * String, a number becomes a Double, an object becomes a Map, and null stays null. Code that
     * casts one of these fields must handle every case the server can send.
     */
    @SerializedName("remind_call_at")
    public Object remindCallAt;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("location_id")
    public String locationId;

    @SerializedName("relation")
    public Object relation;

    @SerializedName("doctor_id")
    public String doctorId;

    @SerializedName("slot_duration")
    public Object slotDuration;

    @SerializedName("mrno")
    public String mrno;

    @SerializedName("doctor_location_id")
    public String doctorLocationId;

    @SerializedName("patient_name")
    public String patientName;

    @SerializedName("patient_phone")
    public String patientPhone;

    /**
     * Holds the JSON key "id" under the name recordId. Because it is typed Object, a numeric id
     * such as 42 is read as the Double 42.0 and prints as "42.0". String ids keep their exact
     * text.
     */
    @SerializedName("id")
    public Object recordId;

    @SerializedName("department")
    public String department;

    @SerializedName("day_sequence")
    public String daySequence;

    @SerializedName("doctor_name")
    public String doctorName;

    @SerializedName("relative_name")
    public Object relativeName;

    @SerializedName("email")
    public Object email;

    @SerializedName("doctor_time_slot_id")
    public String doctorTimeSlotId;

    @SerializedName("isown")
    public String isOwn;

    /**
     * The start time is a String, while the end time below is an Object. Time arithmetic needs
     * both values converted to a common form first.
     */
    @SerializedName("appointment_time")
    public String appointmentTime;

    @SerializedName("full_day_name")
    public String fullDayName;

    @SerializedName("cancel_user")
    public Object cancelUser;

    @SerializedName("contact_number")
    public Object contactNumber;

    @SerializedName("short_day_name")
    public String shortDayName;

    @SerializedName("location_name")
    public String locationName;

    /**
     * Kept exactly as the server's "sdw_o" key.
     */
    @SerializedName("sdw_o")
    public String sdwO;

    @SerializedName("organization_id")
    public String organizationId;

    @SerializedName("doctor_time_id")
    public String doctorTimeId;

    @SerializedName("doctor_day_id")
    public String doctorDayId;

    @SerializedName("remind_sms_at")
    public Object remindSmsAt;

    @SerializedName("age")
    public Object age;

    @SerializedName("appointment_time_end")
    public Object appointmentTimeEnd;

    @SerializedName("cancel_at")
    public Object cancelAt;

    /**
     * Status arrives as free text. Any branching on it compares string values the server defines.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("username")
    public Object username;

    /**
     * Labels each value with its wire key rather than its field name, so the output can be matched
     * against the raw JSON. For example, recordId prints as "id". Null fields print as the text
     * null.
     */
    @Override
    public String toString() {
        return
                "DocAppointmentDataItem{" +
                        "patient_info_id = '" + patientInfoId + '\'' +
                        ",is_firstvisit = '" + isFirstVisit + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",appointment_id = '" + appointmentId + '\'' +
                        ",appointment_date = '" + appointmentDate + '\'' +
                        ",remind_call_at = '" + remindCallAt + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",location_id = '" + locationId + '\'' +
                        ",relation = '" + relation + '\'' +
                        ",doctor_id = '" + doctorId + '\'' +
                        ",slot_duration = '" + slotDuration + '\'' +
                        ",mrno = '" + mrno + '\'' +
                        ",doctor_location_id = '" + doctorLocationId + '\'' +
                        ",patient_name = '" + patientName + '\'' +
                        ",patient_phone = '" + patientPhone + '\'' +
                        ",id = '" + recordId + '\'' +
                        ",department = '" + department + '\'' +
                        ",day_sequence = '" + daySequence + '\'' +
                        ",doctor_name = '" + doctorName + '\'' +
                        ",relative_name = '" + relativeName + '\'' +
                        ",email = '" + email + '\'' +
                        ",doctor_time_slot_id = '" + doctorTimeSlotId + '\'' +
                        ",isown = '" + isOwn + '\'' +
                        ",appointment_time = '" + appointmentTime + '\'' +
                        ",full_day_name = '" + fullDayName + '\'' +
                        ",cancel_user = '" + cancelUser + '\'' +
                        ",contact_number = '" + contactNumber + '\'' +
                        ",short_day_name = '" + shortDayName + '\'' +
                        ",location_name = '" + locationName + '\'' +
                        ",sdw_o = '" + sdwO + '\'' +
                        ",organization_id = '" + organizationId + '\'' +
                        ",doctor_time_id = '" + doctorTimeId + '\'' +
                        ",doctor_day_id = '" + doctorDayId + '\'' +
                        ",remind_sms_at = '" + remindSmsAt + '\'' +
                        ",age = '" + age + '\'' +
                        ",appointment_time_end = '" + appointmentTimeEnd + '\'' +
                        ",cancel_at = '" + cancelAt + '\'' +
                        ",status = '" + status + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }
}
