package app.pharmacy;

import com.google.gson.annotations.SerializedName;

public class PharmacyHdErrors{

	@SerializedName("mob")
	public String mob;

	@SerializedName("address")
	public String address;

	@SerializedName("pat_name")
	public String patName;

	/**
	 * These two Java names keep the JSON snake_case. Only the annotation decides which key fills
	 * them.
	 */
	@SerializedName("medname_presc")
	public String medname_presc;
	@SerializedName("pat_mob")
	public String pat_mob;

	@SerializedName("sec_token")
	public String secToken;

	/**
	 * Only four fields are printed. pat_mob and secToken are not part of the output.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(100);
		sb.append("PharmacyHdErrors{");
		sb.append("mob = '").append(mob).append('\'');
		sb.append(",address = '").append(address).append('\'');
		sb.append(",pat_name = '").append(patName).append('\'');
		sb.append(",medname_presc = '").append(medname_presc).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
