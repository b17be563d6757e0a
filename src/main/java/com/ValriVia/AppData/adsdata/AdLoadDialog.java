/*
 * Holds one shared instance that shows a modal, non-cancelable loading dialog over an activity and
 * later dismisses it; showLoader must run before dismissLoader, which closes the dialog the last
 * showLoader made.
 */
package com.ValriVia.AppData.adsdata;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ValriVia.AppData.R;

public class AdLoadDialog {
    private static AdLoadDialog mInstance = null;
    Dialog pd;

    public static AdLoadDialog getInstance() {
        if (mInstance == null) {
            mInstance = new AdLoadDialog();
        }
        return mInstance;
    }

    public void showLoader(Activity mActivity) {
        // Each call builds a new Dialog and overwrites pd, so only the latest one can be
        // dismissed.
        pd = new Dialog(mActivity);
        @SuppressLint({"InflateParams", "LocalSuppress"}) final View progressView = pd.getLayoutInflater().inflate(R.layout.ad_loading, null);
        pd.setContentView(progressView);

        pd.setCancelable(false);
        pd.show();
    }

    public void dismissLoader() {
        pd.dismiss();
    }

}
