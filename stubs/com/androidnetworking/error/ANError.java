// Small working replacement for Fast Android Networking (not served): GET through OkHttp, Gson parsing, results on the main thread.
package com.androidnetworking.error;

/** A failed request: the cause is the IOException for a network failure, else not an IOException. */
public class ANError extends Exception {
    /**
     * Unlike the library's ANError, this one carries no error code, error body or error detail.
     */
    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(String message) {
        super(message);
    }
}
