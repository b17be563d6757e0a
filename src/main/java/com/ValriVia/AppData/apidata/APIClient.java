package com.ValriVia.AppData.apidata;

import com.ValriVia.AppData.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * The config server's address comes from the "ads.api" setting, BASE_API by default.
     */
    public static UserService getInterface_Adlist() {
        // Builds a new Retrofit client on every call. Retrofit rejects a base URL whose path does
        // not end in "/".
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ads.api", BuildConfig.BASE_API))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UserService.class);
    }
}
