/*
 * Answers, for a heartbeat tag, which kind of heartbeat may be stored at the current time. It does
 * this by combining two checks against the storage that its field `a` returns. `b()` registers the
 * class so that a container builds it from a `Context` and a set of `e_2`. The convenience
 * constructor supplies the storage wrapper and a background executor to the main constructor.
 */
package com.google.firebase.m;

import android.content.Context;

import com.google.firebase.components.q;
import com.google.firebase.components.w;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class d_2 implements f_2 {

    private com.google.firebase.n.b_2<g_2> a;
    private final Executor b;

    d_2(
            Context context,
            Set<e_2> userAgentHeartBeatProviderSet) {
        // `corePoolSize` 0 with a maximum of 1 and an unbounded queue means at most one thread
        // runs queued tasks in order. That thread ends after 30 seconds idle.
        this(
                new w<g_2>(() -> g_2.a(context)),
                userAgentHeartBeatProviderSet,
                new ThreadPoolExecutor(
                        /* corePoolSize= */ 0,
                        /* maximumPoolSize= */ 1,
                        /* keepAliveTime= */ 30L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        c));
    }

    d_2(
            com.google.firebase.n.b_2<g_2> heartBeatStorageProvider,
            Set<e_2> userAgentHeartBeatProviderSet,
            Executor executor) {
        this.a = heartBeatStorageProvider;
        this.b = executor;
    }

    /**
     * Though declared after the constructors, this is static and is set at class initialization,
     * before any constructor reads it. The thread name labels these threads in thread dumps.
     */
    private static final ThreadFactory c =
            runnable -> new Thread(runnable, "heartbeat-information-executor");

    /** Component implementation for {@link f_2}. */
    public static com.google.firebase.components.d_2<f_2> b() {
        com.google.firebase.components.d_2.b_2 builder = com.google.firebase.components.d_2.a(f_2.class);
        builder.b(q.i(Context.class));
        builder.b(q.j(e_2.class));
        builder.f(container -> new d_2(container.a(Context.class), container.b(e_2.class)));
        return builder.d();
    }

    @Override
    public f_2.a_2 a(String heartBeatTag) {
        // One timestamp is shared by both checks, so they judge the same moment.
        long currentMillis = System.currentTimeMillis();
        boolean canStoreThisHeartBeat =
                a.get().d(heartBeatTag, currentMillis);
        boolean canStoreAnyHeartBeat = a.get().c(currentMillis);

        // The order of the checks matters. For example, if this tag may be stored but no heartbeat
        // may be stored in general, the first two tests fail and SDK is returned.
        if (canStoreThisHeartBeat && canStoreAnyHeartBeat) {
            return f_2.a_2.COMBINED;
        }

        if (canStoreAnyHeartBeat) {
            return f_2.a_2.GLOBAL;
        }

        if (canStoreThisHeartBeat) {
            return f_2.a_2.SDK;
        }

        return f_2.a_2.NONE;
    }
}
