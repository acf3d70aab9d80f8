package com.calvilio.ieltspractice.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    /**
     * A new HTTP client and converter are built before the null check on every call, including
     * when the cached field would be returned.
     */
    public static Retrofit getRetrofit() {

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Both builder durations are set to 60 seconds.
        client.readTimeout(60, TimeUnit.SECONDS);
        client.connectTimeout(60, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = client.build();

        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        Gson gson = builder.create();
        // the static field is never assigned, so a new instance is built on each call
        if (retrofit == null) {
            Retrofit.Builder builder1 = new Retrofit.Builder();
            builder1.baseUrl(ApiConfig.baseUrl);
            builder1.addConverterFactory(GsonConverterFactory.create(gson));
            builder1.client(okHttpClient);
            return builder1.build();
        }
        return retrofit;
    }
}
