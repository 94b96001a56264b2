/*
 * Carries error messages for a SelreZo collection request, one string per input key, filled by
 * Gson from the annotated keys. A key absent from the reply leaves its field null.
 */
package app.pelnefen;

import com.google.gson.annotations.SerializedName;

public class SelreZoCollectionErrors{

	/**
	 * The field name differs from the JSON key, and Gson reads and writes only mob.
	 */
	@SerializedName("mob")
	public String mobile;

	@SerializedName("address")
	public String address;

	@SerializedName("pat_name")
	public String patientName;

	@SerializedName("pat_mob")
	public String patientMobile;

	@SerializedName("testname_presc")
	public String testNamePresc;

	@SerializedName("sec_token")
	public String secToken;

	@Override
	public String toString(){
		// Labels use the JSON key names rather than the field names.
		StringBuilder sb = new StringBuilder(100);
		sb.append("SelreZoCollectionErrors{");
		sb.append("mob = '").append(mobile).append('\'');
		sb.append(",address = '").append(address).append('\'');
		sb.append(",pat_name = '").append(patientName).append('\'');
		sb.append(",pat_mob = '").append(patientMobile).append('\'');
		sb.append(",testname_presc = '").append(testNamePresc).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
