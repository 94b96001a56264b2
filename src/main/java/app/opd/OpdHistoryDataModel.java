/*
 * Holds the data part of a history reply as Gson fills it: lab and radiology entries as string
 * lists, pharmacy entries untyped, a nested doctor-notes object and four plain strings. Any key
 * missing from the JSON leaves its field null.
 */
package app.opd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpdHistoryDataModel{

	@SerializedName("Labs")
	public List<String> labs;

	/**
	 * Declared as Object, so Gson builds each element from its JSON shape: objects become maps and
	 * numbers become Double.
	 */
	@SerializedName("Pharmacy")
	public List<Object> pharmacy;

	@SerializedName("Doctor_Notes")
	public OpdDoctorNotesModel doctorNotes;

	@SerializedName("Rads")
	public List<String> rads;

	@SerializedName("Referal_Procedure")
	public String referalProcedure;

	@SerializedName("Referal_Admission")
	public String referalAdmission;

	@SerializedName("Medicine")
	public String medicine;

	@SerializedName("Remarks")
	public String remarks;

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(100);
		sb.append("OpdHistoryDataModel{");
		sb.append("labs = '").append(labs).append('\'');
		sb.append(",pharmacy = '").append(pharmacy).append('\'');
		// Prints the nested object through its own toString, or null when the key was absent.
		sb.append(",doctor_Notes = '").append(doctorNotes).append('\'');
		sb.append(",rads = '").append(rads).append('\'');
		sb.append(",referal_Procedure = '").append(referalProcedure).append('\'');
		sb.append(",referal_Admission = '").append(referalAdmission).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
