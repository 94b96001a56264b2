/*
 * Wraps a server reply for OT records, holding a status flag, the record list and an untyped error
 * list, each mapped by Gson from its key.
 */
package app.model.pending;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes data and errors. Gson fills List fields with ArrayList, which is
 * Serializable. A missing "data" key leaves data null, while an empty array gives an empty list.
 */
public class PendingOtResponse implements Serializable{

	@SerializedName("data")
	public List<PendingOtDataItem> data;

	@SerializedName("errors")
	public List<Object> errors;

	/**
	 * status is a primitive, so a reply with no status key leaves it false.
	 */
	@SerializedName("status")
	public boolean status;

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(100);
		sb.append("ScheduleOtResponse{");
		// The list prints through each item's own toString, so every record appears in full.
		sb.append("data = '").append(data).append('\'');
		sb.append(",errors = '").append(errors).append('\'');
		sb.append(",status = '").append(status).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
