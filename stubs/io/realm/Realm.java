/*
 * Stand-in for Realm (io.realm): the served library's native part does not load on this JVM. It
 * keeps what the app sets up at start, the context and the default configuration; the app opens
 * no database.
 */
package io.realm;

import android.content.Context;

public class Realm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        defaultConfiguration = configuration;
    }
}
