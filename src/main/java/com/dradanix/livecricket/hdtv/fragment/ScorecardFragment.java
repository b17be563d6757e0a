/*
 * Shows the innings scorecard of one match chosen from a static match list, and polls for updates
 * every 20 seconds while the fragment is active. getInstance must store the list and position in
 * static fields before the view is created, because the fetch, the Prematch check and the
 * scorecard request all read them. onViewCreated binds the views, posts the polling Runnable,
 * applies the Prematch check and fetches once at once; pull-to-refresh runs the same check and
 * fetch through reloadScorecard. Each response replaces the static innings list and installs a new
 * ScorecardAdapter built from it and from the whole response serialized as JSON. onPause and
 * onDestroy remove the pending poll, and onResume starts it again.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.facebook.ads.NativeAdLayout;
import com.google.gson.Gson;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.adapter.ScorecardAdapter;
import com.dradanix.livecricket.hdtv.api.RetrofitClient;
import com.dradanix.livecricket.hdtv.model.MatchesModel;
import com.dradanix.livecricket.hdtv.model.Scorecard;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScorecardFragment extends Fragment {


    public RecyclerView rv_team_details;
    public TextView tv_no_records,tv_status;
    /**
     * Static, so every ScorecardFragment instance shares it; each response replaces the reference
     * instead of adding to the old list.
     */
    public static ArrayList<Scorecard.Fixture.Innings> inningsArrayList = new ArrayList<>();
    public ScorecardAdapter matchAdapter;
    public LinearLayoutManager linearLayoutManager;
    public ProgressBar mypb;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Runnable runnable;
    /**
     * In milliseconds: 20000 gives one poll every 20 seconds.
     */
    public final int delay = 20000;
    /**
     * A Handler built with no Looper argument uses the Looper of the thread that creates the
     * fragment, so the polling Runnable runs on that thread.
     */
    public final Handler handler = new Handler();

    public static String smatchdata;
    /**
     * Together with mposition this picks the match; mposition must be a valid index here before
     * getCommentry runs, because the lookup in getCommentry sits outside any try block.
     */
    public static ArrayList<MatchesModel.Datas> mdatasArrayList = new ArrayList<>();
    public static int mposition;

    public ScorecardFragment() {
    }

    /**
     * Shows the progress bar and enqueues an asynchronous scorecard request for the selected
     * match's id; the callbacks update the views once the request finishes.
     */
    public void getCommentry() {
        mypb.setVisibility(View.VISIBLE);
        Call<Scorecard> call = RetrofitClient.getInstance().getMyApi().getScorecard(mdatasArrayList.get(mposition).getId(), "eccn:true");
        call.enqueue(new Callback<Scorecard>() {
            @Override
            public void onResponse(Call<Scorecard> call, Response<Scorecard> response) {

                mypb.setVisibility(View.GONE);
                try {

                    // A null body or fixture throws here; the catch below prints it, and the views
                    // keep their previous state with the progress bar already hidden.
                    inningsArrayList =response.body().getFixture().getInnings();

                    // The adapter receives the full response as a JSON string as well as the
                    // innings list.
                    String myobject = new Gson().toJson(response.body());

                    tv_status.setText(response.body().getFixture().getResultText());
                    tv_status.setVisibility(View.VISIBLE);

                    // With zero innings the message is shown, but the list is still made visible
                    // below, holding an adapter with no rows.
                    if(inningsArrayList.size() ==0)
                    {
                        tv_no_records.setVisibility(View.VISIBLE);
                        tv_no_records.setText("No data available");
                    }
                    else
                    {
                        tv_no_records.setVisibility(View.GONE);
                    }
                    // The list and status are shown again even when a Prematch check hid them, so
                    // the not-started message and the list can be visible together once a
                    // response arrives.
                    rv_team_details.setVisibility(View.VISIBLE);
                     // A fresh adapter is built on every poll rather than updating the current
                     // one.
                     matchAdapter = new ScorecardAdapter(getActivity(), inningsArrayList,myobject);
                    rv_team_details.setAdapter(matchAdapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Scorecard> call, Throwable t) {
                mypb.setVisibility(View.GONE);
                tv_no_records.setVisibility(View.VISIBLE);
                rv_team_details.setVisibility(View.GONE);
                // A failure whose message is null shows the generic message.
                if(String.valueOf(t.getMessage()).contains("Unable to resolve host") || String.valueOf(t.getMessage()).contains("failed to connect"))
                {
                    tv_no_records.setText("No internet connection");
                }
                else
                {
                    tv_no_records.setText("No data available");
                }
            }
        });
    }

    /**
     * Creates no fragment: it only stores the arguments in the shared static fields, so the values
     * set by the latest call are used by every instance.
     */
    public static void getInstance(String data,ArrayList<MatchesModel.Datas> mdata,int position) {
try {
    smatchdata = data;
    mdatasArrayList = mdata;
    mposition = position;
}
catch (Exception e) {
    e.printStackTrace();
}
    }

    /**
     * Called from pull-to-refresh. setRefreshing(false) runs right after the request is enqueued,
     * so the swipe spinner stops before the response arrives and only mypb shows loading.
     */
    public void reloadScorecard() {
        try {

            // A null status id throws a NullPointerException here; it is caught and printed, and
            // the fetch still runs.
            if (mdatasArrayList.get(mposition).getGameStatusId().equals("Prematch")) {
                tv_status.setVisibility(View.GONE);
                rv_team_details.setVisibility(View.GONE);
                tv_no_records.setVisibility(View.VISIBLE);
                tv_no_records.setText("Match has not started yet");

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The fetch runs even for a Prematch match, and its response makes the list and status
        // visible again.
        getCommentry();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_scorecard, container, false);


        LinearLayout linearLayout=v.findViewById(R.id.all_native) ;
        // Ad choice: Google native when either the Admob flag or the GPartner flag is "1",
        // otherwise Facebook when its flag is "1", otherwise the ad row is hidden.
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(getActivity(), linearLayout);
        } else {
            if (PreferenceManager.getIsfacebook().equals("1")) {
                NativeAdLayout nativeAdLayout = v.findViewById(R.id.native_ad_container);
                AppController.ShowFacebookNativeSmallad(getActivity(),nativeAdLayout,true);

            } else {
                linearLayout.setVisibility(View.GONE);
            }

        }

        return v;


    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Polling stops on pause, and onResume starts it again.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps a single chain: the Runnable posted in onViewCreated is replaced
        // instead of running beside a second copy.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delay);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mypb = view.findViewById(R.id.mypb);

        tv_status = view.findViewById(R.id.tv_status);
        rv_team_details = view.findViewById(R.id.rv_team_details);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_team_details.setLayoutManager(linearLayoutManager);
        tv_no_records = view.findViewById(R.id.tv_no_records);
        // Reload the scorecard periodically while the fragment is active
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                getCommentry();
                handler.postDelayed(runnable, delay);
            }
        }, delay);
        try {

            // Same Prematch check as reloadScorecard, applied before the first fetch.
            if (mdatasArrayList.get(mposition).getGameStatusId().equals("Prematch")) {
                tv_status.setVisibility(View.GONE);
                rv_team_details.setVisibility(View.GONE);
                tv_no_records.setVisibility(View.VISIBLE);
                tv_no_records.setText("Match has not started yet");

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Immediate first fetch, so the user does not wait 20 seconds for the first poll.
        getCommentry();


        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadScorecard();

            }
        });
        rv_team_details.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Allow pull-to-refresh only when the list is scrolled to the top
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });

    }

}
