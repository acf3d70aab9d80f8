package com.calvilio.ieltspractice.network;

import c.b.d.f_2;
import c.b.d.g_2;

import e.x;

import g.s;

import java.util.concurrent.TimeUnit;

public class RetrofitClient {

    private static s retrofit = null;

    /**
     * A new HTTP client and converter are built before the null check on every call, including
     * when the cached field would be returned.
     */
    public static s getRetrofit() {

        x.b_2 client = new x.b_2();
        // Both builder durations are set to 60 seconds.
        client.c(60, TimeUnit.SECONDS);
        client.b(60, TimeUnit.SECONDS);
        x okHttpClient = client.a();

        g_2 builder = new g_2();
        builder.c();
        f_2 gson = builder.b();
        // the static field is never assigned, so a new instance is built on each call
        if (retrofit == null) {
            s.b_2 builder1 = new s.b_2();
            builder1.b(ApiConfig.baseUrl);
            builder1.a(g.x.a.a_2.f(gson));
            builder1.f(okHttpClient);
            return builder1.d();
        }
        return retrofit;
    }
}
