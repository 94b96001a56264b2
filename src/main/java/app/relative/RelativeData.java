package app.relative;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable Gson model for one relative linked to a patient. All server-supplied fields are
 * plain Strings.
 */
public class RelativeData implements Serializable {

    @SerializedName("PERSON_RELATION")
    public String personRelation;

    @SerializedName("MR")
    public String mr;

    @SerializedName("PERSON_FIRST_NAME")
    public String personFirstName;

    @SerializedName("CONTACT_MOBILE")
    public String contactMobile;

    @SerializedName("PERSON_RELATION_NAME")
    public String personRelationName;

    /**
     * Has no SerializedName, so Gson reads and writes it under the key "selected". When the JSON
     * has no such key it stays false. Being Serializable, it keeps its value when the object is
     * passed on.
     */
    public boolean selected;
}
