/*
 * Holds one record that CbcResponse's "data" array is read into by Gson. Each public String field
 * is filled from the key named in its @SerializedName annotation, not from the field name. Every
 * value stays text, so callers that need numbers or dates must parse them. A key that is absent
 * from the JSON leaves its field null. toString joins all fields into one debug line.
 */
package app.cbc;

import com.google.gson.annotations.SerializedName;

public class CbcDataItem {

    /**
     * headerID is the only key whose annotation matches its field name exactly. Every other key
     * starts with a capital letter, and Gson matches the annotation value case-sensitively, so
     * "Bap" is not filled from a key spelled "bap".
     */
    @SerializedName("headerID")
    public String headerID;

    @SerializedName("Bap")
    public String bap;

    @SerializedName("Labno")
    public String labNo;

    @SerializedName("Mch")
    public String mch;

    @SerializedName("Telno")
    public String telno;

    @SerializedName("Lymp")
    public String lymp;

    @SerializedName("Expr1")
    public String expr1;

    @SerializedName("Hct")
    public String hct;

    @SerializedName("Expr2")
    public String expr2;

    @SerializedName("Mcv")
    public String mcv;

    @SerializedName("Neuc")
    public String neuc;

    @SerializedName("Sdate")
    public String sdate;

    @SerializedName("Refno")
    public String refno;

    @SerializedName("Sex")
    public String sex;

    @SerializedName("Reticp")
    public String reticp;

    /**
     * The underscore in "Mr_no" belongs to the key and the field keeps it. createdDate below
     * instead maps the key "Created_date" to a camel-case field.
     */
    @SerializedName("Mr_no")
    public String mr_no;

    @SerializedName("Name")
    public String name;

    @SerializedName("Rbc")
    public String rbc;

    @SerializedName("Mchc")
    public String mchc;

    @SerializedName("Metamyp")
    public String metamyp;

    @SerializedName("Doa")
    public String doa;

    @SerializedName("Wbc")
    public String wbc;

    @SerializedName("Plt")
    public String plt;

    @SerializedName("Profname")
    public String profname;

    @SerializedName("Age")
    public String age;

    @SerializedName("Monp")
    public String monp;

    /**
     * The field's name differs from the key's capitalization; the annotation value stays "NRbc".
     */
    @SerializedName("NRbc")
    public String nRbc;

    @SerializedName("Hgb")
    public String hgb;

    @SerializedName("Consname")
    public String consName;

    @SerializedName("Esr")
    public String esr;

    @SerializedName("Eop")
    public String eop;

    @SerializedName("Blastp")
    public String blastp;

    @SerializedName("Myelp")
    public String myelp;

    @SerializedName("Promyp")
    public String promyp;

    @SerializedName("Created_date")
    public String createdDate;

    /**
     * Prints the fields in a different order from their declarations, starting at mcv. The labels
     * are lower-case forms such as consname, labno and created_date rather than the Java field
     * names.
     */
    @Override
    public String toString(){
        // Each value is wrapped in single quotes, so an empty string shows as '' and a null field
        // as 'null' instead of being skipped.
        return
                "CbcDataItem{" +
                        "mcv = '" + mcv + '\'' +
                        ",neuc = '" + neuc + '\'' +
                        ",sdate = '" + sdate + '\'' +
                        ",refno = '" + refno + '\'' +
                        ",sex = '" + sex + '\'' +
                        ",reticp = '" + reticp + '\'' +
                        ",mr_no = '" + mr_no + '\'' +
                        ",name = '" + name + '\'' +
                        ",rbc = '" + rbc + '\'' +
                        ",mchc = '" + mchc + '\'' +
                        ",metamyp = '" + metamyp + '\'' +
                        ",doa = '" + doa + '\'' +
                        ",wbc = '" + wbc + '\'' +
                        ",plt = '" + plt + '\'' +
                        ",profname = '" + profname + '\'' +
                        ",age = '" + age + '\'' +
                        ",monp = '" + monp + '\'' +
                        ",nRbc = '" + nRbc + '\'' +
                        ",hgb = '" + hgb + '\'' +
                        ",consname = '" + consName + '\'' +
                        ",esr = '" + esr + '\'' +
                        ",eop = '" + eop + '\'' +
                        ",blastp = '" + blastp + '\'' +
                        ",myelp = '" + myelp + '\'' +
                        ",promyp = '" + promyp + '\'' +
                        ",created_date = '" + createdDate + '\'' +
                        ",headerID = '" + headerID + '\'' +
                        ",bap = '" + bap + '\'' +
                        ",labno = '" + labNo + '\'' +
                        ",mch = '" + mch + '\'' +
                        ",telno = '" + telno + '\'' +
                        ",lymp = '" + lymp + '\'' +
                        ",expr1 = '" + expr1 + '\'' +
                        ",hct = '" + hct + '\'' +
                        ",expr2 = '" + expr2 + '\'' +
                        "}";
    }
}
