/*
 * Declares the single Retrofit GET that returns the ad configuration JSON.
 */
package com.ValriVia.AppData.apidata;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UserService {

    @GET("appinfo/71")
    Call<JsonObject> getAddata();

}
