package com.calvilio.ieltspractice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvilio.ieltspractice.network.ApiConfig;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in over a data file and points ApiConfig.baseUrl at it for one test.
 */
public class Backend extends ExternalResource {

    private final File dataFile;
    private BackendServer server;

    public Backend() {
        this(BackendServer.DATA_FILE);
    }

    public Backend(File dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(dataFile);
        ApiConfig.baseUrl = server.baseUrl();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Stops answering, as a backend that is down: requests to the address fail to connect.
     */
    public void stop() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, as responses arrive from the backend.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
