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
import app.exam.Response2;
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
import app.patient.common.model.pendingot.PendingOtResponse;
import app.pharmacy.PharmacyHomeDelResponse;
import app.model.radiology.RadiologyResponse;
import app.relative.RelativeResponse;
import app.model.request.RequestResponse;
import app.patient.common.model.schedule.ScheduleOtResponse;
import app.statistics.StatisticsResponse;
import app.version.VersionInfo;

import com.lorrefen.appointment.model.feedback.FinalAnswersData;

import h.b0;
import h.w;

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


    /**
     * Sends the current and new password together with username and user_type as form fields.
     */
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
    Call<Object> uploadRegDocs(@Part("FULL_NAME") b0 firstName,
                               @Part("GENDER") b0 gender,
                               @Part("NATIONALITY") b0 nationality,
                               @Part("CNIC") b0 cnic,
                               @Part("PASSPORT") b0 passport,
                               @Part("MOTHER_NAME") b0 motherName,
                               @Part("MRNO") b0 mrno,
                               @Part("NO_MR_REASON") b0 noMrReason,
                               @Part("EMAIL") b0 email,
                               @Part("CELL_PHONE") b0 cellPhone,
                               @Part("LANDLINE_PHONE") b0 landlinePhone,
                               @Part("CURRENT_ADDRESS") b0 currentAddress,
                               @Part("CURRENT_CITY") b0 currentCity,
                               @Part("CURRENT_COUNTRY") b0 currentCountry,
                               @Part("PERMANENT_ADDRESS") b0 permanentAddress,
                               @Part("PERMANENT_CITY") b0 permanentCity,
                               @Part("PERMANENT_COUNTRY") b0 permanentCountry,
                               @Part("DATE_OF_BIRTH") b0 dobPicker,
                               @Part w.b_2 img,
                               @Part w.b_2 deceasedFile);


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
                                   @Field("profname") String lab_id,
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
    @POST("index.php?r=apinew/apinew/getcompletedotrequests ")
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
    Call<SelreZoCollectionResponse> selreZoCollection(@Part("sec_token") b0 secToken,
                                                                        @Part("mr_no") b0 mrId,
                                                                        @Part("pat_name") b0 patName,
                                                                        @Part("email_id") b0 email,
                                                                        @Part("mob") b0 mobile,
                                                                        @Part("pat_mob") b0 patMob,
                                                                        @Part("address") b0 address,
                                                                        @Part("test_name") b0 testName,
                                                                        @Part("geo_address") b0 geoAddress,
                                                                        @Part("geo_lat") b0 geoLat,
                                                                        @Part("geo_long") b0 geoLong,
                                                                        @Part("location") b0 location,
                                                                        @Part("check_mr") b0 checkMr,
                                                                        @Part("pay_mode") b0 payMode,
                                                                        @Part w.b_2 prescription);


    /*PHARMACY HOME DELIVERY*/
    @POST("index.php?action=savepharmacy")
    @Multipart
    Call<PharmacyHomeDelResponse> pharmacyHd(@Part("sec_token") b0 secToken,
                                                                        @Part("mr_no") b0 mrId,
                                                                        @Part("pat_name") b0 patName,
                                                                        @Part("email_id") b0 email,
                                                                        @Part("mob") b0 mobile,
                                                                        @Part("pat_mob") b0 patMob,
                                                                        @Part("address") b0 address,
                                                                        @Part("med_name") b0 medName,
                                                                        @Part("check_mr") b0 checkMr,
                                                                        @Part("pay_mode") b0 payMode,
                                                                        @Part w.b_2 prescription);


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
    Call<VersionInfo> getVersion(@Field("app_os") String orgId,
                                           @Field("app_type") String userType);

    /*Create Patient Account*/
    @POST("index.php?r=apinew/apinew/createmobileuser")
    @FormUrlEncoded
    Call<PatAccCreateListResponse> sendMrListForAccount(@Field("mrno[]") ArrayList<String> mr,
                                                        @Field("mobile") String mobile);

    /*Feed Back Capture*/
    @POST("index.php?r=apinew/apinew/feedback")
    Call<Response2> saveAnswer(@Body FinalAnswersData finalData,
                               @Query("username") String userName,
                               @Query("user_type") String userType,
                               @Query("sec_token")String secToken);


}
