/*
 * Declares the Retrofit endpoints the app calls on its backend, each returning a Call that the
 * caller runs with execute or enqueue. Most routes are PHP actions picked by the r parameter
 * already in the path, and most send form fields that often carry username, user_type, android_id
 * and sec_token. Multipart methods upload files alongside text parts. The two home-service routes
 * use an action parameter instead of r, and saveAnswer sends a FinalAnswersData body with its
 * credentials in the query string.
 */
package com.lorrefen.appointment.network;

import app.data.model.ApiResponse;
import app.admission.AdmissionResponse;
import app.appointment.DocAppointmentListResponse;
import app.appointment.DocAppointmentResponse;
import app.cbc.CbcResponse;
import app.model.changepass.ChangePassModel;
import app.model.checkmr.CheckMrNoResponse;
import app.model.discharge.DischargeSummaryResponse;
import app.model.doneot.DoneOtResponse;
import app.model.er.ErResponse;
import app.shared.core.model.feedback.SaveAnswerResponse;
import app.invoice.IpdInvoiceResponse;
import app.invoice.LabCbcDetailsResponse;
import app.lab.report.LabReport;
import app.pelnefen.SelreZoCollectionResponse;
import app.model.lama.LamaRemarksModel;
import app.model.lama.LamaResponse;
import app.model.opd.MyOpdResponse;
import app.model.opd.OpdVisitsResponse;
import app.opd.OpdHistoryResponse;
import app.auth.otp.OtpResponse;
import app.model.patientaccount.PatAccCreateListResponse;
import app.model.pending.PendingOtResponse;
import app.pharmacy.PharmacyHomeDelResponse;
import app.model.radiology.RadiologyResponse;
import app.relative.RelativeResponse;
import app.model.request.RequestResponse;
import app.model.schedule.ScheduleOtResponse;
import app.statistics.StatisticsResponse;
import app.version.VersionInfo;

import com.lorrefen.appointment.model.feedback.FinalAnswersData;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {


    @POST("index.php?r=apinew/apinew/patientchangepass")
    @FormUrlEncoded
    Call<ChangePassModel> changePass(@Field("username") String username,
                                     @Field("password") String password,
                                     @Field("newpassword") String newpassword,
                                     @Field("user_type") String user_type);


    /**
     * App Version
     */
    @GET("index.php?r=apinew/apinew/patientversion")
    Call<Object> getAppVersion(@Query("android_id") String deviceId);

    /*
    * Login
    * */
    @POST("index.php?r=apinew/apinew/signin")
    @FormUrlEncoded
    Call<ApiResponse> userLogin(@Field("username") String username,
                                @Field("password") String password,
                                @Field("android_id") String android_id,
                                @Field("sec_token") String sec_token);

    /*
     * Registration Information
     * */
    @POST("index.php?r=apinew/apinew/register")
    @Multipart
    Call<Object> uploadRegDocs(@Part("FULL_NAME") RequestBody fullName,
                               @Part("GENDER") RequestBody gender,
                               @Part("NATIONALITY") RequestBody nationality,
                               @Part("CNIC") RequestBody cnic,
                               @Part("PASSPORT") RequestBody passport,
                               @Part("MOTHER_NAME") RequestBody motherName,
                               @Part("MRNO") RequestBody mrno,
                               @Part("NO_MR_REASON") RequestBody noMrReason,
                               @Part("EMAIL") RequestBody email,
                               @Part("CELL_PHONE") RequestBody cellPhone,
                               @Part("LANDLINE_PHONE") RequestBody landlinePhone,
                               @Part("CURRENT_ADDRESS") RequestBody currentAddress,
                               @Part("CURRENT_CITY") RequestBody currentCity,
                               @Part("CURRENT_COUNTRY") RequestBody currentCountry,
                               @Part("PERMANENT_ADDRESS") RequestBody permanentAddress,
                               @Part("PERMANENT_CITY") RequestBody permanentCity,
                               @Part("PERMANENT_COUNTRY") RequestBody permanentCountry,
                               @Part("DATE_OF_BIRTH") RequestBody dateOfBirth,
                               @Part MultipartBody.Part img,
                               @Part MultipartBody.Part deceasedFile);


    /*
     * Request ID
     * */
    @POST("index.php?r=apinew/apinew/requestid")
    @FormUrlEncoded
    Call<RequestResponse> requestId(@Field("EMPLOYEE_ID") String empId,
                                    @Field("EMPLOYEE_NAME") String empName,
                                    @Field("EMPLOYEE_EMAIL") String empEmail,
                                    @Field("EMPLOYEE_PHONE") String empPhone);


    /*
     * Send Mobile Number
     * */
    @GET("index.php?r=apinew/apinew/sendotp")
    Call<OtpResponse> sendMobileNo(@Query("mobile") String mobileNo);



    /*
    * LAB
    * */
    /*Get Result*/
    @POST("index.php?r=apinew/apinew/labapi")
    @FormUrlEncoded
    Call<List<LabReport>> getPrineVelNew(@Field("mrno") String mrNo,
                                           @Field("username") String userName,
                                           @Field("user_type") String userType,
                                           @Field("android_id") String deviceId,
                                           @Field("sec_token") String secToken);

    /*CBC*/
    @POST("index.php?r=apinew/apinew/labtestdetail")
    @FormUrlEncoded
    Call<CbcResponse> getCbcDetail(@Field("mrno") String mrNo,
                                   @Field("profname") String profName,
                                   @Field("username") String userName,
                                   @Field("user_type") String userType,
                                   @Field("sec_token") String secToken);


    /*Radiology Report*/
    @POST("index.php?r=apinew/apinew/radiologyapi")
    @FormUrlEncoded
    Call<RadiologyResponse> getRadiologyreport(@Field("mrno") String mrNo,
                                               @Field("username") String userName,
                                               @Field("user_type") String userType,
                                               @Field("android_id") String deviceId,
                                               @Field("sec_token") String secToken);

    /*ER*/

    /*Get Er*/
    @POST("index.php?r=apinew/apinew/getvisithistory")
    @FormUrlEncoded
    Call<ErResponse> getMyEr(@Field("mrno") String mrNo,
                                     @Field("username") String userName,
                                     @Field("user_type") String userType,
                                     @Field("android_id") String deviceId,
                                     @Field("sec_token") String secToken);

    /*Admissions*/

    /*Get Admissions*/
    @POST("index.php?r=apinew/apinew/admittedpatientsbydoctor")
    @FormUrlEncoded
    Call<AdmissionResponse> getMyAdmissions(@Field("username") String userName,
                                            @Field("user_type") String userType,
                                            @Field("android_id") String deviceId,
                                            @Field("sec_token") String secToken);


    /*Patient Discharge Summary (see discharge summary)*/
    @POST("index.php?r=apinew/apinew/patientdcref")
    @FormUrlEncoded
    Call<DischargeSummaryResponse> getDischargeSummary(@Field("mrno") String mrNo,
                                             @Field("username") String userName,
                                             @Field("user_type") String userType,
                                             @Field("android_id") String deviceId,
                                             @Field("sec_token") String secToken);

    /*Patient LAMA (Left against medical advice)*/
    @POST("index.php?r=apinew/apinew/getlamabydoctor")
    @FormUrlEncoded
    Call<LamaResponse> getLamabydoctor(@Field("doctor_name") String doctor_name,
                                                       @Field("username") String userName,
                                                       @Field("user_type") String userType,
                                                       @Field("sec_token") String secToken);
    /*Patient Set Reason*/
    @POST("index.php?r=apinew/apinew/setreasonremarks")
    @FormUrlEncoded
    Call<LamaRemarksModel> setLamaRemarks(@Field("ref_number") String referenceNumber,
                                    @Field("remarks") String remarks,
                                    @Field("username") String userName,
                                    @Field("user_type") String userType);

    /*INVOICE*/
    /*IPD TRANSACTIONS*/
    @POST("index.php?r=apinew/apinew/getipdbills")
    @FormUrlEncoded
    Call<IpdInvoiceResponse> getIpdInvoices(@Field("username") String userName,
                                            @Field("user_type") String userType,
                                            @Field("doctor_name") String doctorName,
                                            @Field("inventory_id") String patInventoryId,
                                            @Field("sec_token") String secToken);

    /*IPD Patient Bill Details*/
    @POST("index.php?r=apinew/apinew/getipdbilldetail")
    @FormUrlEncoded
    Call<LabCbcDetailsResponse> getIpdBills(@Field("username") String userName,
                                            @Field("user_type") String userType,
                                            @Field("doctor_name") String doctorName,
                                            @Field("inventory_id") String patInventoryId,
                                            @Field("invoice_num") String invoiceNum,
                                            @Field("sec_token") String secToken);

    /*Completed OT Requests*/
    @POST("index.php?r=apinew/apinew/getcompletedotrequests")
    @FormUrlEncoded
    Call<DoneOtResponse> getDoneOt(@Field("username") String userName,
                                   @Field("user_type") String userType,
                                   @Field("sec_token") String secToken);

    /*Scheduled OT Requests*/
    @POST("index.php?r=apinew/apinew/getscheduledotrequests")
    @FormUrlEncoded
    Call<ScheduleOtResponse> getScheduleOt(@Field("username") String userName,
                                           @Field("user_type") String userType,
                                           @Field("sec_token") String secToken);
    /*Pending OT Requests*/
    @POST("index.php?r=apinew/apinew/getpendingotrequests")
    @FormUrlEncoded
    Call<PendingOtResponse> getPendingOt(@Field("username") String userName,
                                           @Field("user_type") String userType,
                                           @Field("sec_token") String secToken);
    /* Check MrNo */
    @POST("index.php?r=apinew/apinew/getbymr")
    @FormUrlEncoded
    Call<CheckMrNoResponse> checkMrno(@Field("mrno") String mrNo,
                                      @Field("username") String userName,
                                      @Field("user_type") String userType,
                                      @Field("android_id") String deviceId,
                                      @Field("sec_token") String secToken);

    /*OPD HISTORY*/
    /*Get My OPD Patients*/
    @POST("index.php?r=apinew/apinew/opdpatients")
    @FormUrlEncoded
    Call<MyOpdResponse> getMyOpd(@Field("username") String userName,
                                 @Field("user_type") String userType,
                                 @Field("android_id") String deviceId,
                                 @Field("sec_token") String secToken);

    /*Get OPD Visits*/
    @POST("index.php?r=apinew/apinew/getopdvisits")
    @FormUrlEncoded
        Call<OpdVisitsResponse> getOpdVisits(@Field("mrno") String mrNo,
                                             @Field("username") String userName,
                                             @Field("user_type") String userType,
                                             @Field("android_id") String deviceId,
                                             @Field("sec_token") String secToken);


    /*Get OPD History Details*/
    @POST("index.php?r=apinew/apinew/getopdvisitdetail")
    @FormUrlEncoded
    Call<OpdHistoryResponse> getOpdVisitDetails(@Field("opdid") String opdId,
                                                @Field("mrno") String mrNo,
                                                @Field("username") String userName,
                                                @Field("user_type") String userType,
                                                @Field("android_id") String deviceId,
                                                @Field("sec_token") String secToken);

    /*Appointment*/

    /*MY Appointment*/
    @POST("index.php?r=apinew/apinew/docappointment")
    @FormUrlEncoded
    Call<DocAppointmentResponse> getMyAppointments(@Field("app_doc_id") String app_doc_id,
                                                   @Field("appointment_date") String appointment_date,
                                                   @Field("username") String userName,
                                                   @Field("user_type") String userType,
                                                   @Field("android_id") String deviceId,
                                                   @Field("sec_token") String secToken);

    /*MY Appointment List*/
    @POST("index.php?r=apinew/apinew/docappointmentslist")
    @FormUrlEncoded
    Call<DocAppointmentListResponse> getMyAppointmentsList(@Field("app_doc_id") String app_doc_id,
                                                           @Field("username") String userName,
                                                           @Field("user_type") String userType,
                                                           @Field("android_id") String deviceId,
                                                           @Field("sec_token") String secToken);


    /*LAB HOME COLLECTION*/
    @POST("index.php?action=savelab")
    @Multipart
    Call<SelreZoCollectionResponse> selreZoCollection(@Part("sec_token") RequestBody secToken,
                                                                        @Part("mr_no") RequestBody mrId,
                                                                        @Part("pat_name") RequestBody patName,
                                                                        @Part("email_id") RequestBody email,
                                                                        @Part("mob") RequestBody mobile,
                                                                        @Part("pat_mob") RequestBody patMob,
                                                                        @Part("address") RequestBody address,
                                                                        @Part("test_name") RequestBody testName,
                                                                        @Part("geo_address") RequestBody geoAddress,
                                                                        @Part("geo_lat") RequestBody geoLat,
                                                                        @Part("geo_long") RequestBody geoLong,
                                                                        @Part("location") RequestBody location,
                                                                        @Part("check_mr") RequestBody checkMr,
                                                                        @Part("pay_mode") RequestBody payMode,
                                                                        @Part MultipartBody.Part prescription);


    /*PHARMACY HOME DELIVERY*/
    @POST("index.php?action=savepharmacy")
    @Multipart
    Call<PharmacyHomeDelResponse> pharmacyHd(@Part("sec_token") RequestBody secToken,
                                                                        @Part("mr_no") RequestBody mrId,
                                                                        @Part("pat_name") RequestBody patName,
                                                                        @Part("email_id") RequestBody email,
                                                                        @Part("mob") RequestBody mobile,
                                                                        @Part("pat_mob") RequestBody patMob,
                                                                        @Part("address") RequestBody address,
                                                                        @Part("med_name") RequestBody medName,
                                                                        @Part("check_mr") RequestBody checkMr,
                                                                        @Part("pay_mode") RequestBody payMode,
                                                                        @Part MultipartBody.Part prescription);


    /*DR STATISTICS*/
    @POST("index.php?r=apinew/apinew/docstats")
    @FormUrlEncoded
    Call<StatisticsResponse> getStatistics(@Field("username") String userName,
                                           @Field("org_id") String orgId,
                                           @Field("user_type") String userType,
                                           @Field("android_id") String androidId,
                                           @Field("sec_token") String secToken);

    /*Verify OTP*/
    @GET("index.php?r=apinew/apinew/verifyotp")
    Call<RelativeResponse> verifyOtp(@Query("phone") String phone,
                                     @Query("otp") String otp);


    /*GET VERSION*/
    @POST("index.php?r=apinew/apinew/getversion")
    @FormUrlEncoded
    Call<VersionInfo> getVersion(@Field("app_os") String appOs,
                                           @Field("app_type") String appType);

    /*Create Patient Account*/
    @POST("index.php?r=apinew/apinew/createmobileuser")
    @FormUrlEncoded
    Call<PatAccCreateListResponse> sendMrListForAccount(@Field("mrno[]") ArrayList<String> mr,
                                                        @Field("mobile") String mobile);

    /*Feed Back Capture*/
    @POST("index.php?r=apinew/apinew/feedback")
    Call<SaveAnswerResponse> saveAnswer(@Body FinalAnswersData finalData,
                               @Query("username") String userName,
                               @Query("user_type") String userType,
                               @Query("sec_token")String secToken);


}
