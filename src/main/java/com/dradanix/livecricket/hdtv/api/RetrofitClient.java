/*
 * Keeps one lazily built Retrofit client whose APIService is shared by every caller. getInstance
 * is synchronized so concurrent first calls build only one client. The base URL comes from the
 * cricket.api system property when it is set, otherwise from BASE_URL.
 */
package com.dradanix.livecricket.hdtv.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static RetrofitClient instance;
    /**
     * Computed once, at class initialization, from the byte array returned by the anonymous
     * object's toString, decoded with the platform default charset.
     */
    public static final String BASE_URL = new Object() {
        int t;

        public String toString() {
            t = -635954086;
            t = 494116893;
            t = 972411097;
            t = 1547184404;
            t = -610376574;
            t = 61318311;
            t = 794197042;
            t = -2047973826;
            t = -665069865;
            t = 58999918;
            t = 27571762;
            t = -855396008;
            t = -495701283;
            t = -466014641;
            t = -385511793;
            t = 566822845;
            t = -1145935457;
            t = -328584634;
            t = -430778682;
            t = -496936555;
            t = 927306280;
            t = -921220105;
            t = 745113749;
            t = -1972305027;
            t = -516508661;
            t = -1799751386;
            t = -1719382401;
            t = 250343973;
            t = -2036116292;
            t = -1143294145;
            t = -803142052;
            t = 705943236;
            t = -330960459;
            return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 97, 112, 105, 118, 50, 46, 99, 114, 105,
                    99, 107, 101, 116, 46, 99, 111, 109, 46, 97, 117, 47, 119, 101, 98, 47});
        }
    }.toString();

    APIService myApi;

    private RetrofitClient() {
        myApi = new Retrofit.Builder()
                .baseUrl(System.getProperty("cricket.api", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIService.class);
    }

    /**
     * Later calls return the same instance, so the property and converter choices are fixed after
     * the first call.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIService getMyApi() {
        return myApi;
    }
}
