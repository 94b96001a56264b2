/*
 * Maps one OT record from the server's JSON into public String fields for Gson, and prints it back
 * as one labelled line through toString. Gson fills the fields by reflection from each
 * @SerializedName key, creating the object through the implicit no-argument constructor, since no
 * other constructor or setters are declared. Nothing here validates, parses or cross-checks
 * values, so callers receive exactly the text the server sent, or null.
 */
package app.model.pending;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One OT record. Every field is a String, so Gson reads a JSON number or boolean in any key as its
 * text, and dates, ids and flags reach callers unparsed. Keys missing from the JSON leave their
 * fields null. The class is Serializable with no serialVersionUID, so the JVM computes one from
 * the class shape. Adding, removing or retyping a field stops older serialized copies from being
 * read back.
 */
public class PendingOtDataItem implements Serializable{

    /**
     * Each Java name is its JSON key with the first letter lowered and the underscores dropped.
     * Only the annotation drives mapping, so renaming a field leaves parsing unchanged. The
     * toString labels are literal text and do not follow a rename.
     */
    @SerializedName("STATUS_REMARKS")
    public String sTATUSREMARKS;

    /**
     * Cancellation is spread over four keys, CANCELLED_AT, CANCELLED_BY, CANCELLED_BY_NAME and
     * CANCELLED_REMARKS, declared apart and filled independently, so any subset of them can be
     * null.
     */
    @SerializedName("CANCELLED_AT")
    public String cANCELLEDAT;

    /**
     * An id sent as a JSON number keeps its exact text. For example, 12 arrives as "12" and 12.0
     * as "12.0", so these two values do not compare equal as strings.
     */
    @SerializedName("ORG_ID")
    public String oRGID;

    /**
     * The *_AT and *_DATE values are kept as raw strings and no format is checked here. Comparing
     * or sorting them needs parsing first.
     */
    @SerializedName("CREATED_AT")
    public String cREATEDAT;

    /**
     * Each *_BY key and its *_BY_NAME key are filled independently. Nothing here keeps an id in
     * step with its name.
     */
    @SerializedName("OT_STARTED_BY")
    public String oTSTARTEDBY;

    /**
     * Request data uses REQUEST_BY, REQUEST_BY_NAME, REQUEST_AT and REQUEST_DATE. The _AT and
     * _DATE keys are separate fields, and nothing here makes them agree.
     */
    @SerializedName("REQUEST_BY")
    public String rEQUESTBY;

    @SerializedName("REMARKS")
    public String rEMARKS;

    /**
     * toString wraps each value in single quotes without escaping, so free text such as this that
     * contains a quote or comma appears as it is in the printed line.
     */
    @SerializedName("BRIEF_HISTORY")
    public String bRIEFHISTORY;

    /**
     * OT names and types come in three tiers, OT_NAME and OT_TYPE, then SECONDARY_* and
     * TERTIARY_*. Each key is filled on its own, so a tertiary value may be present while a
     * secondary one is null.
     */
    @SerializedName("TERTIARY_OT_TYPE")
    public String tERTIARYOTTYPE;

    /**
     * The type keys OT_TYPE, OT_REQUEST_TYPE, OT_PROCEDURE_TYPE and OT_PACKAGE_TYPE are plain text
     * with no enum behind them. Any value the server sends is accepted.
     */
    @SerializedName("OT_REQUEST_TYPE")
    public String oTREQUESTTYPE;

    @SerializedName("OT_TYPE")
    public String oTTYPE;

    /**
     * No set of status values is checked, so code comparing this field must match the server's
     * exact spelling and case.
     */
    @SerializedName("STATUS")
    public String sTATUS;

    @SerializedName("UPDATED_AT")
    public String uPDATEDAT;

    /**
     * Unlike most fields, this Java name is not its lowered key. toString still labels it
     * pATIENT_NAME, so logs show the key-style label.
     */
    @SerializedName("PATIENT_NAME")
    public String name;

    /**
     * Gson matches this key character for character, so it must stay spelled exactly as the server
     * sends it. The PRE_* checklist values are plain strings, and no allowed set is enforced here.
     */
    @SerializedName("PRE_PHYSCIAN_FITNESS")
    public String pREPHYSCIANFITNESS;

    @SerializedName("CANCELLED_BY_NAME")
    public String cANCELLEDBYNAME;

    /**
     * Flag-like keys such as HOLD, RESCHEDULED and SHIFT_TO_OT are strings too. A JSON true
     * arrives as the text "true", so testing one needs a string comparison, not a boolean check.
     */
    @SerializedName("HOLD")
    public String hOLD;

    /**
     * Approval and rejection each have _AT, _BY, _BY_NAME and _REMARKS keys. A record may carry
     * values in both sets, since nothing here makes them exclusive.
     */
    @SerializedName("APPROVED_BY")
    public String aPPROVEDBY;

    @SerializedName("OT_STARTED_BY_NAME")
    public String oTSTARTEDBYNAME;

    @SerializedName("REJECTED_AT")
    public String rEJECTEDAT;

    @SerializedName("PRE_OT_INFORMED")
    public String pREOTINFORMED;

    @SerializedName("PRE_SURGERY_SITE_MARKED_OFF")
    public String pRESURGERYSITEMARKEDOFF;

    /**
     * Creator data comes in three independent keys: CREATED_BY, CREATED_BY_STR and
     * CREATED_BY_NAME. END_CREATED_BY has the same three.
     */
    @SerializedName("CREATED_BY")
    public String cREATEDBY;

    /**
     * Scheduling has SCHEDULED_AT and SCHEDULED_DATE as well as its by, name and remarks keys. The
     * two time keys are stored separately and may differ.
     */
    @SerializedName("SCHEDULED_BY")
    public String sCHEDULEDBY;

    @SerializedName("APPROVED_REMARKS")
    public String aPPROVEDREMARKS;

    @SerializedName("REQUEST_AT")
    public String rEQUESTAT;

    @SerializedName("CANCELLED_BY")
    public String cANCELLEDBY;

    @SerializedName("OT_PROCEDURE_TYPE")
    public String oTPROCEDURETYPE;

    @SerializedName("REJECTED_REMARKS")
    public String rEJECTEDREMARKS;

    @SerializedName("PRE_OT_DRESS_PROVIDED")
    public String pREOTDRESSPROVIDED;

    @SerializedName("SECONDARY_OT_NAME")
    public String sECONDARYOTNAME;

    @SerializedName("RESCHEDULED")
    public String rESCHEDULED;

    @SerializedName("COMPANY")
    public String cOMPANY;

    @SerializedName("OT_ROOM")
    public String oTROOM;

    @SerializedName("REQUEST_BY_NAME")
    public String rEQUESTBYNAME;

    /**
     * Named mrNo rather than following the lowered-key pattern; toString labels it mR_NUMBER.
     */
    @SerializedName("MR_NUMBER")
    public String mrNo;

    @SerializedName("PATIENT_CONSENT")
    public String pATIENTCONSENT;

    @SerializedName("REJECTED_BY")
    public String rEJECTEDBY;

    @SerializedName("PRE_DRUGHISTORY_BLOODREACTION")
    public String pREDRUGHISTORYBLOODREACTION;

    @SerializedName("PRE_ID_BAND_PRESENT")
    public String pREIDBANDPRESENT;

    @SerializedName("UPDATED_BY")
    public String uPDATEDBY;

    @SerializedName("PRE_BLOOD_PRODUCT")
    public String pREBLOODPRODUCT;

    @SerializedName("OT_ENDED_REMARKS")
    public String oTENDEDREMARKS;

    @SerializedName("END_CREATED_BY_STR")
    public String eNDCREATEDBYSTR;

    /**
     * END_CREATED_* keys are separate from the OT_ENDED_* keys, and the two sets are not tied
     * together here.
     */
    @SerializedName("END_CREATED_AT")
    public String eNDCREATEDAT;

    @SerializedName("APPROVED_BY_NAME")
    public String aPPROVEDBYNAME;

    @SerializedName("FRONT_OFFICE")
    public String fRONTOFFICE;

    @SerializedName("REJECTED_BY_NAME")
    public String rEJECTEDBYNAME;

    /**
     * The consultant id and name come in separate keys, as do the secondary consultant's, and
     * nothing keeps an id matched to its name.
     */
    @SerializedName("CONSULTANT_ID")
    public String cONSULTANTID;

    @SerializedName("PRE_NPO")
    public String pRENPO;

    /**
     * Named endTime and paired with startTime for OT_STARTED_AT. Both are raw text, so a duration
     * needs both parsed first. toString labels it oT_ENDED_AT.
     */
    @SerializedName("OT_ENDED_AT")
    public String endTime;

    @SerializedName("SCHEDULED_AT")
    public String sCHEDULEDAT;

    @SerializedName("SCHEDULED_BY_NAME")
    public String sCHEDULEDBYNAME;

    @SerializedName("OT_PACKAGE_TYPE")
    public String oTPACKAGETYPE;

    @SerializedName("SECONDARY_CONSULTANT_NAME")
    public String sECONDARYCONSULTANTNAME;

    @SerializedName("CONSULTANT_NAME")
    public String cONSULTANTNAME;

    /**
     * Ward and bed are separate keys, and either may be null without the other.
     */
    @SerializedName("WARD")
    public String wARD;

    @SerializedName("END_CREATED_BY_NAME")
    public String eNDCREATEDBYNAME;

    @SerializedName("OT_ENDED_BY_NAME")
    public String oTENDEDBYNAME;

    @SerializedName("DEPT")
    public String dEPT;

    @SerializedName("SHIFT_TO_OT")
    public String sHIFTTOOT;

    /**
     * This key uses a PRE_OP_ prefix, unlike the PRE_ checklist keys around it, so grouping fields
     * by prefix must allow for both forms.
     */
    @SerializedName("PRE_OP_LABS_TAKEN")
    public String pREOPLABSTAKEN;

    @SerializedName("TERTIARY_OT_NAME")
    public String tERTIARYOTNAME;

    @SerializedName("BED")
    public String bED;

    @SerializedName("PRE_IMPLANTED_DEVICES")
    public String pREIMPLANTEDDEVICES;

    /**
     * Named startTime; toString labels it oT_STARTED_AT.
     */
    @SerializedName("OT_STARTED_AT")
    public String startTime;

    @SerializedName("PRE_IV_LINE_MAINTAINED")
    public String pREIVLINEMAINTAINED;

    @SerializedName("PRE_INFECTIOUS_DISEASE")
    public String pREINFECTIOUSDISEASE;

    /**
     * OT_ANESTHESIA and OT_ANESTHESIA_TYPE are separate keys, each filled on its own.
     */
    @SerializedName("OT_ANESTHESIA_TYPE")
    public String oTANESTHESIATYPE;

    /**
     * This key is OTID with no underscore, unlike the other OT_ keys. A JSON key "OT_ID" would
     * leave it null.
     */
    @SerializedName("OTID")
    public String oTID;

    /**
     * Named opName; toString labels it oT_NAME.
     */
    @SerializedName("OT_NAME")
    public String opName;

    @SerializedName("PROVISIONAL_DIAGNOSIS")
    public String pROVISIONALDIAGNOSIS;

    @SerializedName("OT_ENDED_BY")
    public String oTENDEDBY;

    @SerializedName("ZH_OT_REQUEST")
    public String zHOTREQUEST;

    @SerializedName("CREATED_BY_NAME")
    public String cREATEDBYNAME;

    @SerializedName("SCHEDULED_REMARKS")
    public String sCHEDULEDREMARKS;

    @SerializedName("PRE_ANESTHESIA_FITNESS")
    public String pREANESTHESIAFITNESS;

    @SerializedName("UPDATED_BY_NAME")
    public String uPDATEDBYNAME;

    /**
     * Named refNo; toString labels it rEF_NUMBER.
     */
    @SerializedName("REF_NUMBER")
    public String refNo;

    @SerializedName("CREATED_BY_STR")
    public String cREATEDBYSTR;

    @SerializedName("OT_ANESTHESIA")
    public String oTANESTHESIA;

    @SerializedName("SCHEDULED_DATE")
    public String sCHEDULEDDATE;

    @SerializedName("REQUEST_DATE")
    public String rEQUESTDATE;

    @SerializedName("APPROVED_AT")
    public String aPPROVEDAT;

    @SerializedName("SECONDARY_OT_TYPE")
    public String sECONDARYOTTYPE;

    @SerializedName("CANCELLED_REMARKS")
    public String cANCELLEDREMARKS;

    @SerializedName("END_CREATED_BY")
    public String eNDCREATEDBY;

    @SerializedName("SECONDARY_CONSULTANT_ID")
    public String sECONDARYCONSULTANTID;

    /**
     * Named dischDate; toString labels it dISCHARGE_DATE.
     */
    @SerializedName("DISCHARGE_DATE")
    public String dischDate;

    /**
     * toString lists the fields by hand, so a field added to this class is missing from its output
     * until an append line is added for it.
     */
    @SerializedName("OT_STARTED_REMARKS")
    public String oTSTARTEDREMARKS;

    /**
     * Labels follow declaration order, each being the field name with its underscores put back.
     * For example, sTATUSREMARKS prints as sTATUS_REMARKS, and a null field prints as null. The
     * output of 90 fields is far beyond the initial capacity of 100, so the builder grows as it
     * appends. Every field is included, patient name, MR number and diagnosis too, so wherever
     * this string goes, those values go with it.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder(100);
        // The output begins with the literal prefix ScheduleOtDataItem{, so searching logs for
        // PendingOtDataItem will not find these lines.
        sb.append("ScheduleOtDataItem{");
        // Each entry has the form label = 'value'. For example, with sTATUSREMARKS null and
        // cANCELLEDAT set to x, the output starts ScheduleOtDataItem{sTATUS_REMARKS =
        // 'null',cANCELLED_AT = 'x'.
        sb.append("sTATUS_REMARKS = '").append(sTATUSREMARKS).append('\'');
        // Every later entry starts with a comma and no space, so only the first entry has no
        // leading separator.
        sb.append(",cANCELLED_AT = '").append(cANCELLEDAT).append('\'');
        sb.append(",oRG_ID = '").append(oRGID).append('\'');
        sb.append(",cREATED_AT = '").append(cREATEDAT).append('\'');
        sb.append(",oT_STARTED_BY = '").append(oTSTARTEDBY).append('\'');
        sb.append(",rEQUEST_BY = '").append(rEQUESTBY).append('\'');
        sb.append(",rEMARKS = '").append(rEMARKS).append('\'');
        sb.append(",bRIEF_HISTORY = '").append(bRIEFHISTORY).append('\'');
        sb.append(",tERTIARY_OT_TYPE = '").append(tERTIARYOTTYPE).append('\'');
        sb.append(",oT_REQUEST_TYPE = '").append(oTREQUESTTYPE).append('\'');
        sb.append(",oT_TYPE = '").append(oTTYPE).append('\'');
        sb.append(",sTATUS = '").append(sTATUS).append('\'');
        sb.append(",uPDATED_AT = '").append(uPDATEDAT).append('\'');
        // name is printed under the key-style label pATIENT_NAME, not under its Java name.
        sb.append(",pATIENT_NAME = '").append(name).append('\'');
        sb.append(",pRE_PHYSCIAN_FITNESS = '").append(pREPHYSCIANFITNESS).append('\'');
        sb.append(",cANCELLED_BY_NAME = '").append(cANCELLEDBYNAME).append('\'');
        sb.append(",hOLD = '").append(hOLD).append('\'');
        sb.append(",aPPROVED_BY = '").append(aPPROVEDBY).append('\'');
        sb.append(",oT_STARTED_BY_NAME = '").append(oTSTARTEDBYNAME).append('\'');
        sb.append(",rEJECTED_AT = '").append(rEJECTEDAT).append('\'');
        sb.append(",pRE_OT_INFORMED = '").append(pREOTINFORMED).append('\'');
        sb.append(",pRE_SURGERY_SITE_MARKED_OFF = '").append(pRESURGERYSITEMARKEDOFF).append('\'');
        sb.append(",cREATED_BY = '").append(cREATEDBY).append('\'');
        sb.append(",sCHEDULED_BY = '").append(sCHEDULEDBY).append('\'');
        sb.append(",aPPROVED_REMARKS = '").append(aPPROVEDREMARKS).append('\'');
        sb.append(",rEQUEST_AT = '").append(rEQUESTAT).append('\'');
        sb.append(",cANCELLED_BY = '").append(cANCELLEDBY).append('\'');
        sb.append(",oT_PROCEDURE_TYPE = '").append(oTPROCEDURETYPE).append('\'');
        sb.append(",rEJECTED_REMARKS = '").append(rEJECTEDREMARKS).append('\'');
        sb.append(",pRE_OT_DRESS_PROVIDED = '").append(pREOTDRESSPROVIDED).append('\'');
        sb.append(",sECONDARY_OT_NAME = '").append(sECONDARYOTNAME).append('\'');
        sb.append(",rESCHEDULED = '").append(rESCHEDULED).append('\'');
        sb.append(",cOMPANY = '").append(cOMPANY).append('\'');
        sb.append(",oT_ROOM = '").append(oTROOM).append('\'');
        sb.append(",rEQUEST_BY_NAME = '").append(rEQUESTBYNAME).append('\'');
        sb.append(",mR_NUMBER = '").append(mrNo).append('\'');
        sb.append(",pATIENT_CONSENT = '").append(pATIENTCONSENT).append('\'');
        sb.append(",rEJECTED_BY = '").append(rEJECTEDBY).append('\'');
        sb.append(",pRE_DRUGHISTORY_BLOODREACTION = '").append(pREDRUGHISTORYBLOODREACTION).append('\'');
        sb.append(",pRE_ID_BAND_PRESENT = '").append(pREIDBANDPRESENT).append('\'');
        sb.append(",uPDATED_BY = '").append(uPDATEDBY).append('\'');
        sb.append(",pRE_BLOOD_PRODUCT = '").append(pREBLOODPRODUCT).append('\'');
        sb.append(",oT_ENDED_REMARKS = '").append(oTENDEDREMARKS).append('\'');
        sb.append(",eND_CREATED_BY_STR = '").append(eNDCREATEDBYSTR).append('\'');
        sb.append(",eND_CREATED_AT = '").append(eNDCREATEDAT).append('\'');
        sb.append(",aPPROVED_BY_NAME = '").append(aPPROVEDBYNAME).append('\'');
        sb.append(",fRONT_OFFICE = '").append(fRONTOFFICE).append('\'');
        sb.append(",rEJECTED_BY_NAME = '").append(rEJECTEDBYNAME).append('\'');
        sb.append(",cONSULTANT_ID = '").append(cONSULTANTID).append('\'');
        sb.append(",pRE_NPO = '").append(pRENPO).append('\'');
        sb.append(",oT_ENDED_AT = '").append(endTime).append('\'');
        sb.append(",sCHEDULED_AT = '").append(sCHEDULEDAT).append('\'');
        sb.append(",sCHEDULED_BY_NAME = '").append(sCHEDULEDBYNAME).append('\'');
        sb.append(",oT_PACKAGE_TYPE = '").append(oTPACKAGETYPE).append('\'');
        sb.append(",sECONDARY_CONSULTANT_NAME = '").append(sECONDARYCONSULTANTNAME).append('\'');
        sb.append(",cONSULTANT_NAME = '").append(cONSULTANTNAME).append('\'');
        sb.append(",wARD = '").append(wARD).append('\'');
        sb.append(",eND_CREATED_BY_NAME = '").append(eNDCREATEDBYNAME).append('\'');
        sb.append(",oT_ENDED_BY_NAME = '").append(oTENDEDBYNAME).append('\'');
        sb.append(",dEPT = '").append(dEPT).append('\'');
        sb.append(",sHIFT_TO_OT = '").append(sHIFTTOOT).append('\'');
        sb.append(",pRE_OP_LABS_TAKEN = '").append(pREOPLABSTAKEN).append('\'');
        sb.append(",tERTIARY_OT_NAME = '").append(tERTIARYOTNAME).append('\'');
        sb.append(",bED = '").append(bED).append('\'');
        sb.append(",pRE_IMPLANTED_DEVICES = '").append(pREIMPLANTEDDEVICES).append('\'');
        sb.append(",oT_STARTED_AT = '").append(startTime).append('\'');
        sb.append(",pRE_IV_LINE_MAINTAINED = '").append(pREIVLINEMAINTAINED).append('\'');
        sb.append(",pRE_INFECTIOUS_DISEASE = '").append(pREINFECTIOUSDISEASE).append('\'');
        sb.append(",oT_ANESTHESIA_TYPE = '").append(oTANESTHESIATYPE).append('\'');
        // The oTID label has no underscore to restore, because its key has none.
        sb.append(",oTID = '").append(oTID).append('\'');
        sb.append(",oT_NAME = '").append(opName).append('\'');
        sb.append(",pROVISIONAL_DIAGNOSIS = '").append(pROVISIONALDIAGNOSIS).append('\'');
        sb.append(",oT_ENDED_BY = '").append(oTENDEDBY).append('\'');
        sb.append(",zH_OT_REQUEST = '").append(zHOTREQUEST).append('\'');
        sb.append(",cREATED_BY_NAME = '").append(cREATEDBYNAME).append('\'');
        sb.append(",sCHEDULED_REMARKS = '").append(sCHEDULEDREMARKS).append('\'');
        sb.append(",pRE_ANESTHESIA_FITNESS = '").append(pREANESTHESIAFITNESS).append('\'');
        sb.append(",uPDATED_BY_NAME = '").append(uPDATEDBYNAME).append('\'');
        sb.append(",rEF_NUMBER = '").append(refNo).append('\'');
        sb.append(",cREATED_BY_STR = '").append(cREATEDBYSTR).append('\'');
        sb.append(",oT_ANESTHESIA = '").append(oTANESTHESIA).append('\'');
        sb.append(",sCHEDULED_DATE = '").append(sCHEDULEDDATE).append('\'');
        sb.append(",rEQUEST_DATE = '").append(rEQUESTDATE).append('\'');
        sb.append(",aPPROVED_AT = '").append(aPPROVEDAT).append('\'');
        sb.append(",sECONDARY_OT_TYPE = '").append(sECONDARYOTTYPE).append('\'');
        sb.append(",cANCELLED_REMARKS = '").append(cANCELLEDREMARKS).append('\'');
        sb.append(",eND_CREATED_BY = '").append(eNDCREATEDBY).append('\'');
        sb.append(",sECONDARY_CONSULTANT_ID = '").append(sECONDARYCONSULTANTID).append('\'');
        sb.append(",dISCHARGE_DATE = '").append(dischDate).append('\'');
        sb.append(",oT_STARTED_REMARKS = '").append(oTSTARTEDREMARKS).append('\'');
        // The closing brace follows the last entry directly, with no trailing comma.
        sb.append('}');
        return sb.toString();
    }
}
