/*
 * Top-level reply that Gson fills with a "data" list of LabCbcDetailsModel rows, an untyped
 * "errors" list and a status flag.
 */
package app.invoice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabCbcDetailsResponse{

	@SerializedName("data")
	public List<LabCbcDetailsModel> items;

	@SerializedName("errors")
	public List<Object> errors;

	@SerializedName("status")
	public boolean status;

	/**
	 * The header reads LabCBCdetailsResponse, spelled differently from the class name.
	 */
	@Override
 	public String toString(){
		return 
			"LabCBCdetailsResponse{" + 
			"data = '" + items + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
