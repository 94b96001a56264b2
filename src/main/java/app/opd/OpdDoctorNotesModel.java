/*
 * Holds three free-text strings from a doctor-notes object, each filled by Gson from the JSON key
 * in its annotation, and prints them for logging through toString.
 */
package app.opd;

import com.google.gson.annotations.SerializedName;

public class OpdDoctorNotesModel{

	@SerializedName("t_plan")
	public String tPlan;

	@SerializedName("clinical_history")
	public String clinicalHistory;

	@SerializedName("diagnosis")
	public String diagnosis;

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(100);
		sb.append("OpdDoctorNotesModel{");
		// A null field prints as the text null between the quotes.
		sb.append("t_plan = '").append(tPlan).append('\'');
		sb.append(",clinical_history = '").append(clinicalHistory).append('\'');
		sb.append(",diagnosis = '").append(diagnosis).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
