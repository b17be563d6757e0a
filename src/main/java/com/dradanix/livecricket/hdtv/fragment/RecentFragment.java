/*
 * Loads a list of completed matches through Retrofit and shows it in a single-column list with a
 * progress bar. onViewCreated binds the views, calls getLiveMatchData, and sets up
 * pull-to-refresh, which calls it again. A scroll listener allows pulling only while the list is
 * at its top. Any failure or unreadable response hides both the progress bar and the list.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class RecentFragment extends Fragment {

    /**
     * Replaced on each successful response, and handed to a new MatchAdapter each time.
     */
    public ArrayList<MatchesModel.Datas> arrayList;
    public RecyclerView rv_matches;
    public ProgressBar mypb;
    public SwipeRefreshLayout swipeRefreshLayout;

    public RecentFragment(){

    }

    /**
     * Each call builds a new adapter from the fresh response, not updating the old one. The
     * progress bar stays visible until the callback runs.
     */
    public void getLiveMatchData() {
        mypb.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getMyApi().getCategories(12,12,12).enqueue(new Callback<MatchesModel>() {
            @Override
            public void onResponse(Call<MatchesModel> call, Response<MatchesModel> response) {
                try {

                    // A null body throws here and is caught below. In that case the progress bar
                    // and the list are hidden, as on a failure.
                    arrayList = response.body().getCompletedFixtures();
                    // The whole response body is also serialized to JSON and passed to the adapter
                    // with the match list.
                    String res = new Gson().toJson(response.body());
                    rv_matches.setVisibility(View.VISIBLE);
                    rv_matches.setAdapter(new MatchAdapter(getActivity(), getContext(),arrayList, res,1));

                    mypb.setVisibility(View.GONE);
                }catch (Exception ex){
                    ex.printStackTrace();
                    mypb.setVisibility(View.GONE);
                    rv_matches.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<MatchesModel> call, Throwable t) {
                mypb.setVisibility(View.GONE);
                rv_matches.setVisibility(View.GONE);

            }
        });



    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_match, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        rv_matches = view.findViewById(R.id.rv_match);
        mypb = view.findViewById(R.id.mypb);

        // A grid with a span count of 1 lays items out as one vertical column.
        rv_matches.setLayoutManager(new GridLayoutManager(getActivity(),1));
        getLiveMatchData();

        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLiveMatchData();
                // The swipe spinner stops at once, and the progress bar shown by getLiveMatchData
                // signals loading instead.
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
                // Pull-to-refresh is only allowed while the list is scrolled to the top
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

}
