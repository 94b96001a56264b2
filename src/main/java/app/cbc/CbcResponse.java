/*
 * Top-level reply. Gson maps "data" to CbcDataItem objects, "errors" to untyped objects and
 * "status" to a flag that is false when the key is absent.
 */
package app.cbc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CbcResponse {

	@SerializedName("data")
	public List<CbcDataItem> items;

	@SerializedName("errors")
	public List<Object> errors;

	@SerializedName("status")
	public boolean status;

	/**
	 * Prints items and status only, leaving errors out, under the header CBCResponse.
	 */
	@Override
 	public String toString(){
		return 
			"CBCResponse{" + 
			"data = '" + items + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
