/*
 * Gson model of the patient account list reply: created account items, an errors object and a
 * status flag.
 */
package app.model.patientaccount;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatAccCreateListResponse {
	@SerializedName("data")
	public List<PatAccCreatedListDataItem> data;

	@SerializedName("errors")
	public PatAccCreateListErrors errors;

	@SerializedName("status")
	public boolean status;

}
