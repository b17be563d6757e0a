/*
 * Lists the matches in progress, fetched when the view is created, every 20 seconds after that,
 * and on pull to refresh. Each successful fetch sets a new MatchAdapter built from the body's
 * in-progress fixtures and the whole body serialized to JSON by Gson.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.adapter.MatchAdapter;
import com.dradanix.livecricket.hdtv.api.RetrofitClient;
import com.dradanix.livecricket.hdtv.model.MatchesModel;

import java.util.ArrayList;

public class LiveMatchFragment extends Fragment {


    public ArrayList<MatchesModel.Datas> arrayList = new ArrayList<>();
    public RecyclerView rv_matches;
    public ProgressBar mypb;
    public SwipeRefreshLayout swipeRefreshLayout;
 LinearLayout noLiveMatch;
    /**
     * Created in onViewCreated and cleared in onDestroyView, so it exists only while the fragment
     * has a view.
     */
    Handler handler;
    /**
     * Each call starts a new request even if an earlier one is still pending; the response either
     * shows the noLiveMatch notice for an empty list or replaces the recycler's adapter.
     */
    public void getLiveMatchData() {
        mypb.setVisibility(View.VISIBLE);

            retrofit2.Call<MatchesModel> call = RetrofitClient.getInstance().getMyApi().getCategories(12,12,12);


        call.enqueue(new retrofit2.Callback<MatchesModel>() {
            @Override
            public void onResponse(retrofit2.Call<MatchesModel> call, final retrofit2.Response<MatchesModel> response) {
                try {
                    arrayList=response.body().getInProgressFixtures();

                    Gson objectGson = new Gson();
                    // The whole body, not only the in-progress list, is serialized and handed to
                    // the adapter along with the list.
                    String matchss = objectGson.toJson(response.body());

                    // A null body or a null list throws here and is caught. The progress bar is
                    // still hidden afterwards. Either noLiveMatch or the list is shown.
                    if (arrayList.size()==0) {
                        noLiveMatch.setVisibility(View.VISIBLE);
                        rv_matches.setVisibility(View.GONE);
                    } else {
                        noLiveMatch.setVisibility(View.GONE);
                        rv_matches.setVisibility(View.VISIBLE);

                        rv_matches.setAdapter(new MatchAdapter(getActivity(),getContext(), arrayList,matchss, 1));

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                mypb.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(retrofit2.Call<MatchesModel> call, Throwable t) {
                // On failure only the list and progress bar are hidden; noLiveMatch keeps whatever
                // visibility it had.
                mypb.setVisibility(View.GONE);
                rv_matches.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_live_match, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message, which stops the polling
        // runnable.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noLiveMatch=view.findViewById(R.id.noLiveMatch);
        rv_matches = view.findViewById(R.id.rv_match);
        mypb = view.findViewById(R.id.mypb);

        // The polling runnable is removed when the view is destroyed; each new view starts it again.
        handler = new Handler();

        // The first poll runs 20 seconds after the view is created, and the direct fetch below
        // covers the start; each run posts itself again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getLiveMatchData();
                handler.postDelayed(this, 20000);
            }
        }, 20000);


        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Adding Listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                getLiveMatchData();

                // The refresh indicator is stopped right away, not when the request finishes.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // A span count of one makes the grid a single column.
        rv_matches.setLayoutManager(new GridLayoutManager(getActivity(),1));




        getLiveMatchData();


        rv_matches.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Pull to refresh is enabled only while the first attached child's top is at or
                // below the list's top edge; a top of -40 disables it, and an empty list counts as
                // 0.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();

                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }
}
