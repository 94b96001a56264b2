/*
 * Holds one record of the schedule response that ScheduleOtResponse lists under data. Gson creates
 * it through the implicit no-argument constructor. It then fills each public String field from the
 * upper-case JSON key on its annotation, and absent or null keys leave the field null. toString
 * joins every field into one line, each labelled by a form of its key.
 */
package app.model.schedule;

import com.google.gson.annotations.SerializedName;

/**
 * Nothing is validated or converted: dates, flags and ids all stay as the text found in the JSON,
 * and callers parse them where needed.
 */
public class ScheduleOtDataItem{

	/**
	 * The annotation, not the Java name, picks the key: refNo reads REF_NUMBER, and renaming the
	 * field leaves the mapping unchanged.
	 */
	@SerializedName("REF_NUMBER")
	public String refNo;

	/**
	 * CREATED_BY, CREATED_BY_STR and CREATED_BY_NAME are three separate keys, each filling its own
	 * field; one missing does not affect the others.
	 */
	@SerializedName("CREATED_BY_STR")
	public String createdByStr;

	@SerializedName("OT_ANESTHESIA")
	public String otAnesthesia;

	/**
	 * SCHEDULED_DATE and SCHEDULED_AT are distinct keys stored in scheduledDate and schedAt; both
	 * are kept as raw strings, so ordering them as dates needs parsing first.
	 */
	@SerializedName("SCHEDULED_DATE")
	public String scheduledDate;

	/**
	 * REQUEST_DATE, REQUEST_AT, REQUEST_BY and REQUEST_BY_NAME each have their own field, and the
	 * class does not relate one to another.
	 */
	@SerializedName("REQUEST_DATE")
	public String requestDate;

	@SerializedName("APPROVED_AT")
	public String approvedAt;

	@SerializedName("SECONDARY_OT_TYPE")
	public String secondaryOtType;

	@SerializedName("CANCELLED_REMARKS")
	public String cancelledRemarks;

	@SerializedName("END_CREATED_BY")
	public String endCreatedBy;

	/**
	 * Ids are Strings too: Gson's String adapter reads a JSON number such as 1042 as the text
	 * "1042", exactly as written, so 5.0 stays "5.0".
	 */
	@SerializedName("SECONDARY_CONSULTANT_ID")
	public String secondaryConsultantId;

	/**
	 * dischDate takes DISCHARGE_DATE; the short Java name does not change the key.
	 */
	@SerializedName("DISCHARGE_DATE")
	public String dischDate;

	@SerializedName("OT_STARTED_REMARKS")
	public String otStartedRemarks;

	@SerializedName("STATUS_REMARKS")
	public String statusRemarks;

	@SerializedName("CANCELLED_AT")
	public String cancelledAt;

	@SerializedName("ORG_ID")
	public String orgId;

	@SerializedName("CREATED_AT")
	public String createdAt;

	@SerializedName("OT_STARTED_BY")
	public String otStartedBy;

	@SerializedName("REQUEST_BY")
	public String requestBy;

	@SerializedName("REMARKS")
	public String remarks;

	@SerializedName("BRIEF_HISTORY")
	public String briefHistory;

	@SerializedName("TERTIARY_OT_TYPE")
	public String tertiaryOtType;

	@SerializedName("OT_REQUEST_TYPE")
	public String otRequestType;

	@SerializedName("OT_TYPE")
	public String otType;

	/**
	 * STATUS is text here, unlike the boolean status on ScheduleOtResponse, so it must be compared
	 * as a String.
	 */
	@SerializedName("STATUS")
	public String status;

	@SerializedName("UPDATED_AT")
	public String updatedAt;

	/**
	 * The patient name lands in the field called name.
	 */
	@SerializedName("PATIENT_NAME")
	public String name;

	/**
	 * Keys must match the JSON character for character; changing the spelling inside this
	 * annotation would leave the field null.
	 */
	@SerializedName("PRE_PHYSCIAN_FITNESS")
	public String prePhyscianFitness;

	@SerializedName("CANCELLED_BY_NAME")
	public String cancelledByName;

	/**
	 * A JSON boolean under HOLD becomes "true" or "false", because Gson's String adapter turns
	 * booleans into their text.
	 */
	@SerializedName("HOLD")
	public String hold;

	@SerializedName("APPROVED_BY")
	public String approvedBy;

	@SerializedName("OT_STARTED_BY_NAME")
	public String otStartedByName;

	@SerializedName("REJECTED_AT")
	public String rejectedAt;

	@SerializedName("PRE_OT_INFORMED")
	public String preOtInformed;

	@SerializedName("PRE_SURGERY_SITE_MARKED_OFF")
	public String preSurgerySiteMarkedOff;

	/**
	 * createdBy is the plain CREATED_BY key; its _STR and _NAME variants sit in createdByStr and
	 * createdByName.
	 */
	@SerializedName("CREATED_BY")
	public String createdBy;

	@SerializedName("SCHEDULED_BY")
	public String scheduledBy;

	@SerializedName("APPROVED_REMARKS")
	public String approvedRemarks;

	@SerializedName("REQUEST_AT")
	public String requestAt;

	@SerializedName("CANCELLED_BY")
	public String cancelledBy;

	@SerializedName("OT_PROCEDURE_TYPE")
	public String otProcedureType;

	@SerializedName("REJECTED_REMARKS")
	public String rejectedRemarks;

	@SerializedName("PRE_OT_DRESS_PROVIDED")
	public String preOtDressProvided;

	@SerializedName("SECONDARY_OT_NAME")
	public String secondaryOtName;

	/**
	 * RESCHEDULED follows the same rule as HOLD: true arrives as the string "true".
	 */
	@SerializedName("RESCHEDULED")
	public String rescheduled;

	@SerializedName("COMPANY")
	public String company;

	@SerializedName("OT_ROOM")
	public String otRoom;

	@SerializedName("REQUEST_BY_NAME")
	public String requestByName;

	/**
	 * mrNo reads MR_NUMBER; a numeric value keeps its written digits as text.
	 */
	@SerializedName("MR_NUMBER")
	public String mrNo;

	@SerializedName("PATIENT_CONSENT")
	public String patientConsent;

	@SerializedName("REJECTED_BY")
	public String rejectedBy;

	@SerializedName("PRE_DRUGHISTORY_BLOODREACTION")
	public String preDrugHistoryBloodReaction;

	@SerializedName("PRE_ID_BAND_PRESENT")
	public String preIdBandPresent;

	@SerializedName("UPDATED_BY")
	public String updatedBy;

	@SerializedName("PRE_BLOOD_PRODUCT")
	public String preBloodProduct;

	@SerializedName("OT_ENDED_REMARKS")
	public String otEndedRemarks;

	/**
	 * END_CREATED_BY, END_CREATED_BY_STR and END_CREATED_BY_NAME map the same way as the
	 * CREATED_BY trio, to three independent fields.
	 */
	@SerializedName("END_CREATED_BY_STR")
	public String endCreatedByStr;

	@SerializedName("END_CREATED_AT")
	public String endCreatedAt;

	@SerializedName("APPROVED_BY_NAME")
	public String approvedByName;

	@SerializedName("FRONT_OFFICE")
	public String frontOffice;

	@SerializedName("REJECTED_BY_NAME")
	public String rejectedByName;

	@SerializedName("CONSULTANT_ID")
	public String consultantId;

	@SerializedName("PRE_NPO")
	public String preNpo;

	@SerializedName("OT_ENDED_AT")
	public String otEndedAt;

	/**
	 * schedAt is filled from SCHEDULED_AT, not from a key named after the field.
	 */
	@SerializedName("SCHEDULED_AT")
	public String schedAt;

	@SerializedName("SCHEDULED_BY_NAME")
	public String scheduledByName;

	@SerializedName("OT_PACKAGE_TYPE")
	public String otPackageType;

	@SerializedName("SECONDARY_CONSULTANT_NAME")
	public String secondaryConsultantName;

	@SerializedName("CONSULTANT_NAME")
	public String consultantName;

	@SerializedName("WARD")
	public String ward;

	@SerializedName("END_CREATED_BY_NAME")
	public String endCreatedByName;

	@SerializedName("OT_ENDED_BY_NAME")
	public String otEndedByName;

	@SerializedName("DEPT")
	public String dept;

	@SerializedName("SHIFT_TO_OT")
	public String shiftToOt;

	@SerializedName("PRE_OP_LABS_TAKEN")
	public String preOpLabsTaken;

	@SerializedName("TERTIARY_OT_NAME")
	public String tertiaryOtName;

	/**
	 * WARD and BED are separate text fields; a numeric bed value keeps its written form, such as
	 * "12".
	 */
	@SerializedName("BED")
	public String bed;

	@SerializedName("PRE_IMPLANTED_DEVICES")
	public String preImplantedDevices;

	@SerializedName("OT_STARTED_AT")
	public String otStartedAt;

	@SerializedName("PRE_IV_LINE_MAINTAINED")
	public String preIvLineMaintained;

	@SerializedName("PRE_INFECTIOUS_DISEASE")
	public String preInfectiousDisease;

	@SerializedName("OT_ANESTHESIA_TYPE")
	public String otAnesthesiaType;

	/**
	 * The key is OTID with no underscore, while its neighbours use underscores; otId stays null if
	 * the JSON spells it otherwise.
	 */
	@SerializedName("OTID")
	public String otId;

	/**
	 * opName is filled from OT_NAME.
	 */
	@SerializedName("OT_NAME")
	public String opName;

	@SerializedName("PROVISIONAL_DIAGNOSIS")
	public String provisionalDiagnosis;

	@SerializedName("OT_ENDED_BY")
	public String otEndedBy;

	/**
	 * Declared as String, so an object or array under ZH_OT_REQUEST would make Gson throw a
	 * JsonSyntaxException and the parse fails.
	 */
	@SerializedName("ZH_OT_REQUEST")
	public String zhOtRequest;

	@SerializedName("CREATED_BY_NAME")
	public String createdByName;

	@SerializedName("SCHEDULED_REMARKS")
	public String scheduledRemarks;

	@SerializedName("PRE_ANESTHESIA_FITNESS")
	public String preAnesthesiaFitness;

	@SerializedName("UPDATED_BY_NAME")
	public String updatedByName;

	/**
	 * Fields appear in declaration order starting at statusRemarks, with the twelve declared
	 * before it appended at the end, from refNo to otStartedRemarks.
	 */
	@Override
 	public String toString(){
		// Each label is the JSON key with its first letter lower-cased, and a null field prints as
		// 'null' inside the quotes, e.g. ,sTATUS = 'null' when STATUS was absent.
		return 
			"ScheduleOtDataItem{" + 
			"sTATUS_REMARKS = '" + statusRemarks + '\'' + 
			",cANCELLED_AT = '" + cancelledAt + '\'' + 
			",oRG_ID = '" + orgId + '\'' + 
			",cREATED_AT = '" + createdAt + '\'' + 
			",oT_STARTED_BY = '" + otStartedBy + '\'' + 
			",rEQUEST_BY = '" + requestBy + '\'' + 
			",rEMARKS = '" + remarks + '\'' + 
			",bRIEF_HISTORY = '" + briefHistory + '\'' + 
			",tERTIARY_OT_TYPE = '" + tertiaryOtType + '\'' + 
			",oT_REQUEST_TYPE = '" + otRequestType + '\'' + 
			",oT_TYPE = '" + otType + '\'' + 
			",sTATUS = '" + status + '\'' + 
			",uPDATED_AT = '" + updatedAt + '\'' + 
			",pATIENT_NAME = '" + name + '\'' + 
			",pRE_PHYSCIAN_FITNESS = '" + prePhyscianFitness + '\'' + 
			",cANCELLED_BY_NAME = '" + cancelledByName + '\'' + 
			",hOLD = '" + hold + '\'' + 
			",aPPROVED_BY = '" + approvedBy + '\'' + 
			",oT_STARTED_BY_NAME = '" + otStartedByName + '\'' + 
			",rEJECTED_AT = '" + rejectedAt + '\'' + 
			",pRE_OT_INFORMED = '" + preOtInformed + '\'' + 
			",pRE_SURGERY_SITE_MARKED_OFF = '" + preSurgerySiteMarkedOff + '\'' + 
			",cREATED_BY = '" + createdBy + '\'' + 
			",sCHEDULED_BY = '" + scheduledBy + '\'' + 
			",aPPROVED_REMARKS = '" + approvedRemarks + '\'' + 
			",rEQUEST_AT = '" + requestAt + '\'' + 
			",cANCELLED_BY = '" + cancelledBy + '\'' + 
			",oT_PROCEDURE_TYPE = '" + otProcedureType + '\'' + 
			",rEJECTED_REMARKS = '" + rejectedRemarks + '\'' + 
			",pRE_OT_DRESS_PROVIDED = '" + preOtDressProvided + '\'' + 
			",sECONDARY_OT_NAME = '" + secondaryOtName + '\'' + 
			",rESCHEDULED = '" + rescheduled + '\'' + 
			",cOMPANY = '" + company + '\'' + 
			",oT_ROOM = '" + otRoom + '\'' + 
			",rEQUEST_BY_NAME = '" + requestByName + '\'' + 
			",mR_NUMBER = '" + mrNo + '\'' + 
			",pATIENT_CONSENT = '" + patientConsent + '\'' + 
			",rEJECTED_BY = '" + rejectedBy + '\'' + 
			",pRE_DRUGHISTORY_BLOODREACTION = '" + preDrugHistoryBloodReaction + '\'' + 
			",pRE_ID_BAND_PRESENT = '" + preIdBandPresent + '\'' + 
			",uPDATED_BY = '" + updatedBy + '\'' + 
			",pRE_BLOOD_PRODUCT = '" + preBloodProduct + '\'' + 
			",oT_ENDED_REMARKS = '" + otEndedRemarks + '\'' + 
			",eND_CREATED_BY_STR = '" + endCreatedByStr + '\'' + 
			",eND_CREATED_AT = '" + endCreatedAt + '\'' + 
			",aPPROVED_BY_NAME = '" + approvedByName + '\'' + 
			",fRONT_OFFICE = '" + frontOffice + '\'' + 
			",rEJECTED_BY_NAME = '" + rejectedByName + '\'' + 
			",cONSULTANT_ID = '" + consultantId + '\'' + 
			",pRE_NPO = '" + preNpo + '\'' + 
			",oT_ENDED_AT = '" + otEndedAt + '\'' + 
			",sCHEDULED_AT = '" + schedAt + '\'' + 
			",sCHEDULED_BY_NAME = '" + scheduledByName + '\'' + 
			",oT_PACKAGE_TYPE = '" + otPackageType + '\'' + 
			",sECONDARY_CONSULTANT_NAME = '" + secondaryConsultantName + '\'' + 
			",cONSULTANT_NAME = '" + consultantName + '\'' + 
			",wARD = '" + ward + '\'' + 
			",eND_CREATED_BY_NAME = '" + endCreatedByName + '\'' + 
			",oT_ENDED_BY_NAME = '" + otEndedByName + '\'' + 
			",dEPT = '" + dept + '\'' + 
			",sHIFT_TO_OT = '" + shiftToOt + '\'' + 
			",pRE_OP_LABS_TAKEN = '" + preOpLabsTaken + '\'' + 
			",tERTIARY_OT_NAME = '" + tertiaryOtName + '\'' + 
			",bED = '" + bed + '\'' + 
			",pRE_IMPLANTED_DEVICES = '" + preImplantedDevices + '\'' + 
			",oT_STARTED_AT = '" + otStartedAt + '\'' + 
			",pRE_IV_LINE_MAINTAINED = '" + preIvLineMaintained + '\'' + 
			",pRE_INFECTIOUS_DISEASE = '" + preInfectiousDisease + '\'' + 
			",oT_ANESTHESIA_TYPE = '" + otAnesthesiaType + '\'' + 
			",oTID = '" + otId + '\'' + 
			",oT_NAME = '" + opName + '\'' + 
			",pROVISIONAL_DIAGNOSIS = '" + provisionalDiagnosis + '\'' + 
			",oT_ENDED_BY = '" + otEndedBy + '\'' + 
			",zH_OT_REQUEST = '" + zhOtRequest + '\'' + 
			",cREATED_BY_NAME = '" + createdByName + '\'' + 
			",sCHEDULED_REMARKS = '" + scheduledRemarks + '\'' + 
			",pRE_ANESTHESIA_FITNESS = '" + preAnesthesiaFitness + '\'' + 
			",uPDATED_BY_NAME = '" + updatedByName + '\'' + 
			",rEF_NUMBER = '" + refNo + '\'' + 
			",cREATED_BY_STR = '" + createdByStr + '\'' + 
			",oT_ANESTHESIA = '" + otAnesthesia + '\'' + 
			",sCHEDULED_DATE = '" + scheduledDate + '\'' + 
			",rEQUEST_DATE = '" + requestDate + '\'' + 
			",aPPROVED_AT = '" + approvedAt + '\'' + 
			",sECONDARY_OT_TYPE = '" + secondaryOtType + '\'' + 
			",cANCELLED_REMARKS = '" + cancelledRemarks + '\'' + 
			",eND_CREATED_BY = '" + endCreatedBy + '\'' + 
			",sECONDARY_CONSULTANT_ID = '" + secondaryConsultantId + '\'' + 
			",dISCHARGE_DATE = '" + dischDate + '\'' + 
			",oT_STARTED_REMARKS = '" + otStartedRemarks + '\'' + 
			"}";
		}
}
