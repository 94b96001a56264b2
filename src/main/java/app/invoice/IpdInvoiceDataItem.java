/*
 * One invoice row that Gson reads from upper-case JSON keys. Each amount, date and identifier
 * stays a String, so sums or comparisons need parsing first. Missing keys leave their fields null.
 * It implements Serializable so rows can go through Java serialization with IpdInvoiceResponse.
 */
package app.invoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IpdInvoiceDataItem implements Serializable {

	@SerializedName("INVOICE_NUM")
	public String invoiceNum;

	@SerializedName("INVOICE_DATE")
	public String invoiceDate;

	@SerializedName("INVENTORY_ITEM_ID")
	public String iNVENTORYITEMID;

	@SerializedName("DOCTOR_NAME")
	public String dOCTORNAME;

	@SerializedName("CHECK_AMOUNT")
	public String checkAmount;

	@SerializedName("INVOICE_AMOUNT")
	public String invoiceAmount;

	@SerializedName("CHECK_NO")
	public String cHECKNO;

	@SerializedName("WITHHOLDING_TAX")
	public String withholdingTax;

	/**
	 * Labels keep the JSON key spelling with a lower-cased first letter, such as iNVOICE_NUM,
	 * rather than the Java field names.
	 */
	@Override
 	public String toString(){
		return 
			"IpdInvoiceDataItem{" + 
			"iNVOICE_NUM = '" + invoiceNum + '\'' + 
			",iNVOICE_DATE = '" + invoiceDate + '\'' + 
			",iNVENTORY_ITEM_ID = '" + iNVENTORYITEMID + '\'' + 
			",dOCTOR_NAME = '" + dOCTORNAME + '\'' + 
			",cHECK_AMOUNT = '" + checkAmount + '\'' + 
			",iNVOICE_AMOUNT = '" + invoiceAmount + '\'' + 
			",cHECK_NO = '" + cHECKNO + '\'' + 
			",wITHHOLDING_TAX = '" + withholdingTax + '\'' + 
			"}";
		}
}
