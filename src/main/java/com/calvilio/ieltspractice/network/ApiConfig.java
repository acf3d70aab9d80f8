/*
 * Holds the base URL that `RetrofitClient` resolves every endpoint path against.
 */
package com.calvilio.ieltspractice.network;

public class ApiConfig {

    public static String baseUrl = "https://backend.example/api/";
}
