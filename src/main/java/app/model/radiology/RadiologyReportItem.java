/*
 * Carries one radiology record as five nullable strings mapped by Gson. toString joins them into
 * one labelled line, and a null value prints as null.
 */
package app.model.radiology;

import com.google.gson.annotations.SerializedName;

/**
 * One radiology entry; Gson maps the upper-case server keys to these fields, and all of them are
 * strings, dates included.
 */
public class RadiologyReportItem {

	@SerializedName("REPORT_TYPED")
	public String reportTyped;

	@SerializedName("VIEW_REPORT")
	public String viewReport;

	@SerializedName("RDF_LINK")
	public String rdfLink;

	@SerializedName("REQUEST_DATE")
	public String requestDate;

	@SerializedName("ITEM_DESCRIPTION")
	public String itemDescription;

	/**
	 * In this output rdfLink is printed under the label vIEW_IMAGE.
	 */
	@Override
 	public String toString(){
		// The output opens with MyAdmissionsDataItem{, and all labels are literal text, so
		// renaming a field leaves them unchanged.
		return 
			"MyAdmissionsDataItem{" + 
			"rEPORT_TYPED = '" + reportTyped + '\'' + 
			",vIEW_REPORT = '" + viewReport + '\'' + 
			",vIEW_IMAGE = '" + rdfLink + '\'' + 
			",rEQUEST_DATE = '" + requestDate + '\'' + 
			",iTEM_DESCRIPTION = '" + itemDescription + '\'' + 
			"}";
		}
}
