/*
 * One row of the data array in a JSON reply: a wide visit record that Gson fills key by key
 * through @SerializedName. Keys mix case styles (transaction_type, Time_In, MR_NO, opdSno), and
 * Gson matches each exactly, so every annotation value must copy the reply's spelling. Most fields
 * are Strings that keep the reply's text, including times, dates and counts; ten fields are typed
 * Object and take whatever JSON shape Gson finds. Gson rejects a class with two fields under one
 * JSON key, so each added key must be new.
 */
package app.model.opd;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson uses the implicit no-arg one. Every field starts at
 * its Java default before filling, and keys absent from the reply stay null.
 */
public class MyOpdDataItemModel {
    @SerializedName("transaction_type")
    public String transactionType;

    /**
     * Typed Object, so Gson's generic reading applies: JSON null gives null, a string gives a
     * String, a number gives a Double by default, an object gives a map and an array gives a list.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("OPD_User_Name_Out")
    public Object opdUserNameOut;

    @SerializedName("ROOM_NO")
    public String rOOMNO;

    @SerializedName("FEEDBACK_RESPONSE_TEXT")
    public String fEEDBACKRESPONSETEXT;

    /**
     * Kept as the reply's text. Time_In and Time_Out are not parsed or compared here, so any
     * duration must be worked out by callers.
     */
    @SerializedName("Time_In")
    public String timeIn;

    @SerializedName("app_time")
    public String appTime;

    /**
     * Also Object. A reply value 1 arrives as the Double 1.0 and prints as '1.0' in toString, so
     * comparing it with the Integer 1 through equals gives false.
     */
    @SerializedName("Refral_Addmission")
    public Object refralAddmission;

    @SerializedName("Scan_Path")
    public String scanPath;

    @SerializedName("ORACLE_ORDER_NUMBER")
    public String oRACLEORDERNUMBER;

    @SerializedName("event_name")
    public String eventName;

    /**
     * Separate from MR_NO below. Gson fills each field only from its own key, so a reply carrying
     * one key leaves the other field null.
     */
    @SerializedName("LEGACY_MR_NO")
    public String lEGACYMRNO;

    /**
     * Text rather than a number, so leading zeros in a value such as "007" survive, and a JSON
     * number 7 is read as "7".
     */
    @SerializedName("TOKEN_NO")
    public String tOKENNO;

    @SerializedName("APP_ORG_UNIT_ID")
    public String appOrgUnitId;

    @SerializedName("flag")
    public String flag;

    @SerializedName("gender")
    public String gender;

    @SerializedName("visit_datetime")
    public String visitDatetime;

    @SerializedName("voucher_no")
    public String voucherNo;

    @SerializedName("cancel_datetime")
    public String cancelDatetime;

    @SerializedName("MR_Time")
    public Object mRTime;

    /**
     * F_DATE and F_TIME arrive as separate strings, and nothing here joins them into one instant.
     */
    @SerializedName("F_DATE")
    public String fDate;

    @SerializedName("voucher_date")
    public String voucherDate;

    @SerializedName("rx_pad")
    public String rxPad;

    @SerializedName("FEEDBACK_SMS_DETAIL")
    public String fEEDBACKSMSDETAIL;

    @SerializedName("Time_Out")
    public String timeOut;

    @SerializedName("GYNAE")
    public String gYNAE;

    /**
     * Counts such as DONE_COPD_VISITS and TOTAL_COPD_VISITS are Strings. Arithmetic needs a parse
     * such as Integer.parseInt, which throws NumberFormatException on null or on text like "3.0".
     */
    @SerializedName("DONE_COPD_VISITS")
    public String dONECOPDVISITS;

    /**
     * Typed Object: a JSON true arrives as Boolean.TRUE and a JSON 1 as the Double 1.0, so a
     * single check cannot cover both shapes.
     */
    @SerializedName("COMPLETE")
    public Object cOMPLETE;

    @SerializedName("OPD_ID")
    public String oPDID;

    @SerializedName("pat_address")
    public String patAddress;

    /**
     * VISITS_STATUS and visit_status below are separate keys held in separate fields; Gson does
     * not merge them.
     */
    @SerializedName("VISITS_STATUS")
    public String vISITSSTATUS;

    @SerializedName("OPD_User_Name")
    public Object oPDUserName;

    @SerializedName("Scan_PCName")
    public String scanPCName;

    @SerializedName("CONS_NAME")
    public String cONSNAME;

    @SerializedName("REMARKS")
    public String rEMARKS;

    @SerializedName("Scan_User")
    public String scanUser;

    @SerializedName("PANEL_ID")
    public String panelId;

    @SerializedName("MR_User")
    public Object mRUser;

    @SerializedName("FEEDBACK_RESPONSE_NUMBER")
    public String fEEDBACKRESPONSENUMBER;

    @SerializedName("patient_name")
    public String patientName;

    /**
     * An amount sent as a JSON number comes back as a Double, so 1250 prints as '1250.0'.
     */
    @SerializedName("PREVBILL")
    public Object pREVBILL;

    @SerializedName("TOTAL_COPD_VISITS")
    public String tOTALCOPDVISITS;

    /**
     * years and age are independent text fields, each filled from its own key; nothing here keeps
     * them consistent.
     */
    @SerializedName("years")
    public String years;

    @SerializedName("cancel_by")
    public String cancelBy;

    @SerializedName("COUNTER_NO")
    public String cOUNTERNO;

    @SerializedName("MRStatus")
    public Object mRStatus;

    @SerializedName("relation")
    public String relation;

    @SerializedName("event_seq")
    public String eventSeq;

    @SerializedName("TOTAL_VISITS")
    public String tOTALVISITS;

    @SerializedName("cons_id")
    public String consId;

    @SerializedName("AGREE_DISC")
    public String aGREEDISC;

    @SerializedName("MR_Remarks")
    public Object mRRemarks;

    @SerializedName("opdSno")
    public String opdSno;

    @SerializedName("Scan_DateTime")
    public String scanDateTime;

    @SerializedName("clinic_reset")
    public String clinicReset;

    @SerializedName("visit_status")
    public String visitStatus;

    @SerializedName("P_PREFIX")
    public String pPREFIX;

    @SerializedName("ORACLE_HEADER_ID")
    public String oRACLEHEADERID;

    @SerializedName("FEEDBACK_ENDTIME")
    public String fEEDBACKENDTIME;

    @SerializedName("USER_NAME")
    public String uSERNAME;

    @SerializedName("DOB")
    public String dOB;

    @SerializedName("slip_cancel")
    public Object slipCancel;

    @SerializedName("QA_DateTime")
    public String qADateTime;

    @SerializedName("contact_number")
    public String contactNumber;

    @SerializedName("app_datetime")
    public String appDatetime;

    @SerializedName("F_TIME")
    public String fTIME;

    @SerializedName("EMP_NO")
    public String eMPNO;

    @SerializedName("DOB_Detail")
    public String dOBDetail;

    @SerializedName("ID")
    public String iD;

    /**
     * Gson reads this only from the key MR_NO. LamaDataItem uses MRNO, and ErDataItem uses
     * mr_number, for their own rows.
     */
    @SerializedName("MR_NO")
    public String mrNo;

    @SerializedName("QA_User")
    public String qAUser;

    @SerializedName("DISC_STATUS")
    public String dISCSTATUS;

    @SerializedName("therapist_name")
    public String therapistName;

    @SerializedName("company_opd_no")
    public String companyOpdNo;

    @SerializedName("FEEDBACK_RESPONSE_DATE")
    public String fEEDBACKRESPONSEDATE;

    @SerializedName("IPAddress")
    public String iPAddress;

    @SerializedName("APP_ORG_UNIT_NAME")
    public String aPPORGUNITNAME;

    @SerializedName("relation_name")
    public String relationName;

    @SerializedName("FEEDBACK_SMS")
    public String fEEDBACKSMS;

    @SerializedName("age")
    public String age;

    /**
     * Lists every field, starting with oPD_ID rather than following declaration order and ending
     * with oPD_User_Name_Out. Labels such as time_In or mR_NO differ from both the field names and
     * the JSON keys. Object fields print through their own toString, so a map shows as {key=value}
     * and a Double as 5.0.
     */
    @Override
    public String toString() {
        return "MyOpdDataItemModel{" +
                "oPD_ID = '" + oPDID + '\'' +
                ",vISITS_STATUS = '" + vISITSSTATUS + '\'' +
                ",scan_PCName = '" + scanPCName + '\'' +
                ",rEMARKS = '" + rEMARKS + '\'' +
                ",pANEL_ID = '" + panelId + '\'' +
                ",fEEDBACK_RESPONSE_NUMBER = '" + fEEDBACKRESPONSENUMBER + '\'' +
                ",pREVBILL = '" + pREVBILL + '\'' +
                ",years = '" + years + '\'' +
                ",cOUNTER_NO = '" + cOUNTERNO + '\'' +
                ",relation = '" + relation + '\'' +
                ",tOTAL_VISITS = '" + tOTALVISITS + '\'' +
                ",aGREE_DISC = '" + aGREEDISC + '\'' +
                ",opdSno = '" + opdSno + '\'' +
                ",clinic_reset = '" + clinicReset + '\'' +
                ",p_PREFIX = '" + pPREFIX + '\'' +
                ",fEEDBACK_ENDTIME = '" + fEEDBACKENDTIME + '\'' +
                ",dOB = '" + dOB + '\'' +
                ",qA_DateTime = '" + qADateTime + '\'' +
                ",app_datetime = '" + appDatetime + '\'' +
                ",eMP_NO = '" + eMPNO + '\'' +
                ",iD = '" + iD + '\'' +
                ",qA_User = '" + qAUser + '\'' +
                ",therapist_name = '" + therapistName + '\'' +
                ",fEEDBACK_RESPONSE_DATE = '" + fEEDBACKRESPONSEDATE + '\'' +
                ",aPP_ORG_UNIT_NAME = '" + aPPORGUNITNAME + '\'' +
                ",fEEDBACK_SMS = '" + fEEDBACKSMS + '\'' +
                ",transaction_type = '" + transactionType + '\'' +
                ",rOOM_NO = '" + rOOMNO + '\'' +
                ",fEEDBACK_RESPONSE_TEXT = '" + fEEDBACKRESPONSETEXT + '\'' +
                ",time_In = '" + timeIn + '\'' +
                ",app_time = '" + appTime + '\'' +
                ",refral_Addmission = '" + refralAddmission + '\'' +
                ",scan_Path = '" + scanPath + '\'' +
                ",oRACLE_ORDER_NUMBER = '" + oRACLEORDERNUMBER + '\'' +
                ",event_name = '" + eventName + '\'' +
                ",lEGACY_MR_NO = '" + lEGACYMRNO + '\'' +
                ",tOKEN_NO = '" + tOKENNO + '\'' +
                ",aPP_ORG_UNIT_ID = '" + appOrgUnitId + '\'' +
                ",flag = '" + flag + '\'' +
                ",gender = '" + gender + '\'' +
                ",visit_datetime = '" + visitDatetime + '\'' +
                ",voucher_no = '" + voucherNo + '\'' +
                ",cancel_datetime = '" + cancelDatetime + '\'' +
                ",mR_Time = '" + mRTime + '\'' +
                ",f_DATE = '" + fDate + '\'' +
                ",voucher_date = '" + voucherDate + '\'' +
                ",rx_pad = '" + rxPad + '\'' +
                ",fEEDBACK_SMS_DETAIL = '" + fEEDBACKSMSDETAIL + '\'' +
                ",time_Out = '" + timeOut + '\'' +
                ",gYNAE = '" + gYNAE + '\'' +
                ",dONE_COPD_VISITS = '" + dONECOPDVISITS + '\'' +
                ",cOMPLETE = '" + cOMPLETE + '\'' +
                ",pat_address = '" + patAddress + '\'' +
                ",oPD_User_Name = '" + oPDUserName + '\'' +
                ",cONS_NAME = '" + cONSNAME + '\'' +
                ",scan_User = '" + scanUser + '\'' +
                ",mR_User = '" + mRUser + '\'' +
                ",patient_name = '" + patientName + '\'' +
                ",tOTAL_COPD_VISITS = '" + tOTALCOPDVISITS + '\'' +
                ",cancel_by = '" + cancelBy + '\'' +
                ",mRStatus = '" + mRStatus + '\'' +
                ",event_seq = '" + eventSeq + '\'' +
                ",cons_id = '" + consId + '\'' +
                ",mR_Remarks = '" + mRRemarks + '\'' +
                ",scan_DateTime = '" + scanDateTime + '\'' +
                ",visit_status = '" + visitStatus + '\'' +
                ",oRACLE_HEADER_ID = '" + oRACLEHEADERID + '\'' +
                ",uSER_NAME = '" + uSERNAME + '\'' +
                ",slip_cancel = '" + slipCancel + '\'' +
                ",contact_number = '" + contactNumber + '\'' +
                ",f_TIME = '" + fTIME + '\'' +
                ",dOB_Detail = '" + dOBDetail + '\'' +
                ",mR_NO = '" + mrNo + '\'' +
                ",dISC_STATUS = '" + dISCSTATUS + '\'' +
                ",company_opd_no = '" + companyOpdNo + '\'' +
                ",iPAddress = '" + iPAddress + '\'' +
                ",relation_name = '" + relationName + '\'' +
                ",age = '" + age + '\'' +
                ",oPD_User_Name_Out = '" + opdUserNameOut + '\'' +
                "}";
    }
}
