package com.calvilio.ieltspractice.utils;

import android.app.Application;

import io.realm.c_2;
import io.realm.e_2;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize Realm
        c_2.e(this.getApplicationContext());

        // Gets the Application, so the context AdManager keeps outlives any single activity.
        AdManager.getInstance().init(this);

        // Built and applied only after the context call above has run.
        e_2.a_2 config = new e_2.a_2();
        config.d("ielts_essay");
        config.e(0L);
        config.b();

        c_2.k(config.a());
    }
}
