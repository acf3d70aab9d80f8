/*
 * Builds a Retrofit instance for `ApiConfig.baseUrl`, with OkHttp read and connect timeouts of 60
 * seconds and a lenient Gson converter for the `ApiService` models.
 */
package com.calvilio.ieltspractice.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // With 60 seconds for both the read and connect timeouts, a stalled request can take up to
        // about two minutes before it fails.
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = clientBuilder.build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept loosely formed JSON, such as unquoted names, instead of
        // failing the call.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        // the static field is never assigned, so a new instance is built on each call
        if (retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The base URL is read on each call, so a later change to `ApiConfig.baseUrl` affects
            // instances built afterwards. Retrofit throws if the URL does not end in "/".
            retrofitBuilder.baseUrl(ApiConfig.baseUrl);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder.client(okHttpClient);
            return retrofitBuilder.build();
        }
        return retrofit;
    }
}
