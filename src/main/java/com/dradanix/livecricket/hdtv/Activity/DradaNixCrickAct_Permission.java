/*
 * Permission step that leads to DradaNixCrickAct_Start. A button tap runs
 * checkMultiplePermissions, which either requests the missing storage permissions with code 124
 * or, when none is missing, goes to the interstitial and then the start screen.
 * onRequestPermissionsResult merges code-124 results into a map before continuing through the
 * interstitial, and re-requests read access for code 1001. onCreate also runs the preference-gated
 * Qureka, open and native ads.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.ValriVia.AppData.adsdata.AppOpen;
import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.dradanix.livecricket.hdtv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for the storage permissions, then moves on to DradaNixCrickAct_Start in every path shown,
 * whether or not they are granted.
 */
public class DradaNixCrickAct_Permission extends AppOpen {
    
    /**
     * Bound in onCreate; tapping it is the only path into the permission check.
     */
    Button btnpermission;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission);
        btnpermission = findViewById(R.id.btnpermission);
        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd1(this);
        }

        if (PreferenceManager.getGPartnerAppId().equals("1")) {
            ShowOpenAd(new OpenAppAdlistner() {
                @Override
                public void onsuccess() {

                }
            });
        }

        // The check waits for this tap instead of running in onCreate, so the screen and its ads
        // appear first.
        btnpermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMultiplePermissions();
            }
        });

        LinearLayout native_ad = findViewById(R.id.all_native);
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeAd(this, native_ad);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            AppController.ShowFacebookNativead(this, findViewById(R.id.native_ad_container), true);
        } else {
            native_ad.setVisibility(View.GONE);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkMultiplePermissions() {
        int version = Build.VERSION.SDK_INT;
        // Below M nothing happens on tap, since install-time grants make the request
        // unnecessary.
        if (version >= Build.VERSION_CODES.M) {
            // permissions collects the manifest names to request, while permNameList gets a label
            // only when addPermission returns false.
            ArrayList<String> permNameList = new ArrayList<String>();
            List<String> permissions = new ArrayList<String>();
            // addPermission returns false only for a missing permission with no rationale due; a
            // granted one returns true and adds nothing. Example: write is granted, and read was
            // denied once before so its rationale is due. permissions becomes
            // [READ_EXTERNAL_STORAGE], permNameList stays empty, and the request is sent.
            if (!addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permNameList.add("camera");
            }
            if (!addPermission(permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permNameList.add("Read Storage");
            }
            // An empty list means both permissions are already held, so no system dialog appears
            // and the else branch continues to the start screen.
            if (permissions.size() > 0) {
                String[] permissionArray = permissions.toArray(new String[permissions.size()]);
                // Code 124 routes the user's answer to the first branch of
                // onRequestPermissionsResult.
                requestPermissions(permissionArray, 124);
            } else {
                Log.d("ABSOLUTE", "c");
                GInterstitialAd.getInstancead().ShowInterstitial(this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DradaNixCrickAct_Permission.this, DradaNixCrickAct_Start.class));
                    }
                });

            }
        }
    }

    // Adds a missing permission to the list; returns whether a rationale should be shown for it
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean addPermission(List<String> permissionsList, String permission) {
        // Below API 23 the method returns true without touching the list, the same answer it gives
        // for a granted permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // The platform reports true when the user has denied this permission before, and
                // false on a first request or after "don't ask again".
                return shouldShowRequestPermissionRationale(permission);
            }
        }
        return true;
    }


    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both keys start as PERMISSION_GRANTED, so a permission left out of this request because
        // it was already granted counts as granted.
        if (requestCode == 124) {
            // The map is keyed by permission name, so only the two storage keys are ever read from
            // it.
            Map<String, Integer> perms = new HashMap<String, Integer>();
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // Results replace the defaults; a denial comes in as PERMISSION_DENIED and overrides the
            // default for that key.
            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);

            // Example: write granted and read denied leaves READ mapped to PERMISSION_DENIED, so
            // this test fails and the else-if branch below runs instead.
            if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.d("ABSOLUTE", "d");
                GInterstitialAd.getInstancead().ShowInterstitial(this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DradaNixCrickAct_Permission.this, DradaNixCrickAct_Start.class));
                    }
                });
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                GInterstitialAd.getInstancead().ShowInterstitial(this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DradaNixCrickAct_Permission.this, DradaNixCrickAct_Start.class));
                    }
                });
            }

        } else if (requestCode == 1001) {
            // Index 0 is read first, so this branch expects at least one result; it also stops
            // when read access is already held.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            } else {
                String[] readPermission = {Manifest.permission.READ_EXTERNAL_STORAGE};
                // A denial asks again with code 1001, so the answer comes back to this same
                // branch.
                requestPermissions(readPermission, 1001);
            }
        } else {
            // Codes this class does not handle are passed on to the inherited handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 leads to the start screen through the interstitial whatever resultCode is; data
        // is not read.
        if (requestCode == 3) {
            GInterstitialAd.getInstancead().ShowInterstitial(this, new AppController.AdCallback() {
                @Override
                public void callbackCall() {
                    startActivity(new Intent(DradaNixCrickAct_Permission.this, DradaNixCrickAct_Start.class));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back keeps the default behavior with no interstitial.
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return this screen uses QurekafullAd3, while onCreate uses QurekafullAd1.
        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd3(this);
        }
    }
}
