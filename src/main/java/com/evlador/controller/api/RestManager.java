package com.evlador.controller.api;

import android.os.Handler;
import android.os.Looper;

import com.evlador.model.constants.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the Retrofit-built Api. Requests go to Constants.BASE_URL unless the system property
 * evlador.baseUrl names another service root (the tests and the start point it at the school
 * service stand-in on this machine). Callbacks run on the main thread, as ApiManager's toasts and
 * screen changes need, also where Retrofit does not recognise the host as Android.
 */
public class RestManager {

    private static Api api;
    private static String apiBaseUrl;

    public static Api getInstance() {
        String baseUrl = System.getProperty("evlador.baseUrl", Constants.BASE_URL);
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(Api.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }
}
