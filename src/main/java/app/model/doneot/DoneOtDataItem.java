/*
 * Gson target for one element of DoneOtResponse's data list, holding every column of a record as a
 * public String. Each field is filled by matching its @SerializedName key exactly and
 * case-sensitively; keys missing from the JSON or sent as null leave the field null, and JSON keys
 * with no matching field are ignored. Timestamps, IDs and flag-like columns all stay as text, so
 * any parsing falls to the caller. toString writes every field on one line, in an order of its own
 * rather than the declaration order.
 */
package app.model.doneot;

import com.google.gson.annotations.SerializedName;

public class DoneOtDataItem{

	/**
	 * Most field names are the JSON key with underscores dropped and the first letter lowered, so
	 * CANCELLED_BY becomes cANCELLEDBY; renaming a field does not change which key it reads,
	 * because the annotation sets the key.
	 */
	@SerializedName("CANCELLED_BY")
	public String cANCELLEDBY;

	@SerializedName("OT_PROCEDURE_TYPE")
	public String oTPROCEDURETYPE;

	@SerializedName("REJECTED_REMARKS")
	public String rEJECTEDREMARKS;

	/**
	 * The PRE_ columns are kept as free text with no fixed set of values in this class, so callers
	 * compare them as plain strings exactly as received.
	 */
	@SerializedName("PRE_OT_DRESS_PROVIDED")
	public String pREOTDRESSPROVIDED;

	/**
	 * Secondary and tertiary OT name and type come as separate keys (SECONDARY_OT_TYPE,
	 * TERTIARY_OT_NAME, TERTIARY_OT_TYPE below); nothing here checks that a name arrives together
	 * with its type.
	 */
	@SerializedName("SECONDARY_OT_NAME")
	public String sECONDARYOTNAME;

	@SerializedName("COMPANY")
	public String cOMPANY;

	@SerializedName("OT_ROOM")
	public String oTROOM;

	@SerializedName("REJECTED_BY")
	public String rEJECTEDBY;

	@SerializedName("PRE_BLOOD_PRODUCT")
	public String pREBLOODPRODUCT;

	@SerializedName("OT_ENDED_REMARKS")
	public String oTENDEDREMARKS;

	/**
	 * Several actions arrive as an X_BY key and a matching X_BY_NAME key, such as APPROVED_BY
	 * below and APPROVED_BY_NAME here; each is read from its own key and the two are never
	 * cross-checked.
	 */
	@SerializedName("APPROVED_BY_NAME")
	public String aPPROVEDBYNAME;

	@SerializedName("SCHEDULED_BY_NAME")
	public String sCHEDULEDBYNAME;

	@SerializedName("ORG_ID")
	public String oRGID;

	@SerializedName("OT_STARTED_BY")
	public String oTSTARTEDBY;

	/**
	 * DISCHARGE_DATE is one of the few keys given a readable Java name, along with otEndedAt,
	 * otStartedAt, refNumber, mrNumber, patientName and otName; it holds the date text in whatever
	 * format the JSON uses, with no parsing.
	 */
	@SerializedName("DISCHARGE_DATE")
	public String dischargeDate;

	@SerializedName("APPROVED_BY")
	public String aPPROVEDBY;

	@SerializedName("ZH_OT_REQUEST")
	public String zHOTREQUEST;

	@SerializedName("APPROVED_REMARKS")
	public String aPPROVEDREMARKS;

	@SerializedName("STATUS_REMARKS")
	public String sTATUSREMARKS;

	/**
	 * The _AT timestamps, like CANCELLED_AT, REJECTED_AT and APPROVED_AT, are raw strings, so
	 * sorting them as text gives time order only if the format itself sorts that way.
	 */
	@SerializedName("CANCELLED_AT")
	public String cANCELLEDAT;

	@SerializedName("CANCELLED_BY_NAME")
	public String cANCELLEDBYNAME;

	@SerializedName("OT_STARTED_BY_NAME")
	public String oTSTARTEDBYNAME;

	@SerializedName("REJECTED_AT")
	public String rEJECTEDAT;

	@SerializedName("OT_ENDED_BY")
	public String oTENDEDBY;

	@SerializedName("CREATED_BY")
	public String cREATEDBY;

	@SerializedName("SCHEDULED_BY")
	public String sCHEDULEDBY;

	@SerializedName("OT_STARTED_REMARKS")
	public String oTSTARTEDREMARKS;

	@SerializedName("APPROVED_AT")
	public String aPPROVEDAT;

	@SerializedName("SHIFT_TO_OT")
	public String sHIFTTOOT;

	/**
	 * The key PRE_PHYSCIAN_FITNESS is matched literally, so its spelling must stay identical to
	 * the JSON for the value to load.
	 */
	@SerializedName("PRE_PHYSCIAN_FITNESS")
	public String pREPHYSCIANFITNESS;

	@SerializedName("PRE_IV_LINE_MAINTAINED")
	public String pREIVLINEMAINTAINED;

	/**
	 * RESCHEDULED and HOLD are Strings, so Gson stores a JSON true as "true" and a number 1 as
	 * "1", while a JSON object or array here makes deserialization throw.
	 */
	@SerializedName("RESCHEDULED")
	public String rESCHEDULED;

	@SerializedName("HOLD")
	public String hOLD;

	@SerializedName("OT_ENDED_AT")
	public String otEndedAt;

	@SerializedName("CREATED_BY_NAME")
	public String cREATEDBYNAME;

	@SerializedName("REQUEST_AT")
	public String rEQUESTAT;

	@SerializedName("OT_STARTED_AT")
	public String otStartedAt;

	@SerializedName("CANCELLED_REMARKS")
	public String cANCELLEDREMARKS;

	@SerializedName("REJECTED_BY_NAME")
	public String rEJECTEDBYNAME;

	@SerializedName("UPDATED_BY_NAME")
	public String uPDATEDBYNAME;

	@SerializedName("REQUEST_BY")
	public String rEQUESTBY;

	@SerializedName("OT_ENDED_BY_NAME")
	public String oTENDEDBYNAME;

	@SerializedName("PRE_OT_INFORMED")
	public String pREOTINFORMED;

	@SerializedName("REQUEST_BY_NAME")
	public String rEQUESTBYNAME;

	@SerializedName("REF_NUMBER")
	public String refNumber;

	@SerializedName("SCHEDULED_REMARKS")
	public String sCHEDULEDREMARKS;

	@SerializedName("SECONDARY_OT_TYPE")
	public String sECONDARYOTTYPE;

	@SerializedName("DEPT")
	public String dEPT;

	@SerializedName("MR_NUMBER")
	public String mrNumber;

	@SerializedName("SCHEDULED_DATE")
	public String sCHEDULEDDATE;

	@SerializedName("BRIEF_HISTORY")
	public String bRIEFHISTORY;

	@SerializedName("TERTIARY_OT_TYPE")
	public String tERTIARYOTTYPE;

	@SerializedName("OT_TYPE")
	public String oTTYPE;

	/**
	 * STATUS is this record's own String status, separate from the boolean status flag on the
	 * enclosing DoneOtResponse.
	 */
	@SerializedName("STATUS")
	public String sTATUS;

	@SerializedName("BED")
	public String bED;

	@SerializedName("PRE_SURGERY_SITE_MARKED_OFF")
	public String pRESURGERYSITEMARKEDOFF;

	@SerializedName("OT_ANESTHESIA_TYPE")
	public String oTANESTHESIATYPE;

	@SerializedName("OTID")
	public String oTID;

	@SerializedName("OT_NAME")
	public String otName;

	@SerializedName("REMARKS")
	public String rEMARKS;

	/**
	 * Creation is recorded under three keys, CREATED_BY, CREATED_BY_NAME and CREATED_BY_STR, and
	 * END_CREATED_BY has the same three forms; each value is copied from its own key, with none
	 * derived from another.
	 */
	@SerializedName("CREATED_BY_STR")
	public String cREATEDBYSTR;

	@SerializedName("SECONDARY_CONSULTANT_ID")
	public String sECONDARYCONSULTANTID;

	@SerializedName("PRE_DRUGHISTORY_BLOODREACTION")
	public String pREDRUGHISTORYBLOODREACTION;

	@SerializedName("UPDATED_AT")
	public String uPDATEDAT;

	@SerializedName("PRE_IMPLANTED_DEVICES")
	public String pREIMPLANTEDDEVICES;

	@SerializedName("PATIENT_NAME")
	public String patientName;

	@SerializedName("PRE_ID_BAND_PRESENT")
	public String pREIDBANDPRESENT;

	@SerializedName("UPDATED_BY")
	public String uPDATEDBY;

	@SerializedName("OT_REQUEST_TYPE")
	public String oTREQUESTTYPE;

	@SerializedName("PRE_OP_LABS_TAKEN")
	public String pREOPLABSTAKEN;

	@SerializedName("TERTIARY_OT_NAME")
	public String tERTIARYOTNAME;

	@SerializedName("PRE_NPO")
	public String pRENPO;

	@SerializedName("END_CREATED_BY")
	public String eNDCREATEDBY;

	@SerializedName("WARD")
	public String wARD;

	@SerializedName("END_CREATED_AT")
	public String eNDCREATEDAT;

	@SerializedName("FRONT_OFFICE")
	public String fRONTOFFICE;

	@SerializedName("PRE_ANESTHESIA_FITNESS")
	public String pREANESTHESIAFITNESS;

	@SerializedName("PRE_INFECTIOUS_DISEASE")
	public String pREINFECTIOUSDISEASE;

	@SerializedName("PROVISIONAL_DIAGNOSIS")
	public String pROVISIONALDIAGNOSIS;

	@SerializedName("SECONDARY_CONSULTANT_NAME")
	public String sECONDARYCONSULTANTNAME;

	@SerializedName("CONSULTANT_NAME")
	public String cONSULTANTNAME;

	@SerializedName("OT_ANESTHESIA")
	public String oTANESTHESIA;

	/**
	 * IDs such as CONSULTANT_ID are text too, so an ID sent as the number 42 is stored as "42".
	 */
	@SerializedName("CONSULTANT_ID")
	public String cONSULTANTID;

	@SerializedName("SCHEDULED_AT")
	public String sCHEDULEDAT;

	@SerializedName("END_CREATED_BY_NAME")
	public String eNDCREATEDBYNAME;

	@SerializedName("CREATED_AT")
	public String cREATEDAT;

	@SerializedName("PATIENT_CONSENT")
	public String pATIENTCONSENT;

	@SerializedName("END_CREATED_BY_STR")
	public String eNDCREATEDBYSTR;

	@SerializedName("OT_PACKAGE_TYPE")
	public String oTPACKAGETYPE;

	/**
	 * This is the last declared field; adding a column takes a new annotated public String field
	 * plus a matching line in toString, which is written by hand and not generated from the
	 * fields.
	 */
	@SerializedName("REQUEST_DATE")
	public String rEQUESTDATE;

	/**
	 * Plain concatenation prints null for every unset field; each label keeps the key's
	 * underscores with its first letter lowered, so key OT_ENDED_AT prints as oT_ENDED_AT.
	 */
	@Override
 	public String toString(){
		// The result holds every field, including patient name, remarks and provisional diagnosis,
		// so logging it writes out the whole record.
		return 
			"DoneOtDataItem{" + 
			"sTATUS_REMARKS = '" + sTATUSREMARKS + '\'' + 
			",cANCELLED_AT = '" + cANCELLEDAT + '\'' + 
			",oRG_ID = '" + oRGID + '\'' + 
			",cREATED_AT = '" + cREATEDAT + '\'' + 
			",oT_STARTED_BY = '" + oTSTARTEDBY + '\'' + 
			",rEQUEST_BY = '" + rEQUESTBY + '\'' + 
			",rEMARKS = '" + rEMARKS + '\'' + 
			",bRIEF_HISTORY = '" + bRIEFHISTORY + '\'' + 
			",tERTIARY_OT_TYPE = '" + tERTIARYOTTYPE + '\'' + 
			",oT_REQUEST_TYPE = '" + oTREQUESTTYPE + '\'' + 
			",oT_TYPE = '" + oTTYPE + '\'' + 
			",sTATUS = '" + sTATUS + '\'' + 
			",uPDATED_AT = '" + uPDATEDAT + '\'' + 
			",pATIENT_NAME = '" + patientName + '\'' + 
			",pRE_PHYSCIAN_FITNESS = '" + pREPHYSCIANFITNESS + '\'' + 
			",cANCELLED_BY_NAME = '" + cANCELLEDBYNAME + '\'' + 
			",hOLD = '" + hOLD + '\'' + 
			",aPPROVED_BY = '" + aPPROVEDBY + '\'' + 
			",oT_STARTED_BY_NAME = '" + oTSTARTEDBYNAME + '\'' + 
			",rEJECTED_AT = '" + rEJECTEDAT + '\'' + 
			",pRE_OT_INFORMED = '" + pREOTINFORMED + '\'' + 
			",pRE_SURGERY_SITE_MARKED_OFF = '" + pRESURGERYSITEMARKEDOFF + '\'' + 
			",cREATED_BY = '" + cREATEDBY + '\'' + 
			",sCHEDULED_BY = '" + sCHEDULEDBY + '\'' + 
			",aPPROVED_REMARKS = '" + aPPROVEDREMARKS + '\'' + 
			",rEQUEST_AT = '" + rEQUESTAT + '\'' + 
			",cANCELLED_BY = '" + cANCELLEDBY + '\'' + 
			",oT_PROCEDURE_TYPE = '" + oTPROCEDURETYPE + '\'' + 
			",rEJECTED_REMARKS = '" + rEJECTEDREMARKS + '\'' + 
			",pRE_OT_DRESS_PROVIDED = '" + pREOTDRESSPROVIDED + '\'' + 
			",sECONDARY_OT_NAME = '" + sECONDARYOTNAME + '\'' + 
			",rESCHEDULED = '" + rESCHEDULED + '\'' + 
			",cOMPANY = '" + cOMPANY + '\'' + 
			",oT_ROOM = '" + oTROOM + '\'' + 
			",rEQUEST_BY_NAME = '" + rEQUESTBYNAME + '\'' + 
			",mR_NUMBER = '" + mrNumber + '\'' + 
			",pATIENT_CONSENT = '" + pATIENTCONSENT + '\'' + 
			",rEJECTED_BY = '" + rEJECTEDBY + '\'' + 
			",pRE_DRUGHISTORY_BLOODREACTION = '" + pREDRUGHISTORYBLOODREACTION + '\'' + 
			",pRE_ID_BAND_PRESENT = '" + pREIDBANDPRESENT + '\'' + 
			",uPDATED_BY = '" + uPDATEDBY + '\'' + 
			",pRE_BLOOD_PRODUCT = '" + pREBLOODPRODUCT + '\'' + 
			",oT_ENDED_REMARKS = '" + oTENDEDREMARKS + '\'' + 
			",eND_CREATED_BY_STR = '" + eNDCREATEDBYSTR + '\'' + 
			",eND_CREATED_AT = '" + eNDCREATEDAT + '\'' + 
			",aPPROVED_BY_NAME = '" + aPPROVEDBYNAME + '\'' + 
			",fRONT_OFFICE = '" + fRONTOFFICE + '\'' + 
			",rEJECTED_BY_NAME = '" + rEJECTEDBYNAME + '\'' + 
			",cONSULTANT_ID = '" + cONSULTANTID + '\'' + 
			",pRE_NPO = '" + pRENPO + '\'' + 
			",oT_ENDED_AT = '" + otEndedAt + '\'' + 
			",sCHEDULED_AT = '" + sCHEDULEDAT + '\'' + 
			",sCHEDULED_BY_NAME = '" + sCHEDULEDBYNAME + '\'' + 
			",oT_PACKAGE_TYPE = '" + oTPACKAGETYPE + '\'' + 
			",sECONDARY_CONSULTANT_NAME = '" + sECONDARYCONSULTANTNAME + '\'' + 
			",cONSULTANT_NAME = '" + cONSULTANTNAME + '\'' + 
			",wARD = '" + wARD + '\'' + 
			",eND_CREATED_BY_NAME = '" + eNDCREATEDBYNAME + '\'' + 
			",oT_ENDED_BY_NAME = '" + oTENDEDBYNAME + '\'' + 
			",dEPT = '" + dEPT + '\'' + 
			",sHIFT_TO_OT = '" + sHIFTTOOT + '\'' + 
			",pRE_OP_LABS_TAKEN = '" + pREOPLABSTAKEN + '\'' + 
			",tERTIARY_OT_NAME = '" + tERTIARYOTNAME + '\'' + 
			",bED = '" + bED + '\'' + 
			",pRE_IMPLANTED_DEVICES = '" + pREIMPLANTEDDEVICES + '\'' + 
			",oT_STARTED_AT = '" + otStartedAt + '\'' + 
			",pRE_IV_LINE_MAINTAINED = '" + pREIVLINEMAINTAINED + '\'' + 
			",pRE_INFECTIOUS_DISEASE = '" + pREINFECTIOUSDISEASE + '\'' + 
			",oT_ANESTHESIA_TYPE = '" + oTANESTHESIATYPE + '\'' + 
			",oTID = '" + oTID + '\'' + 
			",oT_NAME = '" + otName + '\'' + 
			",pROVISIONAL_DIAGNOSIS = '" + pROVISIONALDIAGNOSIS + '\'' + 
			",oT_ENDED_BY = '" + oTENDEDBY + '\'' + 
			",zH_OT_REQUEST = '" + zHOTREQUEST + '\'' + 
			",cREATED_BY_NAME = '" + cREATEDBYNAME + '\'' + 
			",sCHEDULED_REMARKS = '" + sCHEDULEDREMARKS + '\'' + 
			",pRE_ANESTHESIA_FITNESS = '" + pREANESTHESIAFITNESS + '\'' + 
			",uPDATED_BY_NAME = '" + uPDATEDBYNAME + '\'' + 
			",rEF_NUMBER = '" + refNumber + '\'' + 
			",cREATED_BY_STR = '" + cREATEDBYSTR + '\'' + 
			",oT_ANESTHESIA = '" + oTANESTHESIA + '\'' + 
			",sCHEDULED_DATE = '" + sCHEDULEDDATE + '\'' + 
			",rEQUEST_DATE = '" + rEQUESTDATE + '\'' + 
			",aPPROVED_AT = '" + aPPROVEDAT + '\'' + 
			",sECONDARY_OT_TYPE = '" + sECONDARYOTTYPE + '\'' + 
			",cANCELLED_REMARKS = '" + cANCELLEDREMARKS + '\'' + 
			",eND_CREATED_BY = '" + eNDCREATEDBY + '\'' + 
			",sECONDARY_CONSULTANT_ID = '" + sECONDARYCONSULTANTID + '\'' + 
			",dISCHARGE_DATE = '" + dischargeDate + '\'' + 
			",oT_STARTED_REMARKS = '" + oTSTARTEDREMARKS + '\'' + 
			"}";
		}
}
