/*
 * Runs a Retrofit call asynchronously and reports the outcome through one static MyListener shared
 * by every instance. A 2xx body goes to callback, a non-2xx response goes to failure with an error
 * message, and a transport error goes to callback with a null result. The callNo string passed in
 * is echoed back unchanged.
 */
package com.ValriVia.AppData.apidata;

import android.util.Log;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAdsResult {

    /**
     * Static, so the last setMyListener call wins for every pending call; it must be set before a
     * response arrives, or delivery throws NullPointerException.
     */
    public static MyListener myListener;

    public void callForAds(Call<JsonObject> call, final String callno) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A 2xx response with an empty body also reaches callback with a null result, just
                // like a transport error.
                if (response.isSuccessful()) {
                    myListener.callback(response.body(), callno);
                } else {
                    try {
                        ResponseBody errorBody = response.errorBody();
                        // Prefers the server's error body over the HTTP status message. If reading
                        // the body fails, the status message is reported.
                        String message = Objects.isNull(errorBody) ? response.message() : errorBody.string();
                        myListener.failure(message, callno);
                    } catch (IOException e) {
                        e.printStackTrace();
                        myListener.failure(response.message(), callno);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("msg", "t : " + t.getMessage());
                myListener.callback(null, callno);
                call.cancel();
                t.printStackTrace();
            }
        });
    }

    public void setMyListener(MyListener listener) {
        myListener = listener;
    }

    public interface MyListener {
        void callback(JsonObject result, String callNo);
        void failure(String message, String callNo);
    }
}
