/*
 * One row of the data array in a JSON reply, mapped by Gson from upper-case keys such as MRNO or
 * ADMISSION_DATE onto public fields. Every field is a String, so dates, ages and identifiers keep
 * the reply's text and any parsing falls to callers. A JSON number under one of these keys is read
 * as its text, and an absent key leaves null.
 */
package app.model.lama;

import com.google.gson.annotations.SerializedName;

public class LamaDataItem {
    /**
     * Gson matches JSON keys case-sensitively, so a reply that sends attribute3 in lower case
     * leaves this field null.
     */
    @SerializedName("ATTRIBUTE3")
    public String attribute3;

    @SerializedName("BED")
    public String bED;

    @SerializedName("ATTRIBUTE1")
    public String attribute1;

    @SerializedName("MRNO")
    public String mRNO;

    @SerializedName("ORG_NAME")
    public String orgName;

    @SerializedName("ATTRIBUTE11")
    public String attribute11;

    @SerializedName("PRICE_LIST_NAME")
    public String pRICELISTNAME;

    @SerializedName("REFERENCE_NUMBER")
    public String referenceNumber;

    @SerializedName("CONSULTANT_ID")
    public String cONSULTANTID;

    @SerializedName("CTYPE")
    public String cTYPE;

    @SerializedName("CONSULTANT_NAME")
    public String consultantName;

    @SerializedName("ZH_DIET_ORDER")
    public String zHDIETORDER;

    @SerializedName("GENDER")
    public String gENDER;

    @SerializedName("PATIENT_NAME")
    public String patientName;

    @SerializedName("SALESREP_ID")
    public String sALESREPID;

    @SerializedName("PATIENT_NAME_ONLY")
    public String pATIENTNAMEONLY;

    @SerializedName("REASON")
    public String reason;

    @SerializedName("RESOURCE_NAME")
    public String rESOURCENAME;

    @SerializedName("TYPE")
    public String type;

    @SerializedName("STAFF_NAME")
    public String sTAFFNAME;

    @SerializedName("ADMISSION_DATE")
    public String aDMISSIONDATE;

    @SerializedName("DISCHARGE_DATE")
    public String dischargeDate;

    /**
     * AGE stays text: a reply value 42 is kept as "42", and no range check is applied.
     */
    @SerializedName("AGE")
    public String aGE;

    /**
     * Gson fills this from REMARKS, but toString leaves it out, so it never appears in the string
     * form.
     */
    @SerializedName("REMARKS")
    public String remarks;

    /**
     * Labels here such as aTTRIBUTE3 or oRG_NAME match neither the field names nor the JSON keys
     * exactly. A null field prints as 'null' in quotes, as in bED = 'null'.
     */
    @Override
    public String toString() {
        return "LamaDataItem{" +
                "aTTRIBUTE3 = '" + attribute3 + '\'' +
                ",bED = '" + bED + '\'' +
                ",aTTRIBUTE1 = '" + attribute1 + '\'' +
                ",mRNO = '" + mRNO + '\'' +
                ",oRG_NAME = '" + orgName + '\'' +
                ",aTTRIBUTE11 = '" + attribute11 + '\'' +
                ",pRICE_LIST_NAME = '" + pRICELISTNAME + '\'' +
                ",rEFERENCE_NUMBER = '" + referenceNumber + '\'' +
                ",cONSULTANT_ID = '" + cONSULTANTID + '\'' +
                ",cTYPE = '" + cTYPE + '\'' +
                ",cONSULTANT_NAME = '" + consultantName + '\'' +
                ",zH_DIET_ORDER = '" + zHDIETORDER + '\'' +
                ",gENDER = '" + gENDER + '\'' +
                ",pATIENT_NAME = '" + patientName + '\'' +
                ",sALESREP_ID = '" + sALESREPID + '\'' +
                ",pATIENT_NAME_ONLY = '" + pATIENTNAMEONLY + '\'' +
                ",rEASON = '" + reason + '\'' +
                ",rESOURCE_NAME = '" + rESOURCENAME + '\'' +
                ",tYPE = '" + type + '\'' +
                ",sTAFF_NAME = '" + sTAFFNAME + '\'' +
                ",aDMISSION_DATE = '" + aDMISSIONDATE + '\'' +
                ",dISCHARGE_DATE = '" + dischargeDate + '\'' +
                ",aGE = '" + aGE + '\'' +
                "}";
    }
}
