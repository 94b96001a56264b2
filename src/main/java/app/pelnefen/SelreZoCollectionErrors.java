package app.pelnefen;

import com.google.gson.annotations.SerializedName;

/**
 * Error texts for the home collection request, one per input key. A key missing from the JSON
 * leaves its field null.
 */
public class SelreZoCollectionErrors{

	@SerializedName("mob")
	public String mob;

	@SerializedName("address")
	public String address;

	@SerializedName("pat_name")
	public String patName;

	@SerializedName("pat_mob")
	public String patMob;

	@SerializedName("testname_presc")
	public String testnamePresc;

	@SerializedName("sec_token")
	public String secToken;

	/**
	 * secToken is not in this output, and a null field prints as the text null.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(100);
		sb.append("SelreZoCollectionErrors{");
		sb.append("mob = '").append(mob).append('\'');
		sb.append(",address = '").append(address).append('\'');
		sb.append(",pat_name = '").append(patName).append('\'');
		sb.append(",pat_mob = '").append(patMob).append('\'');
		sb.append(",testname_presc = '").append(testnamePresc).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
