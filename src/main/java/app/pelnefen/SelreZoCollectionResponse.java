/*
 * Top-level reply for a SelreZo collection request: a plain string payload, a status flag and an
 * errors object.
 */
package app.pelnefen;

import com.google.gson.annotations.SerializedName;

public class SelreZoCollectionResponse{

	@SerializedName("data")
	public String data;

	@SerializedName("errors")
	public SelreZoCollectionErrors errors;

	/**
	 * Stays false when the key is missing.
	 */
	@SerializedName("status")
	public boolean status;

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(100);
		sb.append("SelreZoCollectionResponse{");
		sb.append("data = '").append(data).append('\'');
		sb.append(",errors = '").append(errors).append('\'');
		sb.append(",status = '").append(status).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
