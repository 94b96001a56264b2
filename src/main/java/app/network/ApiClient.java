/*
 * Builds the Retrofit objects the app uses for HTTP calls and keeps them behind one lazily created
 * shared instance. The constructor sets up an OkHttp client with timeouts and a header
 * interceptor, and points the primary, secondary and tertiary Retrofit objects at the same portal
 * base URL through it, each converting JSON with Gson. A second client with default settings backs
 * the home services Retrofit. Callers go through getInstance and then getPrimaryApi or
 * getSecondaryApi to get an ApiInterface proxy.
 */
package app.network;

import com.lorrefen.appointment.network.ApiInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Public and static, so any code can read or replace the shared client that getInstance
     * returns.
     */
    public static ApiClient instance;
    public Retrofit primaryRetrofit;
    public Retrofit secondaryRetrofit;
    public Retrofit tertiaryRetrofit;

    public Retrofit homeServicesRetrofit;

    public ApiClient() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder homeServicesClient = new OkHttpClient.Builder();

        OkHttpClient.Builder primaryClient = new OkHttpClient.Builder();

        // Connecting and reading may each wait up to 60 seconds, while writing a request body may
        // take up to 5 minutes.
        primaryClient.connectTimeout(60, TimeUnit.SECONDS);
        primaryClient.readTimeout(60, TimeUnit.SECONDS);
        primaryClient.writeTimeout(5, TimeUnit.MINUTES);
        // Every request through this client is rebuilt from the original via newBuilder with one
        // fixed header, and header replaces any earlier value under that name.
        primaryClient.addInterceptor(chain -> {
            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                    .header("CXKqJ5uDxB", "CXKqJ5uDxB");

            return chain.proceed(requestBuilder.build());
        });
        OkHttpClient primaryHttpClient = primaryClient.build();

        // The base URL comes from the portal.url system property, falling back to the default;
        // Retrofit needs it to end with a slash.
        primaryRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("portal.url", "https://screen.clinic.example/portal/frontend/web/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(primaryHttpClient).build();

        // Same base URL, converter and client as primaryRetrofit, so calls through either one
        // behave alike.
        secondaryRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("portal.url", "https://screen.clinic.example/portal/frontend/web/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(primaryHttpClient).build();

        tertiaryRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("portal.url", "https://screen.clinic.example/portal/frontend/web/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(primaryHttpClient).build();

        // Reads homeservices.url instead, and uses a client built from homeServicesClient, which
        // has default timeouts and no added header.
        homeServicesRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("homeservices.url", "https://homeservices.clinic.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(homeServicesClient.build()).build();


        new Retrofit.Builder()
                .baseUrl("http://203.0.113.10:8080/portal_linux/frontend/web/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(primaryHttpClient)
                .client(homeServicesClient.build())
                .build();
    }

    /**
     * Synchronized, so concurrent first calls build only one ApiClient; later calls return the
     * stored one.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Retrofit creates a new ApiInterface proxy on each call, all sharing secondaryRetrofit's
     * client.
     */
    public ApiInterface getSecondaryApi() {
        return secondaryRetrofit.create(ApiInterface.class);
    }

    public ApiInterface getPrimaryApi() {
        return primaryRetrofit.create(ApiInterface.class);
    }
}
