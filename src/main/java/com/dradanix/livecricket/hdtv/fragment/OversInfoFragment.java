/*
 * Shows one cricket match's innings scores and an over-by-over commentary list that refreshes on a
 * timer and loads more pages as the user scrolls. getInstance must first store the match JSON,
 * match list and position in static fields, because onViewCreated reads them to fill the team and
 * score rows and the request methods read them to pick the match id. getCommentry fetches the
 * first page, replaces the static list behind the adapter and installs a paging scroll listener,
 * and LoadMoreDataList appends later pages to that same list. A Handler reruns getCommentry every
 * 20 seconds between onResume and onPause. The isFetching and isLoading flags stop each kind of
 * request from being sent again while one of its own kind is pending.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.adapter.OverCommentaryAdapter;
import com.dradanix.livecricket.hdtv.api.RetrofitClient;
import com.dradanix.livecricket.hdtv.model.CommentaryModel;
import com.dradanix.livecricket.hdtv.model.MatchesModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps its view references and parsed match sections in public instance fields, while the match
 * selection and the list shown by the adapter are static.
 */
public class OversInfoFragment extends Fragment {

    /**
     * Sections of smatchdata parsed in onViewCreated; homejsonObject and awayjsonObject supply the
     * team ids compared with each innings' BattingTeamId and the short names shown in the header.
     */
    public JSONObject compjsonObject,homejsonObject,awayjsonObject,vanuejsonObject;
    /**
     * Starts as an empty array so that its length, which every commentary request sends, is 0
     * until onViewCreated parses the Innings array.
     */
    public JSONArray inningjsonArray = new JSONArray();
    /**
     * Shared with the paging listener, which asks it for the last completely visible position.
     */
    public LinearLayoutManager linearLayoutManager;

    /**
     * Static, so the value set by getInstance is seen by every instance of this fragment until the
     * next call replaces it.
     */
    public static String smatchdata;
    public RecyclerView rv_commentry;
    public TextView tv_inning1;
    public TextView tv_country_inning1;
    public TextView tv_country_name;
    public TextView tv_inning2;
    public TextView tv_inning3;
    public TextView tv_inning4;
    public TextView tv_score;
    public TextView tv_runrate;
    public TextView tv_result;
    public TextView tv_rqrunrate;
    public TextView tv_no_records;
    /**
     * Carries the polling runnable; onPause and onDestroy remove it from here so polling does not
     * go on while the fragment is paused or gone.
     */
    public final Handler handler = new Handler();
    /**
     * Built in onViewCreated; it fetches and then posts itself again, so one post keeps the poll
     * going until it is removed.
     */
    public Runnable runnable;
    public ProgressBar mypb;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Static match list and index set by getInstance; mdatasArrayList.get(mposition) supplies the
     * result text, the game status and the match id sent with each request.
     */
    public static ArrayList<MatchesModel.Datas> mdatasArrayList = new ArrayList<>();
    public OverCommentaryAdapter matchAdapter;
    public static int mposition;
    /**
     * The overs of the page received most recently, from either a poll or a load-more response.
     */
    public ArrayList<CommentaryModel.Innings.Overs> oversArrayList;
    /**
     * Static list behind the adapter: a poll replaces its content with the first page and each
     * load-more appends to it, so every instance of this fragment shares the same items.
     */
    public static ArrayList<CommentaryModel.Innings.Overs> updatelistiem = new ArrayList<>();
    /**
     * True while a first-page request is pending; getCommentry sends nothing new while it is set,
     * and both callbacks of that request reset it.
     */
    public boolean isFetching = false;

    public OversInfoFragment() {
        // Required empty public constructor
    }


    /**
     * Stores its arguments in static fields and returns nothing; it has to run before the
     * fragment's view is created, because onViewCreated and both request methods read these
     * fields.
     */
    public static void getInstance(String matchData, ArrayList<MatchesModel.Datas> data, int position) {
        try {
            smatchdata = matchData;
            mdatasArrayList = data;

            mposition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout and fills the native ad slot; the other views are looked up later, in
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_over_info, container, false);

        LinearLayout all_native=root.findViewById(R.id.all_native);
        // Picks the ad network from stored flags: "1" for either Google flag wins over the
        // Facebook flag, and with no flag at "1" the whole ad container is hidden.
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(getActivity(), all_native);

        } else {
            if (PreferenceManager.getIsfacebook().equals("1")) {
                NativeAdLayout layout = root.findViewById(R.id.native_ad_container);
                AppController.ShowFacebookNativeSmallad(getActivity(), layout, true);
            } else {
                all_native.setVisibility(View.GONE);

            }
        }

        return root;
    }

    @Override
    public void onDestroy() {
        // Stops the 20-second poll so that no queued run reaches the fragment after it is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Polling stops on pause, and onResume schedules it again.
        handler.removeCallbacks(runnable);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated has already posted the runnable, so removing it first leaves one pending
        // poll on the first resume; every later resume restarts the 20-second wait from here.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 20000);
    }

    /**
     * Binds the views, fills the innings header from smatchdata, wires pull-to-refresh and starts
     * both the first fetch and the 20-second poll.
     */
    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv_commentry = view.findViewById(R.id.rv_commentry);
        tv_inning1 = view.findViewById(R.id.tv_inning1);
        tv_country_inning1 = view.findViewById(R.id.tv_country_inning1);
        tv_country_name = view.findViewById(R.id.tv_country_name);
        tv_inning2 = view.findViewById(R.id.tv_inning2);
        tv_inning3 = view.findViewById(R.id.tv_inning3);
        tv_inning4 = view.findViewById(R.id.tv_inning4);
        tv_score = view.findViewById(R.id.tv_score);
        tv_runrate = view.findViewById(R.id.tv_runrate);
        tv_rqrunrate = view.findViewById(R.id.tv_rqrunrate);
        tv_result = view.findViewById(R.id.tv_result);
        mypb = view.findViewById(R.id.mypb);
        tv_no_records = view.findViewById(R.id.tv_no_records);

        linearLayoutManager = new LinearLayoutManager(getActivity());

        rv_commentry.setLayoutManager(linearLayoutManager);

        try {
            // Everything in this try shares one catch, so a failure at any step, such as a missing
            // key or an unparsable smatchdata, leaves the rest of the header as inflated and also
            // skips the Prematch check at the end of the block.
            tv_result.setText(mdatasArrayList.get(mposition).getResultText());


            // Each section parses the whole smatchdata string again, and getJSONObject or
            // getJSONArray throws if its key is absent.
            compjsonObject = new JSONObject(smatchdata).getJSONObject("Competition");
            homejsonObject = new JSONObject(smatchdata).getJSONObject("HomeTeam");
            awayjsonObject = new JSONObject(smatchdata).getJSONObject("AwayTeam");
            vanuejsonObject = new JSONObject(smatchdata).getJSONObject("Venue");
            inningjsonArray = new JSONObject(smatchdata).getJSONArray("Innings");
            Log.e("=====", "onViewCreated: "+inningjsonArray.length() );
            // The header has two rows, tv_country_inning1 with tv_inning1 and tv_country_name with
            // tv_inning2, plus tv_inning3 and tv_inning4 for a team's second innings. The branch
            // depends on how many innings exist, 1 to 4; any other count, 0 included, leaves the
            // header unchanged.
            if (inningjsonArray.length()==1) {
                for(int i = 0; i < inningjsonArray.length(); i++) {
                    JSONObject inning = inningjsonArray.getJSONObject(i);
                        // An innings whose BattingTeamId matches neither team id sets nothing.
                        // With one innings only the batting team's row is kept: a home side fills
                        // the first row and hides the second, and an away side fills the second
                        // row and hides the first.
                        if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_name.setVisibility(View.GONE);
                            tv_country_inning1.setTextColor(Color.BLACK);
                            tv_inning1.setText("1st inn");

                        } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_inning1.setVisibility(View.GONE);
                            tv_country_name.setTextColor(Color.BLACK);
                            tv_inning2.setText("1st inn");
                        }

                } }else if(inningjsonArray.length()==2){
                // Both iterations write both team labels, and i == 1 runs last, so its assignment
                // wins: the first row ends with the team that batted first and the second row with
                // the team batting second. For example, with home batting first, i == 0 writes
                // home to tv_country_name, then i == 1, with away batting, writes away there and
                // home to tv_country_inning1.
                int i=0;
                while (i < inningjsonArray.length())
                {
                    JSONObject inning = inningjsonArray.getJSONObject(i);
                    if(i==1) {
                        if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setTextColor(Color.BLACK);
                            tv_inning2.setText("2nd inn");

                        } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setTextColor(Color.BLACK);
                            tv_inning2.setText("2nd inn");
                        }
                    }

                    if(i==0){


                        if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            // The score reads runs-wickets (overs): RunsScored 187,
                            // NumberOfWicketsFallen 6 and OversBowled 20 give "187-6 (20)". getInt
                            // returns a whole number, so an over count like 45.3 is shown as 45.
                            int teamscore = inning.getInt("RunsScored");
                            int teamwickets = inning.getInt("NumberOfWicketsFallen");
                            int overbolaed = inning.getInt("OversBowled");
                            tv_inning1.setText(teamscore + "-" + teamwickets + " (" + overbolaed + ")");
                        } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            int teamscore = inning.getInt("RunsScored");
                            int teamwickets = inning.getInt("NumberOfWicketsFallen");
                            int overbolaed = inning.getInt("OversBowled");
                            tv_inning1.setText(teamscore + "-" + teamwickets + " (" + overbolaed + ")");
                        }
                    }
                    i++;
                }

            }
            else if(inningjsonArray.length()==3){
                // A later innings goes on the row of its team: the first row for the team that batted first.
                int firstTeam = inningjsonArray.getJSONObject(0).getInt("BattingTeamId");
                // i == 0 writes the first score and the labels, i == 1 relabels the rows as in the
                // two-innings case and marks "2nd inn", and i == 2 adds the third score to the row
                // of its team.
                for(int i = 0; i < inningjsonArray.length(); i++) {
                    JSONObject inning = inningjsonArray.getJSONObject(i);
                    if(i==0){
                        if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            int teamscore = inning.getInt("RunsScored");
                            int teamwickets = inning.getInt("NumberOfWicketsFallen");
                            int overbolaed = inning.getInt("OversBowled");
                            tv_inning1.setText(teamscore + "-" + teamwickets + " (" + overbolaed + ")");

                        } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {

                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_inning1.setText(inning.getInt("RunsScored") + "-" + inning.getInt("NumberOfWicketsFallen") + " (" + inning.getInt("OversBowled") + ")");
                        }
                    } else {
                        if(i==1) {

                            if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                                tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                                tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                                tv_country_name.setTextColor(Color.BLACK);
                                tv_inning2.setText("2nd inn");

                            } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {
                                tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                                tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                                tv_country_name.setTextColor(Color.BLACK);
                                tv_inning2.setText("2nd inn");
                            }
                        } else if(i==2){
                            if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                                int teamscore = inning.getInt("RunsScored");
                                int teamwickets = inning.getInt("NumberOfWicketsFallen");
                                int overbolaed = inning.getInt("OversBowled");
                                // The third innings is prefixed with " & " so that it reads as a
                                // continuation of its team's first score on the same row.
                                (inning.getInt("BattingTeamId")==firstTeam ? tv_inning3 : tv_inning4).setText(" & "+teamscore + "-" + teamwickets + " (" + overbolaed + ")");


                            } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {

                                (inning.getInt("BattingTeamId")==firstTeam ? tv_inning3 : tv_inning4).setText(" & "+inning.getInt("RunsScored") + "-" + inning.getInt("NumberOfWicketsFallen") + " (" + inning.getInt("OversBowled") + ")");
                            }
                            i++;
                        }
                    }

                }
            }
            else if(inningjsonArray.length()==4){
                // With four innings the live score line is hidden, and the second innings shows
                // its score instead of "2nd inn".
                tv_score.setVisibility(View.GONE);
                // A later innings goes on the row of its team: the first row for the team that batted first.
                int firstTeam = inningjsonArray.getJSONObject(0).getInt("BattingTeamId");
                // For example, with home, away, away, home batting in that order, firstTeam is
                // home, so the third innings (away) goes to tv_inning4 and the fourth (home) to
                // tv_inning3, each with the " & " prefix.
                for(int i = 0; i < inningjsonArray.length(); i++) {
                    JSONObject inning = inningjsonArray.getJSONObject(i);
                    if(i==0) {
                        if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            tv_inning1.setText(inning.getInt("RunsScored") + "-" + inning.getInt("NumberOfWicketsFallen") + " (" + inning.getInt("OversBowled") + ")");
                        } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_inning1.setText(inning.getInt("RunsScored") + "-" + inning.getInt("NumberOfWicketsFallen") + " (" + inning.getInt("OversBowled") + ")");
                        }

                    }
                    if(i==1) {
                        if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setTextColor(Color.BLACK);
                            tv_inning2.setText(inning.getInt("RunsScored") + "-" + inning.getInt("NumberOfWicketsFallen") + " (" + inning.getInt("OversBowled") + ")");

                        } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setTextColor(Color.BLACK);
                            tv_inning2.setText(inning.getInt("RunsScored") + "-" + inning.getInt("NumberOfWicketsFallen") + " (" + inning.getInt("OversBowled") + ")");
                        }

                    }
                    if(i==2) {
                        if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                            int teamscore = inning.getInt("RunsScored");
                            int teamwickets = inning.getInt("NumberOfWicketsFallen");
                            int overbolaed = inning.getInt("OversBowled");
                            (inning.getInt("BattingTeamId")==firstTeam ? tv_inning3 : tv_inning4).setText(" & " + teamscore + "-" + teamwickets + " (" + overbolaed + ")");


                        } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {

                            (inning.getInt("BattingTeamId")==firstTeam ? tv_inning3 : tv_inning4).setText(" & " + inning.getInt("RunsScored") + "-" + inning.getInt("NumberOfWicketsFallen") + " (" + inning.getInt("OversBowled") + ")");
                        }
                    }
                    if(i==3){

                        if (inning.getInt("BattingTeamId")==homejsonObject.getInt("Id")) {
                            (inning.getInt("BattingTeamId")==firstTeam ? tv_inning3 : tv_inning4).setText(" & " + inning.getInt("RunsScored") + "-" + inning.getInt("NumberOfWicketsFallen") + " (" + inning.getInt("OversBowled") + ")");


                        } else if (inning.getInt("BattingTeamId")==awayjsonObject.getInt("Id")) {

                            (inning.getInt("BattingTeamId")==firstTeam ? tv_inning3 : tv_inning4).setText(" & " + inning.getInt("RunsScored") + "-" + inning.getInt("NumberOfWicketsFallen") + " (" + inning.getInt("OversBowled") + ")");
                        }
                    }


                }

            }

            // A "Prematch" match hides the result and both team labels; any innings text set above
            // stays as it is.
            if (mdatasArrayList.get(mposition).getGameStatusId().equals("Prematch")) {
                tv_result.setVisibility(View.GONE);
                tv_country_inning1.setVisibility(View.GONE);
                tv_country_name.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pull-to-refresh calls reloadCommentry, which fetches the first page again.
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadCommentry();
                    }
                });


        // Lets pull-to-refresh start only when the list has children and the top edge of its first
        // attached child is at or below the list's top; being scrolled 30 px into that row gives a
        // top of -30, which turns the gesture off.
        rv_commentry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean enable = false;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    int topRowVerticalPosition =
                            recyclerView.getChildAt(0).getTop();
                    enable = topRowVerticalPosition >= 0;
                }
                swipeRefreshLayout.setEnabled(enable);
            }
        });

        try {
            // Repeats the Prematch hiding in its own try, so the "not started" message is shown
            // even when the parsing block above failed before its own check.
            if (mdatasArrayList.get(mposition).getGameStatusId().equals("Prematch")) {
                tv_result.setVisibility(View.GONE);
                tv_country_inning1.setVisibility(View.GONE);
                tv_country_name.setVisibility(View.GONE);
                tv_no_records.setVisibility(View.VISIBLE);
                tv_no_records.setText("Match has not started yet");


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first fetch runs at once; after that the runnable fetches every 20 seconds whether
        // or not the last request has finished, since getCommentry itself skips a call while one
        // is pending.
        getCommentry();
        runnable = new Runnable() {
            @Override
            public void run() {
                getCommentry();
                handler.postDelayed(this, 20000);
            }
        };

        handler.postDelayed(runnable, 20000);
    }

    /**
     * Used by pull-to-refresh: reapplies the Prematch state, starts a first-page fetch and stops
     * the refresh spinner at once, without waiting for the response.
     */
    public void reloadCommentry(){

        try {
            if (mdatasArrayList.get(mposition).getGameStatusId().equals("Prematch")) {
                tv_result.setVisibility(View.GONE);
                tv_country_inning1.setVisibility(View.GONE);
                tv_country_name.setVisibility(View.GONE);
                tv_no_records.setVisibility(View.VISIBLE);
                tv_no_records.setText("Match has not started yet");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getCommentry();
        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Fetches the first commentary page of the current match and rebuilds the list from it. The
     * progress bar is shown even when the request is skipped because one is pending; the pending
     * request's callback hides it.
     */
    public void getCommentry() {
        mypb.setVisibility(View.VISIBLE);

        if (!isFetching) {
            isFetching = true;

            // The first request asks for 10 overs with an empty page value. It passes the innings
            // count parsed in onViewCreated, 0 when the match JSON could not be parsed.
            Call<CommentaryModel> modelcall = RetrofitClient.getInstance().getMyApi().getComments(mdatasArrayList.get(mposition).getId(), "eccn:true", 10, "", true, inningjsonArray.length(), "");
            modelcall.enqueue(new Callback<CommentaryModel>() {
                @Override

                public void onResponse(Call<CommentaryModel> call, Response<CommentaryModel> response) {
                    // Both lists are cleared before the body is checked, so a response without a
                    // body leaves the shared list empty; isFetching is reset for every response,
                    // with a body or without one.
                    mypb.setVisibility(View.GONE);
                    try {
                        if (updatelistiem != null) {
                            updatelistiem.clear();
                        }
                        if (oversArrayList != null) {
                            oversArrayList.clear();
                        }
                        isFetching = false;

                        if (response.body() != null) {
                            oversArrayList = response.body().getInnings().getOvers();
                           // addAll copies the references into the shared list, so clearing
                           // oversArrayList on the next response does not empty updatelistiem.
                           updatelistiem.addAll(oversArrayList);

                            try {
                                // The header score comes from the first over of the page: 145
                                // runs, 3 wickets and over number 18 show "145-3 (18)". An empty
                                // page throws here, and only the score update is skipped.
                                tv_score.setText("" + oversArrayList.get(0).getTotalInningRuns() + "-" + oversArrayList.get(0).getTotalInningWickets() + " (" + oversArrayList.get(0).getOverNumber() + ")");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            rv_commentry.setVisibility(View.VISIBLE);
                            // A new adapter over the shared list is set on every poll, so pages
                            // appended by load-more are dropped and the list shows only the first
                            // page again.
                            matchAdapter = new OverCommentaryAdapter(getContext(), updatelistiem);

                            rv_commentry.setAdapter(matchAdapter);
                            matchAdapter.notifyDataSetChanged();
                            pageidd=2;


                            response.body().getNextPage();
                            // Load-more pages from the last over in the list; this over number of
                            // the first page's last item is used only while the list is empty.
                            if (oversArrayList.size() != 0) {
                                // The paging listener is installed only when the page has items,
                                // so an empty first page keeps any listener installed by an
                                // earlier fetch.
                                int totalover=oversArrayList.get(oversArrayList.size() - 1).getOverNumber();
                                initScrollListener(totalover);
                            }


                            // The empty message depends only on the new page, which was also just
                            // copied into the shared list.
                            if (oversArrayList.size() == 0) {
                                tv_no_records.setVisibility(View.VISIBLE);
                                tv_no_records.setText("No data available");
                            } else {
                                tv_no_records.setVisibility(View.GONE);
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }

                @Override
                public void onFailure(Call<CommentaryModel> call, Throwable t) {
                    // The message is chosen from the error text; String.valueOf turns a null
                    // message into "null", which matches neither phrase and gives "No data
                    // available". The list is hidden until a later first-page response makes it
                    // visible.
                    mypb.setVisibility(View.GONE);


                    tv_no_records.setVisibility(View.VISIBLE);
                    rv_commentry.setVisibility(View.GONE);

                    if (String.valueOf(t.getMessage()).contains("Unable to resolve host") || String.valueOf(t.getMessage()).contains("failed to connect")) {
                        tv_no_records.setText("No internet connection");

                    } else {
                        tv_no_records.setText("No data available");
                    }
                    // Reset last, so the next poll or refresh can send a new first-page request.
                    isFetching = false;

                }
            });
        }

    }

    public int pageidd = 2;
    /**
     * True from the moment a load-more is requested until its response with a body is applied or
     * it fails; the paging listener requests nothing while it is set.
     */
    public boolean isLoading = false;


    /**
     * The paging listener now attached, kept so the next initScrollListener call can remove it
     * before adding its own.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * pageid is the last over number of the first page, used as the load-more key only while the
     * shared list is empty; otherwise the key is read from the list's last item when the scroll
     * happens.
     */
    public void initScrollListener(int pageid) {

        // Replaces the paging listener of the previous fetch; the one added in onViewCreated stays.
        rv_commentry.removeOnScrollListener(scrollListener);
        rv_commentry.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean enable = false;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    int topRowVerticalPosition =
                            recyclerView.getChildAt(0).getTop();
                    enable = topRowVerticalPosition >= 0;
                }
                swipeRefreshLayout.setEnabled(enable);
                Log.e("=====", "onScrolled: "+(updatelistiem.size()-1));
                if (!isLoading) {

                    // Requests the next page once the last item is fully visible. isLoading goes
                    // back to false when a load-more response with a body is applied or the
                    // request fails, so a response without a body stops further paging.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == updatelistiem.size() - 1) {
                        // For an empty list size - 1 is -1, the same value
                        // findLastCompletelyVisibleItemPosition returns when no item is completely
                        // visible, so a scroll event on an empty list also loads with pageid. With
                        // 10 items, loading starts when position 9 is fully shown and passes that
                        // item's over number.
                        loadMore(updatelistiem.isEmpty() ? pageid : updatelistiem.get(updatelistiem.size() - 1).getOverNumber());
                        // Set after loadMore returns; Retrofit delivers the response later on the
                        // main thread, so the flag is already set before any response arrives.
                        isLoading = true;
                    }
                }
            }
        });
    }

    /**
     * Passes the over number through unchanged; it becomes the page value of the request.
     */
    public void loadMore(int pageid) {
        LoadMoreDataList(pageid);
    }

    /**
     * Requests 5 overs keyed by the given over number, with the same innings count as the first
     * page, and appends them to the shared list two seconds after the response. An exception
     * before the request is sent is only logged, so the progress bar stays visible and isLoading,
     * which the caller sets afterward, stays true.
     */
    private void LoadMoreDataList(int page) {

        try {
            mypb.setVisibility(View.VISIBLE);

            int matchid=mdatasArrayList.get(mposition).getId();

            int inningsCount=inningjsonArray.length();
            // The over number is sent as text: over 41 becomes the page value "41".
            Call<CommentaryModel> modelcall = RetrofitClient.getInstance().getMyApi().getComments(matchid, "eccn:true", 5, ""+page, true, inningsCount,"");

            modelcall.enqueue(new Callback<CommentaryModel>() {
                @Override
                public void onResponse(Call<CommentaryModel> call, Response<CommentaryModel> response) {

             try {
             // The page is applied after a 2000 ms delay through a Handler on the callback's
             // thread, so the progress bar stays visible for at least two seconds; the response
             // body is read inside the delayed runnable.
             new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            rv_commentry.setVisibility(View.VISIBLE);

                            isFetching = false;

                            if (response.body() != null) {
                                oversArrayList = response.body().getInnings().getOvers();

                                // append the new page to the shown list one item at a time
                                int endIndex = updatelistiem.size() + oversArrayList.size();
                                int j=0;
                                // Appends the new page after the existing items. For example, with
                                // 10 shown items and 5 new ones, i runs from 10 to 14 while
                                // j runs from 0 to 4 over the response list.
                                for (int i = updatelistiem.size(); i < endIndex; i++, j++) {

                                    updatelistiem.add(oversArrayList.get(j));
                                    // Reporting each inserted position lets the adapter show the
                                    // new rows without rebinding the rows already shown.
                                    matchAdapter.notifyItemInserted(i);
                                }

                                try {
                                    // updatelistiem.get(0) is not touched by appending, so the
                                    // header keeps the values of the first page's first over.
                                    tv_score.setText("" + updatelistiem.get(0).getTotalInningRuns() + "-" + updatelistiem.get(0).getTotalInningWickets() + " (" + updatelistiem.get(0).getOverNumber() + ")");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                mypb.setVisibility(View.GONE);
                                // With an empty page the loop adds nothing but the flag still
                                // resets, so if the last item stays fully visible the next scroll
                                // event requests the same over number again.
                                isLoading = false;


                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }, 2000);
             } catch (Exception e) {
                 e.printStackTrace();
             }
                }

                @Override
                public void onFailure(Call<CommentaryModel> call, Throwable t) {
                    // A failed page hides the whole list, already loaded items included, and shows
                    // the same network or no-data message as a failed first page; only a later
                    // first-page response makes the list visible again.
                    mypb.setVisibility(View.GONE);
                    tv_no_records.setVisibility(View.VISIBLE);

                    rv_commentry.setVisibility(View.GONE);
                    // Reset here so that a later scroll, once the list is shown again, can request
                    // the page again.
                    isLoading = false;
                    if (String.valueOf(t.getMessage()).contains("Unable to resolve host") || String.valueOf(t.getMessage()).contains("failed to connect")) {
                        tv_no_records.setText("No internet connection");

                    } else {
                        tv_no_records.setText("No data available");
                    }


                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
