package app.invoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one lab or invoice row. Amounts and dates arrive as strings and are never parsed
 * here, so callers must parse them and handle null or blank values.
 */
public class LabCbcDetailsModel implements Serializable {

	@SerializedName("PP")
	public String pP;

	@SerializedName("DOCTOR_NAME")
	public String dOCTORNAME;

	/**
	 * The field name drops the "_1" suffix, but the JSON key must keep it.
	 */
	@SerializedName("PERCENT_1")
	public String pERCENT;

	@SerializedName("INVOICE_NUM")
	public String iNVOICENUM;

	@SerializedName("INVOICE_DATE")
	public String iNVOICEDATE;

	@SerializedName("DOC_AMOUNT")
	public String dOCAMOUNT;

	@SerializedName("INVENTORY_ITEM_ID")
	public String iNVENTORYITEMID;

	@SerializedName("DR_PHONE_NUMBER")
	public String dRPHONENUMBER;

	@SerializedName("DR_BANK_ACCT_NO")
	public String dRBANKACCTNO;

	@SerializedName("REF_NO")
	public String rEFNO;

	@SerializedName("MR_NO")
	public String mRNO;

	@SerializedName("BILL_DATE")
	public String bILLDATE;

	@SerializedName("BILL_NO")
	public String bILLNO;

	@SerializedName("INVOICE_AMOUNT")
	public String iNVOICEAMOUNT;

	@SerializedName("PATIENT_NAME")
	public String pATIENTNAME;

	@SerializedName("DR_EMAIL_ADDRESS")
	public String dREMAILADDRESS;

	@SerializedName("DR_BANK_NAME")
	public String dRBANKNAME;

	@SerializedName("ADM_DATE")
	public String aDMDATE;

	@SerializedName("DIS_DATE")
	public String dISDATE;

	@Override
 	public String toString(){
		return 
			"LabCBCdetailsModel{" + 
			"pP = '" + pP + '\'' + 
			",dOCTOR_NAME = '" + dOCTORNAME + '\'' + 
			",pERCENT_1 = '" + pERCENT + '\'' + 
			",iNVOICE_NUM = '" + iNVOICENUM + '\'' + 
			",iNVOICE_DATE = '" + iNVOICEDATE + '\'' + 
			",dOC_AMOUNT = '" + dOCAMOUNT + '\'' + 
			",iNVENTORY_ITEM_ID = '" + iNVENTORYITEMID + '\'' + 
			",dR_PHONE_NUMBER = '" + dRPHONENUMBER + '\'' + 
			",dR_BANK_ACCT_NO = '" + dRBANKACCTNO + '\'' + 
			",rEF_NO = '" + rEFNO + '\'' + 
			",mR_NO = '" + mRNO + '\'' + 
			",bILL_DATE = '" + bILLDATE + '\'' + 
			",bILL_NO = '" + bILLNO + '\'' + 
			",iNVOICE_AMOUNT = '" + iNVOICEAMOUNT + '\'' + 
			",pATIENT_NAME = '" + pATIENTNAME + '\'' + 
			",dR_EMAIL_ADDRESS = '" + dREMAILADDRESS + '\'' + 
			",dR_BANK_NAME = '" + dRBANKNAME + '\'' + 
			",ADM_DATE = '" + aDMDATE + '\'' + 
			",DIS_DATE = '" + dISDATE + '\'' + 
			"}";
		}
}
