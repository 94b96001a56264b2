/*
 * Top-level pharmacy reply with a plain string payload, a status flag and a per-field errors
 * object.
 */
package app.pharmacy;

import com.google.gson.annotations.SerializedName;

public class PharmacyHomeDelResponse{

	@SerializedName("data")
	public String data;

	/**
	 * Stays null when the reply carries no errors key.
	 */
	@SerializedName("errors")
	public PharmacyHdErrors errors;

	@SerializedName("status")
	public boolean status;

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(100);
		sb.append("PharmacyHomeDelResponse{");
		sb.append("data = '").append(data).append('\'');
		sb.append(",errors = '").append(errors).append('\'');
		sb.append(",status = '").append(status).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
