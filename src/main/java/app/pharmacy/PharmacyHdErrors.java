/*
 * Holds error messages for the errors part of PharmacyHomeDelResponse, one string per input key,
 * filled by Gson from the annotated keys. A key absent from the reply leaves its field null.
 */
package app.pharmacy;

import com.google.gson.annotations.SerializedName;

public class PharmacyHdErrors{

	@SerializedName("mob")
	public String mobile;

	@SerializedName("address")
	public String address;

	@SerializedName("pat_name")
	public String patientName;

	/**
	 * Only the annotation decides which key fills these two.
	 */
	@SerializedName("medname_presc")
	public String medNamePresc;
	@SerializedName("pat_mob")
	public String patientMobile;

	@SerializedName("sec_token")
	public String secToken;

	@Override
	public String toString(){
		// The string lists mob, address, pat_name and medname_presc, labelled by JSON key rather
		// than field name.
		StringBuilder sb = new StringBuilder(100);
		sb.append("PharmacyHdErrors{");
		sb.append("mob = '").append(mobile).append('\'');
		sb.append(",address = '").append(address).append('\'');
		sb.append(",pat_name = '").append(patientName).append('\'');
		sb.append(",medname_presc = '").append(medNamePresc).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
