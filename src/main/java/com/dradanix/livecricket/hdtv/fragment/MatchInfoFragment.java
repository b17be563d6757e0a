/*
 * Shows the details of one cricket match (series name, date range, venue, stadium, match name and
 * toss result) beside a small native ad. The caller hands over the data by calling the static
 * getInstance before the fragment's view is built. onViewCreated then parses the stored JSON
 * string and reads the list entry at the stored position. onCreateView only inflates the layout
 * and picks which ad network fills the ad slot, based on preference flags.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.facebook.ads.NativeAdLayout;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.model.MatchesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchInfoFragment extends Fragment {

    /**
     * Static, so every instance shares these values, and the most recent getInstance call decides
     * what any later view shows.
     */
    public static String smatchdata;
    public static int mposition;
    public static ArrayList<MatchesModel.Datas> mdatasArrayList;
    /**
     * Filled in onViewCreated from the "Competition", "HomeTeam", "AwayTeam" and "Venue" objects
     * of smatchdata.
     */
    public JSONObject homejsonObject,awayjsonObject,compjsonObject,vanuejsonObject;
    public TextView tv_match_details,tv_series,tv_date,tv_toss,tv_vanue,tv_stadium;
    /**
     * Only stores the arguments. matchdata must be a JSON object string, and position must be a
     * valid index into datalist, or onViewCreated fails when it reads them.
     */
    public static void getInstance(String matchdata,ArrayList<MatchesModel.Datas> datalist,int position) {
        try {
            smatchdata = matchdata;
            mdatasArrayList = datalist;
            mposition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_match_info, container, false);

        /*all ads calls*/
        LinearLayout all_native= v.findViewById(R.id.all_native);

        // The Google native ad is used when either flag equals "1". Facebook is used only if
        // neither does, and if no flag is "1" the ad container is hidden.
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(getActivity(), all_native);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {

            NativeAdLayout native_ad_container= v.findViewById(R.id.native_ad_container);
            AppController.ShowFacebookNativeSmallad(getActivity(),native_ad_container,true);

        } else {
            all_native.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_match_details=view.findViewById(R.id.tv_match_details);
        tv_series=view.findViewById(R.id.tv_series);
        tv_date=view.findViewById(R.id.tv_date);
        tv_toss=view.findViewById(R.id.tv_toss);
        tv_vanue=view.findViewById(R.id.tv_vanue);
        tv_stadium=view.findViewById(R.id.tv_stadium);
        try {
            // Any missing key or malformed string throws a JSONException that is caught below. The
            // setText calls after the failing line are then skipped, so those views keep their
            // layout text.
            compjsonObject=new JSONObject(smatchdata).getJSONObject("Competition");
            homejsonObject=new JSONObject(smatchdata).getJSONObject("HomeTeam");
            awayjsonObject=new JSONObject(smatchdata).getJSONObject("AwayTeam");
            vanuejsonObject=new JSONObject(smatchdata).getJSONObject("Venue");
            tv_series.setText(compjsonObject.getString("Name"));
            // Both ends come from the competition, not the match. Each end is formatted on its own
            // and joined with " - ", and an end that cannot be parsed appears in its raw form.
            String matchDateTime = parseDateToddMMyyyy(compjsonObject.getString("StartDateTime"))+" - "+parseDateToddMMyyyy(compjsonObject.getString("EndDateTime"));
            tv_date.setText(matchDateTime);
            String vanue=vanuejsonObject.getString("Name");
            // venue name is "stadium, city"; show the part after the first comma
            tv_vanue.setText(vanue.substring(vanue.indexOf(",")+1).trim());
            tv_stadium.setText(vanuejsonObject.getString("Name"));
            // Index errors from mposition are not JSONExceptions, so the catch below does not
            // handle them.
            tv_match_details.setText(mdatasArrayList.get(mposition).getName());
            tv_toss.setText(mdatasArrayList.get(mposition).getTossResult());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Turns a UTC timestamp such as the API's StartDateTime into a short weekday, month and day
     * label. If the text does not match the input pattern, the ParseException is swallowed and the
     * original string is returned unchanged.
     */
    public String parseDateToddMMyyyy(String time) {
        // 'Z' is quoted as a literal, so only a trailing "Z" matches. An offset such as "+05:30"
        // makes parsing fail, and the raw text is returned.
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        String outputPattern = "EEE, MMM d";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        // The output format uses the device's default locale and time zone, so the day shown can
        // differ from the UTC day near midnight.
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        // The input is UTC ('Z'); the date is shown in the device's default time zone.
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        String str = time;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
        }
        return str;
    }


}
