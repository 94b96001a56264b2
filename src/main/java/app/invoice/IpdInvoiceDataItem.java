package app.invoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One invoice row. Every amount, including tax and check values, is kept as a string. A missing
 * key stays null rather than zero.
 */
public class IpdInvoiceDataItem implements Serializable {

	@SerializedName("INVOICE_NUM")
	public String iNVOICENUM;

	@SerializedName("INVOICE_DATE")
	public String iNVOICEDATE;

	@SerializedName("INVENTORY_ITEM_ID")
	public String iNVENTORYITEMID;

	@SerializedName("DOCTOR_NAME")
	public String dOCTORNAME;

	@SerializedName("CHECK_AMOUNT")
	public String cHECKAMOUNT;

	@SerializedName("INVOICE_AMOUNT")
	public String iNVOICEAMOUNT;

	@SerializedName("CHECK_NO")
	public String cHECKNO;

	@SerializedName("WITHHOLDING_TAX")
	public String wITHHOLDINGTAX;

	@Override
 	public String toString(){
		return 
			"IpdInvoiceDataItem{" + 
			"iNVOICE_NUM = '" + iNVOICENUM + '\'' + 
			",iNVOICE_DATE = '" + iNVOICEDATE + '\'' + 
			",iNVENTORY_ITEM_ID = '" + iNVENTORYITEMID + '\'' + 
			",dOCTOR_NAME = '" + dOCTORNAME + '\'' + 
			",cHECK_AMOUNT = '" + cHECKAMOUNT + '\'' + 
			",iNVOICE_AMOUNT = '" + iNVOICEAMOUNT + '\'' + 
			",cHECK_NO = '" + cHECKNO + '\'' + 
			",wITHHOLDING_TAX = '" + wITHHOLDINGTAX + '\'' + 
			"}";
		}
}
