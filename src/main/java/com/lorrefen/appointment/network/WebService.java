/*
 * Offers generic Retrofit calls in which the caller supplies the URL, headers, parameters and
 * parts at runtime. Each call returns the raw ResponseBody, which the caller parses itself.
 */
package com.lorrefen.appointment.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Overloads are chosen by argument types; the two four-argument post methods differ only in taking
 * one file Part or a list of Parts.
 */
public interface WebService {

    @GET
    Call<ResponseBody> get(@Url String url);


    @GET
    Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<ResponseBody> post(@Url String url);

    @POST
    Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * Each params entry becomes a URL-encoded body field; a null map makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * Sends no body, so any data must travel in the URL or headers.
     */
    @DELETE
    Call<ResponseBody> delete(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * Each partMap key becomes a part name with its RequestBody as content, and file is added as
     * one more part.
     */
    @Multipart
    @POST
    Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers,
                        @PartMap() Map<String, RequestBody> partMap,
                        @Part MultipartBody.Part file);


    /**
     * Each params entry is appended to url as a query parameter.
     */
    @GET
    Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * Multiple Files
     **/
    @Multipart
    @POST
    Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers,
                        @PartMap() Map<String, RequestBody> partMap,
                        @Part ArrayList<MultipartBody.Part> multiParts);





}
