/*
 * Wraps a history reply in a status flag, an untyped error list and the data object, each filled
 * by Gson from its key.
 */
package app.opd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpdHistoryResponse{

	@SerializedName("data")
	public OpdHistoryDataModel data;

	@SerializedName("errors")
	public List<Object> errors;

	/**
	 * A primitive, so a missing key leaves it false.
	 */
	@SerializedName("status")
	public boolean status;

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(100);
		sb.append("OpdHistoryResponse{");
		sb.append("data = '").append(data).append('\'');
		sb.append(",errors = '").append(errors).append('\'');
		sb.append(",status = '").append(status).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
