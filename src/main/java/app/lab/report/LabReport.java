/*
 * One lab test line for a patient, filled by Gson from a JSON object whose keys differ from the
 * field names, hence each SerializedName. Most fields are plain strings; ReportAdapter reads the
 * test name, result, reference range, due date, PDF status, profile name, lab number, line id and
 * MR number to build and route each row. Three nested panels carry per-analyte value lists.
 */
package app.lab.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabReport implements Serializable {

    @SerializedName("Mr_no")
    public String mrNo;
    @SerializedName("Refno")
    public String refNo;
    @SerializedName("Name")
    public String name;
    @SerializedName("Labno")
    public String labNo;
    @SerializedName("Deptsdate")
    public String deptDate;
    @SerializedName("fdat")
    public String fileDate;
    @SerializedName("Profname")
    public String profileName;
    @SerializedName("Tname")
    public String testName;
    @SerializedName("Tresult")
    public String testResult;
    @SerializedName("Tref")
    public String testRef;
    @SerializedName("APP_ORG_UNIT_ID")
    public String appOrgUnitId;
    @SerializedName("APP_ORG_UNIT_NAME")
    public String appOrgUnitName;
    @SerializedName("APP_HEADER_ID")
    public String appHeaderId;
    @SerializedName("APP_LINE_ID")
    public String appLineId;
    @SerializedName("consultant_verify_status")
    public String consultantVerifyStatus;
    @SerializedName("Expr1")
    public String expr1;
    @SerializedName("duedat")
    public String dueDate;
    @SerializedName("Dispatch_rpt")
    public String dispatchReport;
    @SerializedName("file_pdf_status")
    public String filePdfStatus;
    @SerializedName("TECH_PDF_STATUS")
    public String techPdfStatus;
    /**
     * These keys contain spaces, so only the SerializedName mapping can bind them to Java fields.
     */
    @SerializedName("LIPID PROFILE")
    public LipidProfile lipidProfile;
    @SerializedName("ELECTROLYTES")
    public ElectrolytesResults electrolytes;
    @SerializedName("CREATININE")
    public CreatinineResults creatinine;
}
