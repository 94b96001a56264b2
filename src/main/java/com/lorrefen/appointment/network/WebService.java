package com.lorrefen.appointment.network;

import h.b0;
import h.d0;
import h.w;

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

public interface WebService {

    @GET
    Call<d0> get(@Url String url);


    @GET
    Call<d0> get(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<d0> post(@Url String url);

    @POST
    Call<d0> post(@Url String url, @HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST
    Call<d0> post(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    @DELETE
    Call<d0> delete(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * This overload and the multiple-files one differ only in the last parameter: a single part
     * here, a list of parts there.
     */
    @Multipart
    @POST
    Call<d0> post(@Url String url, @HeaderMap Map<String, String> headers,
                        @PartMap() Map<String, b0> partMap,
                        @Part w.b_2 file);


    /**
     * The entries of params are added to the URL as query parameters after any query already
     * present in url.
     */
    @GET
    Call<d0> get(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * Multiple Files
     **/
    @Multipart
    @POST
    Call<d0> post(@Url String url, @HeaderMap Map<String, String> headers,
                        @PartMap() Map<String, b0> partMap,
                        @Part ArrayList<w.b_2> multiParts);





}
