/*
 * At process start, initialises Realm and the shared AdManager, then sets the default Realm: file
 * "ielts_essay", schema version 0, and stored data is deleted rather than migrated when the schema
 * no longer matches.
 */
package com.calvilio.ieltspractice.utils;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize Realm
        Realm.init(this.getApplicationContext());

        AdManager.getInstance().init(this);

        RealmConfiguration.Builder config = new RealmConfiguration.Builder();
        config.name("ielts_essay");
        config.schemaVersion(0L);
        config.deleteRealmIfMigrationNeeded();

        Realm.setDefaultConfiguration(config.build());
    }
}
