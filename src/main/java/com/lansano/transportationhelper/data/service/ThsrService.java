package com.lansano.transportationhelper.data.service;

import com.lansano.transportationhelper.data.api.ThsrApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ThsrApi once. The paths in ThsrApi are relative to the transport data API's base
 * address; the system property "thsr.api.baseUrl" points them at another server.
 */
public class ThsrService {
    public static final String BASE_URL_PROPERTY = "thsr.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://ptx.transportdata.tw/MOTC/";

    private static ThsrService instance;

    private final ThsrApi thsrApi;

    private ThsrService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        thsrApi = retrofit.create(ThsrApi.class);
    }

    public static synchronized ThsrService getInstance() {
        if (instance == null) {
            instance = new ThsrService();
        }
        return instance;
    }

    public ThsrApi getThsrApi() {
        return thsrApi;
    }
}
