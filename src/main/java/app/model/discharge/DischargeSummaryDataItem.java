/*
 * One element of DischargeSummaryResponse's data list, mapping four uppercase JSON keys and the
 * lowercase url key onto String fields.
 */
package app.model.discharge;

import com.google.gson.annotations.SerializedName;

public class DischargeSummaryDataItem{

	@SerializedName("CONSULTANT")
	public String consultant;

	/**
	 * The key DCS_STATUS_CRAETED_DATE is matched literally, so its spelling must stay identical to
	 * the JSON or date stays null.
	 */
	@SerializedName("DCS_STATUS_CRAETED_DATE")
	public String date;

	@SerializedName("REF_NO")
	public String refNo;

	@SerializedName("MR_NO")
	public String mrNo;

	@SerializedName("url")
	public String reportUrl;

	@Override
 	public String toString(){
		return 
			"DischargeSummaryDataItem{" + 
			"cONSULTANT = '" + consultant + '\'' + 
			",dCS_STATUS_CRAETED_DATE = '" + date + '\'' + 
			",rEF_NO = '" + refNo + '\'' + 
			",mR_NO = '" + mrNo + '\'' + 
			",url = '" + reportUrl + '\'' + 
			"}";
		}
}
