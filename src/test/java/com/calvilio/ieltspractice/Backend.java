package com.calvilio.ieltspractice;

import com.calvilio.ieltspractice.network.ApiConfig;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;

import backend.BackendServer;

/**
 * Starts the backend stand-in over its data file for each test, and points ApiConfig.baseUrl at
 * it, as the start command does.
 */
public class Backend extends ExternalResource {

    public static final File EMPTY = new File("src/test/resources/empty-data.json");

    private BackendServer server;

    @Override
    protected void before() throws IOException {
        serve(BackendServer.DATA_FILE);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Serves the given data file from a new server.
     */
    public void serve(File dataFile) throws IOException {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(dataFile);
        ApiConfig.baseUrl = server.baseUrl();
    }

    /**
     * A backend that answers every request with an HTTP error (404), until served again.
     */
    public void answerErrors() {
        ApiConfig.baseUrl = server.baseUrl() + "gone/";
    }

    /**
     * A backend that is down: requests to its address are refused.
     */
    public void stop() {
        server.stop();
    }
}
