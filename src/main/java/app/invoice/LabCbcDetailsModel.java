/*
 * One row of combined invoice and patient details, mapped by Gson from upper-case JSON keys into
 * public String fields. The field names mix styles, as in pP, dOCTORNAME and docAmount, but only
 * the annotation value decides which key fills a field. A field can therefore be renamed without
 * affecting parsing, while editing an annotation string changes what is read. All values, amounts
 * and dates included, stay as text and are null when their key is missing.
 */
package app.invoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabCbcDetailsModel implements Serializable {

	/**
	 * The key is the two letters "PP", which Gson matches case-sensitively.
	 */
	@SerializedName("PP")
	public String pP;

	@SerializedName("DOCTOR_NAME")
	public String dOCTORNAME;

	/**
	 * The JSON key keeps its "_1" suffix, as the field name does.
	 */
	@SerializedName("PERCENT_1")
	public String percent1;

	@SerializedName("INVOICE_NUM")
	public String iNVOICENUM;

	@SerializedName("INVOICE_DATE")
	public String iNVOICEDATE;

	/**
	 * DOC_AMOUNT and INVOICE_AMOUNT are separate strings, and nothing in this class derives one
	 * from the other.
	 */
	@SerializedName("DOC_AMOUNT")
	public String docAmount;

	@SerializedName("INVENTORY_ITEM_ID")
	public String iNVENTORYITEMID;

	@SerializedName("DR_PHONE_NUMBER")
	public String dRPHONENUMBER;

	@SerializedName("DR_BANK_ACCT_NO")
	public String dRBANKACCTNO;

	@SerializedName("REF_NO")
	public String refNo;

	@SerializedName("MR_NO")
	public String mrNo;

	@SerializedName("BILL_DATE")
	public String bILLDATE;

	@SerializedName("BILL_NO")
	public String bILLNO;

	@SerializedName("INVOICE_AMOUNT")
	public String invoiceAmount;

	@SerializedName("PATIENT_NAME")
	public String patientName;

	@SerializedName("DR_EMAIL_ADDRESS")
	public String dREMAILADDRESS;

	@SerializedName("DR_BANK_NAME")
	public String dRBANKNAME;

	@SerializedName("ADM_DATE")
	public String admDate;

	@SerializedName("DIS_DATE")
	public String disDate;

	/**
	 * Prints the fields in declaration order, with labels taken from the JSON keys with a
	 * lower-cased first letter, except ADM_DATE and DIS_DATE, which stay upper-case. The header
	 * reads LabCBCdetailsModel, not the class name, so log searches must use that spelling.
	 */
	@Override
 	public String toString(){
		return 
			"LabCBCdetailsModel{" + 
			"pP = '" + pP + '\'' + 
			",dOCTOR_NAME = '" + dOCTORNAME + '\'' + 
			",pERCENT_1 = '" + percent1 + '\'' + 
			",iNVOICE_NUM = '" + iNVOICENUM + '\'' + 
			",iNVOICE_DATE = '" + iNVOICEDATE + '\'' + 
			",dOC_AMOUNT = '" + docAmount + '\'' + 
			",iNVENTORY_ITEM_ID = '" + iNVENTORYITEMID + '\'' + 
			",dR_PHONE_NUMBER = '" + dRPHONENUMBER + '\'' + 
			",dR_BANK_ACCT_NO = '" + dRBANKACCTNO + '\'' + 
			",rEF_NO = '" + refNo + '\'' + 
			",mR_NO = '" + mrNo + '\'' + 
			",bILL_DATE = '" + bILLDATE + '\'' + 
			",bILL_NO = '" + bILLNO + '\'' + 
			",iNVOICE_AMOUNT = '" + invoiceAmount + '\'' + 
			",pATIENT_NAME = '" + patientName + '\'' + 
			",dR_EMAIL_ADDRESS = '" + dREMAILADDRESS + '\'' + 
			",dR_BANK_NAME = '" + dRBANKNAME + '\'' + 
			",ADM_DATE = '" + admDate + '\'' + 
			",DIS_DATE = '" + disDate + '\'' + 
			"}";
		}
}
