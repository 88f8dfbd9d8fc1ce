package com.fenvodor.sobwa.retrofit;

import com.fenvodor.sobwa.util.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's one Retrofit client. Its base URL is Constant.SOBWA_APP_BASE_URL unless the
 * system property "sobwa.server.url" names another server (runs and tests here point it at the
 * backend replacement on this machine). On Android, Retrofit delivers replies on the main thread.
 */
public class SobwaAppApiClient {

    public static final String SERVER_URL_PROPERTY = "sobwa.server.url";

    private static Retrofit retrofit;

    public static String getBaseUrl() {
        return System.getProperty(SERVER_URL_PROPERTY, Constant.SOBWA_APP_BASE_URL);
    }

    public static synchronized Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(getBaseUrl())) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
