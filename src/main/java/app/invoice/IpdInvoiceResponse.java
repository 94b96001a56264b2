/*
 * Top-level reply that Gson fills with a "data" list of IpdInvoiceDataItem rows, an untyped
 * "errors" list and a status flag. When "data" is absent, items is null and must be checked before
 * iterating.
 */
package app.invoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IpdInvoiceResponse implements Serializable {

	@SerializedName("data")
	public List<IpdInvoiceDataItem> items;

	@SerializedName("errors")
	public List<Object> errors;

	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		return 
			"IpdInvoiceResponse{" + 
			"data = '" + items + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
