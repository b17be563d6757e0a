/*
 * Shows one cricket match: a score header built from the match JSON, and an over-by-over
 * commentary list loaded from the comments API. The static getInstance must run before the view is
 * created, because onViewCreated and every request read smatchdata, mdatasArrayList and mposition.
 * getCommentry rebuilds the shared updatelistiem from the first page and installs a paging scroll
 * listener. When the last row is fully visible, that listener calls loadMore, and LoadMoreDataList
 * appends the overs before the last one shown. isFetching guards first-page requests and isLoading
 * guards paging; a Handler re-runs getCommentry every 20 seconds while the fragment is resumed,
 * and pull-to-refresh runs it on demand.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.facebook.ads.NativeAdLayout;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.adapter.CommentaryAdapter;
import com.dradanix.livecricket.hdtv.api.RetrofitClient;
import com.dradanix.livecricket.hdtv.model.CommentaryModel;
import com.dradanix.livecricket.hdtv.model.MatchesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Match data arrives through static fields set by getInstance rather than through fragment
 * arguments, so it is shared by every instance and outlives each one.
 */
public class LiveInfoFragment extends Fragment {
    public CommentaryAdapter matchAdapter;
    public LinearLayout ll1;
    /**
     * Match list that mposition indexes; getCommentry, LoadMoreDataList and onViewCreated all call
     * get(mposition), so mposition must be a valid index into it.
     */
    public static ArrayList<MatchesModel.Datas> mdatasArrayList = new ArrayList<>();
    public static int mposition;
    /**
     * JSON text of the selected match; onViewCreated reads its Competition, HomeTeam, AwayTeam,
     * Venue and Innings keys.
     */
    public static String smatchdata;
    /**
     * Rows of the commentary adapter; getCommentry clears and refills it, and appendLoadedOvers
     * adds to its end. Because it is static, every instance of this fragment works on the same
     * list.
     */
    public static ArrayList<CommentaryModel.Innings.Overs> updatelistiem = new ArrayList<>();
    public LinearLayoutManager linearLayoutManager;
    /**
     * Milliseconds between polls of getCommentry: 20000 ms is 20 s.
     */
    public final int delay = 20000;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the polling runnable and its removals all go through this one instance.
     */
    public final Handler handler = new Handler();
    /**
     * Paging guard: the scroll listener sets it right after calling loadMore, and
     * appendLoadedOvers or the page request's onFailure clears it.
     */
    public boolean isLoading = false;
    public JSONObject compjsonObject, homejsonObject, awayjsonObject, vanuejsonObject;
    /**
     * Starts empty, so its length, sent as the innings count on every request, is 0 if
     * onViewCreated never reaches the Innings key.
     */
    public JSONArray inningjsonArray = new JSONArray();
    /**
     * Holds the overs of the most recent response; both getCommentry and appendLoadedOvers replace
     * it with the body's list.
     */
    public ArrayList<CommentaryModel.Innings.Overs> oversArrayList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Runnable runnable;

    /**
     * Loads the next block of overs and appends it to the shared list. isLoading stays true until
     * appendLoadedOvers runs or the request fails, so hitting the bottom again while a page is
     * pending does not start another request.
     */
    private void LoadMoreDataList(int pageid) {
        try {
            // The progress bar is hidden again in each of appendLoadedOvers' two exits and in
            // onFailure.
            mypb.setVisibility(View.VISIBLE);
            int matchid = mdatasArrayList.get(mposition).getId();
            // pageid is sent as the lastOverNumber string: the over number of the last over now in
            // the list, so each page holds the overs before it.
            RetrofitClient.getInstance().getMyApi().getComments(matchid, "eccn:true", 5, pageid + "", true, inningjsonArray.length(), "").enqueue(new Callback<CommentaryModel>() {
                @Override
                public void onResponse(Call<CommentaryModel> call, final Response<CommentaryModel> response) {
                    try {
                        rv_commentry.setVisibility(View.VISIBLE);
                        // Appending is delayed by 2 s on a fresh Handler. isLoading stays true
                        // during that wait, so scrolling to the bottom in the meantime starts no
                        // second page request.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                appendLoadedOvers(response);

                            }
                        }, 2000);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommentaryModel> call, Throwable t) {
                    mypb.setVisibility(View.GONE);
                    isLoading = false;
                    tv_no_records.setVisibility(View.VISIBLE);
                    rv_commentry.setVisibility(View.GONE);
                    // The message is matched against common no-network texts so that an offline
                    // device gets its own message. A null message reads as "null".
                    if (String.valueOf(t.getMessage()).contains("Unable to resolve host") || String.valueOf(t.getMessage()).contains("failed to connect")) {
                        tv_no_records.setText("No internet connection");
                    } else {
                        tv_no_records.setText("No data available");
                    }

                }

                private void appendLoadedOvers(Response<CommentaryModel> response) {
                    // This also clears the first-page guard, so a poll that was skipped while this
                    // page was pending can run on the next tick.
                    isFetching = false;
                    if (response.body() == null) { // an error answer: nothing to append
                        mypb.setVisibility(View.GONE);
                        isLoading = false;
                        return;
                    }
                    // The new overs come from the response's innings; they are copied into
                    // updatelistiem one at a time below.
                    oversArrayList = response.body().getInnings().getOvers();
                    // End index after appending. Example: 10 rows shown and 5 new overs give size
                    // 15, so i runs 10 to 14 while j runs 0 to 4, and each row gets its own
                    // notifyItemInserted.
                    int size = updatelistiem.size() + oversArrayList.size();

                    int j = 0;
                    for (int i = updatelistiem.size(); i < size; i++) {
                        updatelistiem.add(oversArrayList.get(j));
                        j = j + 1;
                        matchAdapter.notifyItemInserted(i);
                    }
                    // The header shows the first row as runs-wickets (over). Example: 145 runs, 3
                    // wickets, over 18 give "145-3 (18)". An empty list throws here, and the catch
                    // leaves the old header text.
                    try {
                        tv_score.setText(updatelistiem.get(0).getTotalInningRuns() + "-" + updatelistiem.get(0).getTotalInningWickets() + " (" + updatelistiem.get(0).getOverNumber() + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mypb.setVisibility(View.GONE);
                    isLoading = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A static setter despite its name: it returns nothing and stores the match JSON, list and
     * index for the next fragment view to read. The values stay until the next call replaces them.
     */
    public static void getInstance(String smatchdatas, ArrayList<MatchesModel.Datas> mdatasArrayLists, int mpositions) {
        try {
            smatchdata = smatchdatas;
            mdatasArrayList = mdatasArrayLists;
            mposition = mpositions;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the first commentary page and rebuilds the list from it. mypb is shown before the
     * isFetching check, so a call skipped while a request is pending leaves the bar up until that
     * request's callback hides it.
     */
    public void getCommentry() {
        mypb.setVisibility(View.VISIBLE);
        if (!isFetching) {
            isFetching = true;
            int matchid = mdatasArrayList.get(mposition).getId();
            // The innings count comes from the array parsed in onViewCreated; a match JSON without
            // it counts as no innings. The other arguments are passed as they stand.
            RetrofitClient.getInstance().getMyApi().getComments(matchid, "eccn:true", 5, "", true, inningjsonArray.length(), "").enqueue(new Callback<CommentaryModel>() {
                @Override
                public void onResponse(Call<CommentaryModel> call, final Response<CommentaryModel> response) {
                    // The progress bar is hidden as soon as any response arrives, whether or not
                    // its body can be used.
                    mypb.setVisibility(View.GONE);
                    try {

                        // Each successful poll throws away pages appended by scrolling: the list
                        // is refilled from the first page alone, and a new adapter is set below.
                        if (updatelistiem != null) {
                            updatelistiem.clear();
                        }
                        if (oversArrayList != null) {
                            oversArrayList.clear();
                        }
                        // The guard is released before the body is read, so a null body, which
                        // throws on the next line into the catch below, still lets the next poll
                        // run.
                        isFetching = false;
                        oversArrayList = response.body().getInnings().getOvers();
                        try {
                            // Same header format as in appendLoadedOvers, taken from the first
                            // over of the fresh page; an empty page throws and is caught, so the
                            // old header text stays.
                            tv_score.setText(oversArrayList.get(0).getTotalInningRuns() + "-" + oversArrayList.get(0).getTotalInningWickets() + " (" + oversArrayList.get(0).getOverNumber() + ")");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        updatelistiem.addAll(oversArrayList);
                        rv_commentry.setVisibility(View.VISIBLE);
                        tv_no_records.setVisibility(View.GONE);
                        // A new adapter is built over the shared list on each fetch;
                        // appendLoadedOvers notifies whichever adapter was set last.
                        matchAdapter = new CommentaryAdapter(getContext(), updatelistiem, 1);

                        rv_commentry.setAdapter(matchAdapter);
                        matchAdapter.notifyDataSetChanged();
                        pageidd = 2;
                        response.body().getNextPage();
                        // This runs after every successful fetch, so each poll replaces the paging
                        // scroll listener of rv_commentry. It pages from the last over in the
                        // list; the value passed is used only while the list is empty.
                        initScrollListener(oversArrayList.get(oversArrayList.size() - 1).getOverNumber());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<CommentaryModel> call, Throwable t) {
                    // The guard is released on failure too, so the next poll retries; the list is
                    // hidden and tv_no_records shows the message chosen below.
                    mypb.setVisibility(View.GONE);
                    isFetching = false;
                    tv_no_records.setVisibility(View.VISIBLE);
                    rv_commentry.setVisibility(View.GONE);
                    if (String.valueOf(t.getMessage()).contains("Unable to resolve host") || String.valueOf(t.getMessage()).contains("failed to connect")) {
                        tv_no_records.setText("No internet connection");
                    } else {
                        tv_no_records.setText("No data available");
                    }

                }


            });

        }

    }


    /**
     * True from the start of a first-page request until its response or failure arrives;
     * appendLoadedOvers also sets it false.
     */
    public boolean isFetching = false;

    public int pageidd = 2;

    /**
     * The paging listener currently attached, kept so initScrollListener can remove it before
     * adding its replacement.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * overofset is the over number to page from when updatelistiem is empty; otherwise the last
     * row's over number is used.
     */
    public void initScrollListener(final int overofset) {
        rv_commentry.removeOnScrollListener(scrollListener);
        rv_commentry.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                // Disable the refresh when scrolling down
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh is allowed only while the first attached row's top is at or
                // below the list's top edge. Example: a top of -40 px means the list is scrolled
                // down, so refresh is off.
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);

                if (!isLoading) {
                    // Loading more starts only when the last item is fully visible. isLoading is
                    // set after the call and is cleared when the page is appended or fails.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == updatelistiem.size() - 1) {
                        //bottom of list!
                        loadMore(updatelistiem.isEmpty() ? overofset : updatelistiem.get(updatelistiem.size() - 1).getOverNumber());
                        isLoading = true;
                    }
                }
            }
        });
    }

    /**
     * The over number is passed on unchanged as LoadMoreDataList's pageid.
     */
    public void loadMore(int pagenumber) {
        LoadMoreDataList(pagenumber);
    }

    /**
     * The framework recreates fragments through this constructor; match state comes from the
     * static fields set by getInstance, not from arguments.
     */
    public LiveInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only the ad area is set up here; views are bound and data loaded in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_live_info, container, false);

        LinearLayout native_container = view.findViewById(R.id.all_native);
        // A Google native ad is shown when either the admob or the gpartner flag is the string
        // "1"; otherwise the facebook flag decides, and with no flag set the ad container is
        // hidden.
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(getActivity(),native_container);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            NativeAdLayout nativeAdLayout = view.findViewById(R.id.native_ad_container);
            AppController.ShowFacebookNativeSmallad(getActivity(), nativeAdLayout, true);
        } else {
            native_container.setVisibility(View.GONE);
        }
        return view;
    }


    @Override
    public void onDestroy() {

        // Cancels a pending poll; a request already sent still delivers its callback.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops polling while the fragment is not in the foreground; onResume starts it again.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling starts again after onPause removed it; removing first keeps a single chain.
        handler.removeCallbacks(runnable);
        // On first display onViewCreated has already posted the runnable, so this post replaces it
        // and the first repeat comes 20 s after onResume.
        handler.postDelayed(runnable, delay);
    }

    /**
     * Bound in onViewCreated; the network callbacks and the scroll listeners write to these views.
     */
    public TextView tv_country_inning1, tv_country_name, tv_inning1, tv_inning2, tv_inning3, tv_inning4, tv_score, tv_runrate, tv_rqrunrate, tv_result, tv_upcoming_status, tv_no_records;
    public ProgressBar mypb;
    public RecyclerView rv_commentry;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All views are bound before getCommentry runs below, because its callbacks use tv_score,
        // rv_commentry, mypb and tv_no_records.
        ll1 = view.findViewById(R.id.ll1);
        tv_no_records = view.findViewById(R.id.tv_no_records);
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
        tv_upcoming_status = view.findViewById(R.id.tv_upcoming_status);
        mypb = view.findViewById(R.id.mypb);
        // Kept in a field so the paging listener can ask for the last completely visible position.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_commentry.setLayoutManager(linearLayoutManager);
        try {
            tv_result.setText(mdatasArrayList.get(mposition).getResultText());
            // getJSONObject throws JSONException when a key is missing. The catch then skips the
            // rest of the header and the Prematch check, but polling and the listeners after the
            // try are still set up.
            compjsonObject = new JSONObject(smatchdata).getJSONObject("Competition");
            homejsonObject = new JSONObject(smatchdata).getJSONObject("HomeTeam");
            awayjsonObject = new JSONObject(smatchdata).getJSONObject("AwayTeam");
            vanuejsonObject = new JSONObject(smatchdata).getJSONObject("Venue");


            // The innings count picks how the two team rows are filled; with 0 or more than 4
            // innings none of the branches below runs.
            inningjsonArray = new JSONObject(smatchdata).getJSONArray("Innings");
            // With one innings only the batting team's row is shown. Home batting puts its short
            // name in tv_country_inning1 and "1st inn" in tv_inning1; away batting uses
            // tv_country_name and tv_inning2, and the other name view is hidden.
            if (inningjsonArray.length() == 1) {
                for (int i = 0; i < inningjsonArray.length(); i++) {
                    JSONObject innjsonobj = inningjsonArray.getJSONObject(i);
                    if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                        tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                        tv_country_name.setVisibility(View.GONE);
                        tv_country_inning1.setTextColor(Color.BLACK);
                        tv_inning1.setText("1st inn");
                    } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                        tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                        tv_country_inning1.setVisibility(View.GONE);
                        tv_country_name.setTextColor(Color.BLACK);
                        tv_inning2.setText("1st inn");
                    }
                }
            } else if (inningjsonArray.length() == 2) {
                for (int i = 0; i < inningjsonArray.length(); i++) {
                    JSONObject innjsonobj = inningjsonArray.getJSONObject(i);
                    if (i == 0) {
                        if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            // Score format is runs-wickets (overs), each read with getInt, so a
                            // fractional OversBowled is truncated. Example: 250 runs, 8 wickets
                            // and 49.3 overs give "250-8 (49)".
                            tv_inning1.setText(innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_inning1.setText(innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        }
                    } else if (i == 1) {
                        if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setTextColor(Color.BLACK);
                            tv_inning2.setText("2nd inn");
                        } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setTextColor(Color.BLACK);
                            tv_inning2.setText("2nd inn");
                        }
                    }

                }
            } else if (inningjsonArray.length() == 3) {
                // A later innings goes on the row of its team: the first row for the team that batted first.
                int firstTeam = inningjsonArray.getJSONObject(0).getInt("BattingTeamId");
                // The first two innings are shown as in the two-innings case; the third adds a " &
                // score" suffix to the row of its team.
                for (int i = 0; i < inningjsonArray.length(); i++) {
                    JSONObject innjsonobj = inningjsonArray.getJSONObject(i);
                    if (i == 0) {
                        if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            tv_inning1.setText(innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_inning1.setText(innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        }
                    } else {
                        if (i == 1) {
                            if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                                tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                                tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                                tv_country_name.setTextColor(Color.BLACK);
                                tv_inning2.setText("2nd inn");
                            } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                                tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                                tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                                tv_country_name.setTextColor(Color.BLACK);
                                tv_inning2.setText("2nd inn");
                            }
                        } else if (i == 2) {
                            // Example: if the home team batted first and bats again third, it
                            // matches firstTeam, so tv_inning3 gets " & 180-4 (45)"; any other
                            // team writes to tv_inning4. Nothing is written if the id matches
                            // neither team.
                            if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                                (innjsonobj.getInt("BattingTeamId") == firstTeam ? tv_inning3 : tv_inning4).setText(" & " + innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");

                            } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                                (innjsonobj.getInt("BattingTeamId") == firstTeam ? tv_inning3 : tv_inning4).setText(" & " + innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");

                            }
                            // Together with the loop step, this moves i past the end of the
                            // three-item array, so the loop ends after index 2.
                            i++;
                        }
                    }

                }
            } else if (inningjsonArray.length() == 4) {
                // With four innings the live score line is hidden and each innings' score is
                // placed in the team rows.
                tv_score.setVisibility(View.GONE);
                // A later innings goes on the row of its team: the first row for the team that batted first.
                int firstTeam = inningjsonArray.getJSONObject(0).getInt("BattingTeamId");
                for (int i = 0; i < inningjsonArray.length(); i++) {
                    JSONObject innjsonobj = inningjsonArray.getJSONObject(i);
                    if (i == 0) {
                        if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            tv_inning1.setText(innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_inning1.setText(innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        }
                    } else if (i == 1) {
                        if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                            tv_country_name.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_inning1.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setTextColor(Color.BLACK);
                            // Unlike the two- and three-innings cases, the second innings here
                            // shows its full score instead of "2nd inn".
                            tv_inning2.setText(innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                            tv_country_inning1.setText("" + homejsonObject.getString("ShortName"));
                            tv_country_name.setText("" + awayjsonObject.getString("ShortName"));
                            tv_country_name.setTextColor(Color.BLACK);
                            tv_inning2.setText(innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        }
                    } else if (i == 2) {
                        // The third and fourth innings are each added as a " & " suffix to the row
                        // of their team, chosen by firstTeam.
                        if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                            (innjsonobj.getInt("BattingTeamId") == firstTeam ? tv_inning3 : tv_inning4).setText(" & " + innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                            (innjsonobj.getInt("BattingTeamId") == firstTeam ? tv_inning3 : tv_inning4).setText(" & " + innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        }
                    } else if (i == 3) {
                        if (innjsonobj.getInt("BattingTeamId") == homejsonObject.getInt("Id")) {
                            (innjsonobj.getInt("BattingTeamId") == firstTeam ? tv_inning3 : tv_inning4).setText(" & " + innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        } else if (innjsonobj.getInt("BattingTeamId") == awayjsonObject.getInt("Id")) {
                            (innjsonobj.getInt("BattingTeamId") == firstTeam ? tv_inning3 : tv_inning4).setText(" & " + innjsonobj.getInt("RunsScored") + "-" + innjsonobj.getInt("NumberOfWicketsFallen") + " (" + innjsonobj.getInt("OversBowled") + ")");
                        }
                    }
                }
            }
            // For a match that has not started, the team rows and result are hidden, and
            // tv_upcoming_status shows the formatted start time, a blank line, then the result
            // text.
            if (mdatasArrayList.get(mposition).getGameStatusId().equals("Prematch")) {
                ll1.setVisibility(View.GONE);
                tv_result.setVisibility(View.GONE);
                tv_country_inning1.setVisibility(View.GONE);
                tv_country_name.setVisibility(View.GONE);
                tv_upcoming_status.setText("Starts on " + parseDateToddMMyyyy(mdatasArrayList.get(mposition).getStartDateTime()) + "\n\n" + mdatasArrayList.get(mposition).getResultText());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first fetch runs at once. The runnable then repeats it every delay milliseconds, 20
        // s, and re-posts itself each time until onPause or onDestroy removes it; onResume posts
        // it again.
        getCommentry();

        // Each run fetches and then re-posts itself, so the chain goes on until a removeCallbacks
        // call drops the pending post.
        runnable = new Runnable() {
            public void run() {
                getCommentry();
                handler.postDelayed(this, delay);
            }
        };
        // First post of the chain; onResume, which runs after this, removes it and posts it again.
        handler.postDelayed(runnable, delay);


        // Pull-to-refresh runs the same first-page fetch as the poll, under the same isFetching
        // guard.
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // adding on refresh listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCommentry();
                // The refresh spinner is stopped as soon as the request is queued, without waiting
                // for its answer; mypb shows progress instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // This listener stays attached for the fragment's life and only toggles pull-to-refresh;
        // the paging listener added by initScrollListener does the same check, and both run on
        // each scroll.
        rv_commentry.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                // Disable the refresh when scrolling down
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });

    }

    /**
     * Input time is UTC ('Z'); it is shown in the device's default time zone. If parsing fails,
     * the original string is returned unchanged.
     */
    public String parseDateToddMMyyyy(String time) {
        // The input must match exactly, with a literal T and a trailing literal Z; the output is
        // weekday, short month, day, 12-hour time and an AM/PM marker.
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        String outputPattern = "EEE, MMM d hh:mm aaa";
        // Both formats use the device's default locale, so weekday and month names follow the
        // device language.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        // Only the input is read as UTC; the output format keeps the default time zone, which
        // converts the time for display.
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        String str = time;

        try {
            // A null time makes parse throw NullPointerException, not ParseException, so it is not
            // caught here and reaches the catch in onViewCreated.
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
        }

        return str;
    }
}
