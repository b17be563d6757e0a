/*
 * Shows one match's highlight overs (fours, sixes or wickets) for one innings, and pages in
 * earlier overs as the list is scrolled to its end. getInstance must store the match first,
 * because onViewCreated parses that match's JSON to fill the innings spinner and choose a default
 * innings. getCommentry then loads a first page into the static updatelistiem and attaches a
 * paging scroll listener, which calls LoadMoreDataList to append more. The static fields
 * smatchdata, mdatasArrayList, mposition, inning and highlightss are shared by every instance.
 * While the fragment is resumed, a Handler repeats the first-page fetch every 20 seconds, and pull
 * to refresh repeats it on demand.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class HighlightsFragment extends Fragment {



    /**
     * Raw JSON of the selected match; onViewCreated reads its Competition, HomeTeam, AwayTeam,
     * Venue and Innings entries.
     */
    public static String smatchdata;
    /**
     * Every request takes the match id from mdatasArrayList.get(mposition), which throws while
     * this list is still the initial empty one.
     */
    public static ArrayList<MatchesModel.Datas> mdatasArrayList = new ArrayList<>();
    public static int mposition;
    public Spinner spinner_country, spinner_highlights;
    public RecyclerView rv_commentry;
    public ProgressBar mypb;
    public LinearLayout ll_spinner;
    /**
     * Labels and request values are matched by position: position 1 shows "Sixes" and sends "six",
     * so both arrays must keep the same length and order.
     */
    public String[] hightlights = {"Four", "Sixes", "Wickets"};
    public String[] hightlights1 = {"four", "six", "wicket"};
    /**
     * One label per element of the match's Innings array, "Inning 1" to "Inning n"; the selection
     * listener parses the number back out of the label.
     */
    public ArrayList<String> innings = new ArrayList<>();
    public TextView tv_no_records;
    public JSONObject compjsonObject, homejsonObject, awayjsonObject, vanuejsonObject;
    public JSONArray inningjsonArray;
    /**
     * 1-based innings number sent with each request; it is static, so it carries over to the next
     * fragment instance.
     */
    public static int inning;
    public static String highlightss;
    public CommentaryAdapter matchAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;

    public LinearLayoutManager linearLayoutManager;
    /**
     * Overs shown in the recycler; getCommentry replaces its contents and LoadMoreDataList appends
     * to it.
     */
    public static ArrayList<CommentaryModel.Innings.Overs> updatelistiem = new ArrayList<>();
    public ArrayList<CommentaryModel.Innings.Overs> oversArrayList;
    /**
     * Set while a first-page fetch is pending, so that getCommentry skips overlapping calls from
     * the spinners, refresh and the timer.
     */
    public boolean isFetching = false;
    public final Handler handler = new Handler();
    public Runnable runnable;
    /**
     * Set while a load-more request is pending, so that reaching the bottom again does not start
     * another one.
     */
    public boolean isLoading = false;
    public int pageidd = 2;


    /**
     * Requests the next 10 highlight overs for the given innings and type, with nextpage being the
     * over number the scroll listener read from the last item shown. The progress bar stays up
     * until applyResponse or onFailure hides it.
     */
    private void LoadMoreDataList(final int nextpage, final String highlits, int inning) {

        try {
            mypb.setVisibility(View.VISIBLE);
            int matchid = mdatasArrayList.get(mposition).getId();
            // Passes 10 where the first page in getCommentry passes 5, and sends the page marker
            // as a string.
            retrofit2.Call<CommentaryModel> call = RetrofitClient.getInstance().getMyApi().getComments(matchid, "eccn:true", 10, nextpage + "", true, inning, highlits);
            call.enqueue(new retrofit2.Callback<CommentaryModel>() {
                @Override
                public void onResponse(retrofit2.Call<CommentaryModel> call, final retrofit2.Response<CommentaryModel> response) {

                    try {
                        rv_commentry.setVisibility(View.VISIBLE);
                        Handler handlers = new Handler();
                        // The response is applied two seconds after it arrives; until then
                        // isLoading stays true and the progress bar stays visible, so no further
                        // load-more starts.
                        handlers.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                applyResponse(response);
                            }
                        }, 2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<CommentaryModel> call, Throwable t) {
                    mypb.setVisibility(View.GONE);
                    tv_no_records.setVisibility(View.VISIBLE);
                    rv_commentry.setVisibility(View.GONE);
                    isLoading = false;
                    // String.valueOf turns a null message into "null", so a failure without a
                    // message falls into the "No data available" branch instead of throwing.
                    if (String.valueOf(t.getMessage()).contains("Unable to resolve host") || String.valueOf(t.getMessage()).contains("failed to connect")) {
                        tv_no_records.setText("No internet connection");
                    } else {
                        tv_no_records.setText("No data available");
                    }
                }

                // Appends the page's overs to updatelistiem, the list handed to matchAdapter in
                // getCommentry, and reports each new index separately.
                public void applyResponse(Response<CommentaryModel> response) {
                    isFetching = false;
                    CommentaryModel objectCommentryModel;
                    if (response.body() != null) {
                        objectCommentryModel = response.body();

                        // When the body is null, nothing is appended.
                        oversArrayList = objectCommentryModel.getInnings().getOvers();

                        // The end index is fixed before the loop because updatelistiem grows
                        // inside it. For example, with 5 overs shown and 10 returned, the limit is
                        // 15 and indices 5 to 14 are reported as inserted.
                        int newListSize = updatelistiem.size() + oversArrayList.size();
                        int j = 0;
                        for (int i = updatelistiem.size(); i < newListSize; i++) {
                            updatelistiem.add(oversArrayList.get(j));
                            j++;
                            matchAdapter.notifyItemInserted(i);
                        }
                    }
                    // This runs even for a null body, so the same position can trigger another
                    // request on the next scroll.
                    mypb.setVisibility(View.GONE);
                    isLoading = false;
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads the first page of the given highlight type and innings, replaces the shown list with
     * it and builds a new adapter; it returns early while an earlier call is still pending.
     */
    public void getCommentry(final String mtype, int inning) {

        mypb.setVisibility(View.VISIBLE);
        if (isFetching) {
            return;
        }
        isFetching = true;


        int matchid = mdatasArrayList.get(mposition).getId();

        retrofit2.Call<CommentaryModel> call = RetrofitClient.getInstance().getMyApi().getComments(matchid, "eccn:true", 5, "", true, inning, mtype);


        call.enqueue(new retrofit2.Callback<CommentaryModel>() {
            @Override
            public void onResponse(retrofit2.Call<CommentaryModel> call, retrofit2.Response<CommentaryModel> response) {

                mypb.setVisibility(View.GONE);

                try {
                    if (updatelistiem != null) {
                        updatelistiem.clear();
                    }
                    if (oversArrayList != null) {
                        oversArrayList.clear();
                    }

                    isFetching = false;
                    // Any exception, such as a null body, is caught below. In that case isFetching
                    // is already false and the old list has already been cleared, so it is hidden.
                    oversArrayList = response.body().getInnings().getOvers();


                    if (oversArrayList.size() != 0) {


                        rv_commentry.setVisibility(View.VISIBLE);
                        updatelistiem.addAll(oversArrayList);
                        // A fresh adapter is built for each successful first page, and later
                        // appends in LoadMoreDataList notify this instance.
                        matchAdapter = new CommentaryAdapter(getContext(), updatelistiem, 2);
                        rv_commentry.setAdapter(matchAdapter);
                        matchAdapter.notifyDataSetChanged();

                        pageidd = 2;

                        response.body().getNextPage();
                        // A scroll listener is added only when the last item's over is above 1.
                        // Each load-more asks for the overs before the last over in the list; for
                        // example, if it is over 17, the next page asks for "17".
                        int lastOverNumber = oversArrayList.get(oversArrayList.size() - 1).getOverNumber();

                        if (lastOverNumber > 1) {
                            // Each successful first page replaces the paging listener with one for
                            // its own highlight type and innings.
                            initScrollListener(lastOverNumber, mtype, inning);
                        }
                        tv_no_records.setVisibility(View.GONE);
                    } else {

                        // An empty page does not call initScrollListener, so a paging listener
                        // from an earlier fetch stays attached with its own type and innings; the
                        // same holds when the last over is 1.
                        rv_commentry.setVisibility(View.GONE);
                        tv_no_records.setVisibility(View.VISIBLE);

                        tv_no_records.setText("No data available");

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // A null body or missing innings: the cleared list is hidden, and the message
                    // shown unless the not-started notice (spinners hidden) is up.
                    if (ll_spinner.getVisibility() == View.VISIBLE) {
                        rv_commentry.setVisibility(View.GONE);
                        tv_no_records.setVisibility(View.VISIBLE);
                        tv_no_records.setText("No data available");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CommentaryModel> call, Throwable t) {

                // A failed first page hides the list and picks its message by the same host and
                // connection checks as the load-more failure.
                tv_no_records.setVisibility(View.VISIBLE);
                rv_commentry.setVisibility(View.GONE);

                mypb.setVisibility(View.GONE);
                isFetching = false;
                if (String.valueOf(t.getMessage()).contains("Unable to resolve host") || String.valueOf(t.getMessage()).contains("failed to connect")) {
                    tv_no_records.setText("No internet connection");
                } else {
                    tv_no_records.setText("No data available");
                }

            }
        });

    }


    /**
     * Stores the match JSON, the match list and the index in static fields, which the fragment's
     * view reads when it is created.
     */
    public static void getInstance(String match, ArrayList<MatchesModel.Datas> datasArrayList, int position) {
        try {
            smatchdata = match;
            mdatasArrayList = datasArrayList;
            mposition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The paging listener currently attached, so that initScrollListener can remove it before
     * adding the next one; it stays null until the first page with a last over above 1.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Attaches a paging listener bound to one highlight type and innings. nextpage is used only
     * when the list is empty; otherwise the last shown over number is sent.
     */
    public void initScrollListener(final int nextpage, final String highlights, final int inning) {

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


                // Pull to refresh is enabled only while the first attached child's top is at or
                // below the list's top edge: a top of -40 disables it, and a list with no children
                // counts as 0.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();

                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
                if (!isLoading) {
                    // Fires when the last item is fully visible. isLoading is set after the
                    // request starts, and applyResponse or onFailure clears it.
                    if (linearLayoutManager != null && linearLayoutManager.
                            findLastCompletelyVisibleItemPosition() ==
                            updatelistiem.size() - 1) {
                        //bottom of list!
                        loadMore(updatelistiem.isEmpty() ? nextpage : updatelistiem.get(updatelistiem.size() - 1).getOverNumber(), highlights, inning);
                        isLoading = true;

                    }
                }
            }
        });
    }

    public void loadMore(int nextpage, String highlights, int inning) {
        LoadMoreDataList(nextpage, highlights, inning);
    }

    /**
     * For a match whose status is "Prematch" it shows the not-started notice and hides the
     * spinners, then fetches anyway; getCommentry's catch leaves that notice in place because
     * ll_spinner is hidden. The refresh indicator is stopped at once, not when the response
     * arrives.
     */
    public void refreshComments() {

        try {
            if (mdatasArrayList.get(mposition).getGameStatusId().equals("Prematch")) {
                rv_commentry.setVisibility(View.GONE);
                ll_spinner.setVisibility(View.GONE);
                tv_no_records.setVisibility(View.VISIBLE);

                tv_no_records.setText("Match has not started yet");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getCommentry(highlightss, inning);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


//            Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_highlights_info, container, false);

        LinearLayout bottomAdsSpace = view.findViewById(R.id.all_native);

        // Picks the ad source from preference flags: a Google native ad in all_native if either of
        // the first two flags is "1", else a Facebook native ad in its container if that flag is
        // "1", else the ad row is hidden.
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(getActivity(), bottomAdsSpace);

        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            NativeAdLayout facebookAdsSpace = view.findViewById(R.id.native_ad_container);
            AppController.ShowFacebookNativeSmallad(getActivity(), facebookAdsSpace, true);
        } else {
            bottomAdsSpace.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting keeps one pending timer; on first start onViewCreated has
        // already posted runnable, so this replaces that post instead of adding a second.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 20000);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ll_spinner = view.findViewById(R.id.ll_spinner);
        rv_commentry = view.findViewById(R.id.rv_commentry);
        spinner_country = view.findViewById(R.id.spinner_country);
        spinner_highlights = view.findViewById(R.id.spinner_highlights);
        mypb = view.findViewById(R.id.mypb);
        tv_no_records = view.findViewById(R.id.tv_no_records);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, hightlights);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_highlights.setAdapter(adapter);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_commentry.setLayoutManager(linearLayoutManager);


        try {
            // Keys are read in turn inside one try, so a null smatchdata or a missing Competition,
            // HomeTeam, AwayTeam or Venue also leaves the innings spinner empty.
            compjsonObject = new JSONObject(smatchdata).getJSONObject("Competition");
            homejsonObject = new JSONObject(smatchdata).getJSONObject("HomeTeam");
            awayjsonObject = new JSONObject(smatchdata).getJSONObject("AwayTeam");
            vanuejsonObject = new JSONObject(smatchdata).getJSONObject("Venue");

            inningjsonArray = new JSONObject(smatchdata).getJSONArray("Innings");
            // Default innings: with 3 innings, inning is 2 and the spinner selects index 1,
            // "Inning 2"; with 1 innings, inning is 1 and index 0. With none, inning and
            // highlightss keep their earlier static values.
            if (inningjsonArray.length() != 0) {
                if (inningjsonArray.length() > 1) {
                    inning = inningjsonArray.length() - 1;
                } else {
                    inning = inningjsonArray.length();
                }
                highlightss = "four";

                for (int i = 0; i < inningjsonArray.length(); i++) {
                    innings.add("Inning " + (i + 1));
                }

                ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, innings);
                adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_country.setAdapter(adapter1);
                spinner_country.setSelection(inning - 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // "Inning 2" becomes 2, the same 1-based value that requests send.
                inning = Integer.parseInt(innings.get(position).replace("Inning ", ""));
                getCommentry(highlightss, inning);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_highlights.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 2 gives "wicket".
                highlightss = hightlights1[position];

                getCommentry(highlightss, inning);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs before the Prematch check below, so the not-started notice can go up while this
        // request is still pending.
        getCommentry(highlightss, inning);

        try {
            if (mdatasArrayList.get(mposition).getGameStatusId().equals("Prematch")) {
                rv_commentry.setVisibility(View.GONE);
                ll_spinner.setVisibility(View.GONE);
                tv_no_records.setVisibility(View.VISIBLE);

                tv_no_records.setText("Match has not started yet");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Adding Listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshComments();

            }
        });
        rv_commentry.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Unlike the paging listener, this pull-to-refresh guard stays attached for the
                // life of the view, so it still applies when no paging listener was added.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();

                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);

            }
        });

        // Repeats the first-page fetch every 20 seconds. onPause and onDestroy remove the
        // callback, and onResume starts it again.
        runnable = new Runnable() {
            public void run() {
                getCommentry(highlightss, inning);
                handler.postDelayed(this, 20000);
            }
        };

        handler.postDelayed(runnable, 20000);
    }
}
