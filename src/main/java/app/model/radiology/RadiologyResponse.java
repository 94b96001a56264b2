/*
 * Gson model of a radiology reply: a list of report items, an untyped errors list and a status
 * flag.
 */
package app.model.radiology;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RadiologyResponse {

	@SerializedName("data")
	public List<RadiologyReportItem> data;

	@SerializedName("errors")
	public List<Object> errors;

	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		// The printed label reads ResponseRadiology rather than the class name.
		return 
			"ResponseRadiology{" + 
			"data = '" + data + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
