/*
 * Lists upcoming matches fetched in a single request, with pull-to-refresh repeating that request
 * and no timed polling. onViewCreated sets up the list in one column and fetches at once; each
 * successful response replaces arrayList and installs a new MatchAdapter built from the upcoming
 * fixtures and the whole response as JSON. A failed request or an unreadable body hides the list
 * without showing any message.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingFragment extends Fragment {

    public RecyclerView rv_matches;
    public ProgressBar mypb;

    /**
     * Replaced by each response; it holds only the upcoming fixtures, not the other lists in the
     * response.
     */
    public ArrayList<MatchesModel.Datas> arrayList;

    public SwipeRefreshLayout swipeRefreshLayout;

    public UpcomingFragment() {
    }

    public void getLiveMatchData() {
        mypb.setVisibility(View.VISIBLE);
        // The three integer arguments are passed as they stand; getCommentry-style checks on the
        // match are not needed here, since nothing is selected.
        Call<MatchesModel> call = RetrofitClient.getInstance().getMyApi().getCategories(12, 12, 12);
        call.enqueue(new Callback<MatchesModel>() {
            @Override
            public void onResponse(Call<MatchesModel> call, Response<MatchesModel> response) {

                // A missing body throws here and is printed; the list is hidden, as on a failure,
                // and the progress bar is still hidden below.
                try {

                    arrayList =response.body().getUpcomingFixtures();
                    // Serialized so the adapter receives the whole response as a JSON string
                    // alongside the list.
                    String myobject = new Gson().toJson(response.body());

                    rv_matches.setVisibility(View.VISIBLE);

                    rv_matches.setAdapter(new MatchAdapter(getActivity(), getContext(), arrayList, myobject,1));


                } catch (Exception e) {
                    e.printStackTrace();
                    rv_matches.setVisibility(View.GONE);
                }
                // Runs after both the success path and the catch, so the progress bar is hidden
                // whichever path is taken.
                mypb.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<MatchesModel> call, Throwable t) {
                // Unlike the scorecard screen, there is no text view for an error message, so the
                // user only sees an empty screen.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_match, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv_matches = view.findViewById(R.id.rv_match);
        mypb = view.findViewById(R.id.mypb);
        // A span count of 1 lays the cards out as a single column.
        rv_matches.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        getLiveMatchData();

        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLiveMatchData();
                // The swipe spinner stops as soon as the request is enqueued; mypb shows the
                // loading state until the callback runs.
                swipeRefreshLayout.setRefreshing(false);

            }
        });
        rv_matches.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
