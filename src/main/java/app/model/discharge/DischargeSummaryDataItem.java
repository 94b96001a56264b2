package app.model.discharge;

import com.google.gson.annotations.SerializedName;

public class DischargeSummaryDataItem{

	@SerializedName("CONSULTANT")
	public String cONSULTANT;

	/**
	 * The key must stay spelled exactly as sent, CRAETED included, or Gson silently leaves this
	 * field null.
	 */
	@SerializedName("DCS_STATUS_CRAETED_DATE")
	public String dCSSTATUSCRAETEDDATE;

	@SerializedName("REF_NO")
	public String rEFNO;

	@SerializedName("MR_NO")
	public String mRNO;

	@SerializedName("url")
	public String url;

	@Override
 	public String toString(){
		return 
			"DischargeSummaryDataItem{" + 
			"cONSULTANT = '" + cONSULTANT + '\'' + 
			",dCS_STATUS_CRAETED_DATE = '" + dCSSTATUSCRAETEDDATE + '\'' + 
			",rEF_NO = '" + rEFNO + '\'' + 
			",mR_NO = '" + mRNO + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
