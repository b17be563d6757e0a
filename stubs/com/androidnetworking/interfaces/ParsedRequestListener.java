// Small working replacement for Fast Android Networking (not served): GET through OkHttp, Gson parsing, results on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
