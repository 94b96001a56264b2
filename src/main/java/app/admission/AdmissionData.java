/*
 * Gson model for one admission record returned by the server. Every JSON key is upper-case and
 * maps onto a public String field. The class is Serializable, so a record can be passed whole
 * between components, for example in an Intent or Bundle. No field is parsed, checked or given a
 * default.
 */
package app.admission;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdmissionData implements Serializable {

    @SerializedName("PARTY_ID")
    public String partyId;
    @SerializedName("CUSTOMER_ID")
    public String customerId;
    @SerializedName("AGREEMENT_ID")
    public String agreementId;
    @SerializedName("ORG_ID")
    public String orgId;
    @SerializedName("DR_NAME")
    public String doctorName;
    @SerializedName("FLOOR")
    public String floor;
    @SerializedName("CONSULTANT_ID")
    public String consultantId;
    @SerializedName("BED_NO")
    public String bedNo;
    /**
     * The discharge, admission and active-range dates stay as the raw server strings. Callers that
     * compare or sort them must parse them in the server's format first.
     */
    @SerializedName("DIS_DATE")
    public String dischargeDate;
    @SerializedName("START_DATE_ACTIVE")
    public String startDateActive;
    @SerializedName("END_DATE_ACTIVE")
    public String endDateActive;
    @SerializedName("ADM_DATE")
    public String admissionDate;
    @SerializedName("REGISTER_NO")
    public String registerNo;
    @SerializedName("PATIENT_NAME")
    public String patientName;
    @SerializedName("ADMIT_NO")
    public String admitNo;


}
