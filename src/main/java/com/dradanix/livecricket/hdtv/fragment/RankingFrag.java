/*
 * Shows cricket rankings in a list, as player rows for batting, bowling or all-rounder or as team
 * rows, chosen by the "selection" argument, and filtered by the checked Test, ODI or T20 button.
 * onViewCreated places a native ad, picks one of the two inner adapters and starts fetchRanking.
 * fetchRanking downloads the whole ranking once and caches it in the ranking field.
 * showRankingData then refills the shared items list for one format. Once the ranking is cached,
 * switching format or pulling to refresh only re-filters the cached data. The network request runs
 * again only while ranking is still null.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.facebook.ads.NativeAdLayout;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.model.mymodelclass.PlayerCurrentRanks;
import com.dradanix.livecricket.hdtv.model.mymodelclass.PlayerRank;
import com.dradanix.livecricket.hdtv.model.mymodelclass.Ranking;
import com.dradanix.livecricket.hdtv.model.mymodelclass.Team;
import com.dradanix.livecricket.hdtv.model.mymodelclass.TeamCurrentRanks;
import com.dradanix.livecricket.hdtv.utility.Common;
import com.dradanix.livecricket.hdtv.utility.Constant;
import com.dradanix.livecricket.hdtv.utility.StringUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class RankingFrag extends Fragment {

    public TextView messageView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public RadioGroup formatRadioGroup;
    public RadioButton testRadioButton;

    /**
     * 0, 1 and 2 show player batting, bowling and all-rounder ranks, and 3 shows team ranks. Any
     * other value adds no rows and leaves the message view unchanged in showRankingData.
     */
    public int selection;
    /**
     * Chooses how fetch errors are reported: true shows a short toast, and false writes the error
     * into messageView.
     */
    public boolean showErrorToast = false;

    /**
     * Full response from the last successful fetch, holding every format for players and teams.
     * While it is null, format changes and refreshes send a new request instead of filtering.
     */
    public Ranking ranking;
    /**
     * Backing list shared by whichever adapter is in use. It mixes a header placeholder at index 0
     * with rank rows, and each adapter tells them apart by type.
     */
    public List<Object> items = new ArrayList<>();
    public PlayerAdapter playerAdapter;
    public TeamRankingAdapter teamAdapter;
    /**
     * Default request address. A "rank.url" system property, when set, takes its place in
     * fetchRanking.
     */
    public static final String RANK_URL = new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 115, 109, 97, 112, 112, 115, 46, 99, 114,
            105, 99, 98, 117, 122, 122, 46, 99, 111, 109, 47, 99, 114, 105, 99, 98, 117, 122, 122, 45, 97, 110,
            100, 114, 111, 105, 100, 47, 115, 116, 97, 116, 115, 47, 114, 97, 110, 107, 105, 110, 103, 47});
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must return a bundle, or this call throws. A missing "selection" key
        // reads as 0, the batting list.
        selection = getArguments().getInt("selection");
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = view.findViewById(R.id.all_native);
        // Admob or Google partner flags take priority over the Facebook flag. With no flag equal
        // to "1", the ad area is hidden.
        if (PreferenceManager.getIsAdmob().equals("1") || (PreferenceManager.getIsGPartner().equals("1"))){
            AppController.ShowGoogleNativeSmallAd(getActivity(),layout);
        } else if (PreferenceManager.getIsfacebook().equals("1")){
            NativeAdLayout facebookNativeContainer = view.findViewById(R.id.native_ad_container);
            AppController.ShowFacebookNativeSmallad(getActivity(),facebookNativeContainer,true);
        } else {
            layout.setVisibility(View.GONE);
        }
        messageView = view.findViewById(R.id.tvMessage);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        formatRadioGroup = view.findViewById(R.id.rgFormat);
        RadioButton odiRadioButton = view.findViewById(R.id.rbOdi);
        testRadioButton = view.findViewById(R.id.rbTest);
        RadioButton t20RadioButton = view.findViewById(R.id.rbT20);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Only one adapter is created, so showRankingData and fetchRanking must test or assume the
        // matching one for the current selection.
        if (selection == 3) {
            teamAdapter = new TeamRankingAdapter();
            recyclerView.setAdapter(teamAdapter);
        } else {
            playerAdapter = new PlayerAdapter();
            recyclerView.setAdapter(playerAdapter);
        }
        // Test is the starting format. The button is checked before the change listener is
        // registered, so this check does not start a second fetch or show.
        fetchRanking(Constant.TEST);
        testRadioButton.setChecked(true);

        // Each button first tries the cached ranking. For example, switching to ODI after a
        // successful load only calls showRankingData(ODI) and sends no request.
        formatRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbTest) {
                    if (ranking != null) {
                        showRankingData(Constant.TEST);
                    } else {
                        fetchRanking(Constant.TEST);
                    }
                } else if (checkedId == R.id.rbOdi) {
                    if (ranking != null) {
                        showRankingData(Constant.ODI);
                    } else {
                        fetchRanking(Constant.ODI);
                    }
                } else if (checkedId == R.id.rbT20) {
                    if (ranking != null) {
                        showRankingData(Constant.T20);
                    } else {
                        fetchRanking(Constant.T20);
                    }
                }
            }
        });
        // The refresh gesture reuses the cached ranking when present, so new server data is only
        // requested while the first load has not succeeded.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                int id = formatRadioGroup.getCheckedRadioButtonId();
                if (id == R.id.rbTest) {
                    if (ranking != null) {
                        showRankingData(Constant.TEST);
                    } else {
                        fetchRanking(Constant.TEST);
                    }
                } else if (id == R.id.rbOdi) {
                    if (ranking != null) {
                        showRankingData(Constant.ODI);
                    } else {
                        fetchRanking(Constant.ODI);
                    }
                } else if (id == R.id.rbT20) {
                    if (ranking != null) {
                        showRankingData(Constant.T20);
                    } else {
                        fetchRanking(Constant.T20);
                    }
                }
            }
        });
    }

    /**
     * The format argument picks which format to show when the response arrives and no format
     * button is checked. The request itself is the same for every format.
     */
    public void fetchRanking(final int format) {
        // The list is emptied and both adapters notified before the request, so old rows disappear
        // while the spinner runs. Only the adapter that exists is notified.
        messageView.setVisibility(View.GONE);
        items.clear();
        if (playerAdapter != null) playerAdapter.notifyDataSetChanged();
        if (teamAdapter != null) teamAdapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(true);
        // The request has no format parameter, since the response carries every format and
        // showRankingData filters it locally.
        new ANRequest.GetRequestBuilder<>(System.getProperty("rank.url", RANK_URL))
                .build()
                .getAsObject(Ranking.class, new ParsedRequestListener<Ranking>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(final Ranking ranking) {

                        messageView.setVisibility(View.GONE);
                        items.clear();
                        swipeRefresh.setRefreshing(false);
                        // The response is stored before it is displayed, because showRankingData
                        // reads the field rather than a parameter.
                        RankingFrag.this.ranking = ranking;
                        // This shows the format of the checked button, which the user may have
                        // changed while the request ran; format only when no button is checked.
                        int id = formatRadioGroup.getCheckedRadioButtonId();
                        showRankingData(id == R.id.rbTest ? Constant.TEST : id == R.id.rbOdi ? Constant.ODI : id == R.id.rbT20 ? Constant.T20 : format);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        swipeRefresh.setRefreshing(false);
                        items.clear();
                        // ConnectException, SocketTimeoutException and UnknownHostException all
                        // extend IOException, so any I/O cause leads to "No internet connection".
                        // Other causes, including a null cause, lead to the generic message.
                        if (error.getCause() instanceof IOException
                                || error.getCause() instanceof ConnectException
                                || error.getCause() instanceof SocketTimeoutException
                                || error.getCause() instanceof UnknownHostException) {
                            if (showErrorToast) {
                                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
                            } else {
                                messageView.setVisibility(View.VISIBLE);
                                messageView.setText("No internet connection");
                            }
                        } else {
                            if (showErrorToast) {
                                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                            } else {
                                messageView.setVisibility(View.VISIBLE);
                                messageView.setText("Something went wrong! \nPlease try after some time");
                            }
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showRankingData(int format) {
        // Rebuilds items from the cached ranking. This needs ranking to be non-null and the
        // adapter for the current selection to exist.
        items.clear();
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        // Only the list for the given format is added. A null rank list adds nothing and
        // leads to the "No ranking" message below.
        if (selection == 0) {
            // For selection 0 with format ODI, only the ODI batting list is added. The other two
            // conditions fail on format.
            if (format == Constant.ODI && ranking.getPlayer().getODI().getBatting().getPlayerCurrentRanks() != null)
                items.addAll(ranking.getPlayer().getODI().getBatting().getPlayerCurrentRanks());
            if (format == Constant.TEST && ranking.getPlayer().getTEST().getBatting().getPlayerCurrentRanks() != null)
                items.addAll(ranking.getPlayer().getTEST().getBatting().getPlayerCurrentRanks());
            if (format == Constant.T20 && ranking.getPlayer().getT20().getBatting().getPlayerCurrentRanks() != null)
                items.addAll(ranking.getPlayer().getT20().getBatting().getPlayerCurrentRanks());
            playerAdapter.notifyDataSetChanged();
        } else if (selection == 1) {
            if (format == Constant.ODI && ranking.getPlayer().getODI().getBowling().getPlayerCurrentRanks() != null)
                items.addAll(ranking.getPlayer().getODI().getBowling().getPlayerCurrentRanks());
            if (format == Constant.TEST && ranking.getPlayer().getTEST().getBowling().getPlayerCurrentRanks() != null)
                items.addAll(ranking.getPlayer().getTEST().getBowling().getPlayerCurrentRanks());
            if (format == Constant.T20 && ranking.getPlayer().getT20().getBowling().getPlayerCurrentRanks() != null)
                items.addAll(ranking.getPlayer().getT20().getBowling().getPlayerCurrentRanks());
            playerAdapter.notifyDataSetChanged();
        } else if (selection == 2) {
            if (format == Constant.ODI && ranking.getPlayer().getODI().getAllrounder().getPlayerCurrentRanks() != null)
                items.addAll(ranking.getPlayer().getODI().getAllrounder().getPlayerCurrentRanks());
            if (format == Constant.TEST && ranking.getPlayer().getTEST().getAllrounder().getPlayerCurrentRanks() != null)
                items.addAll(ranking.getPlayer().getTEST().getAllrounder().getPlayerCurrentRanks());
            if (format == Constant.T20 && ranking.getPlayer().getT20().getAllrounder().getPlayerCurrentRanks() != null)
                items.addAll(ranking.getPlayer().getT20().getAllrounder().getPlayerCurrentRanks());
            playerAdapter.notifyDataSetChanged();
        } else if (selection == 3) {
            // This Team object is the header placeholder. It is not a TeamCurrentRanks, so
            // TeamRankingAdapter gives position 0 view type 0.
            items.add(new Team());
            if (format == Constant.ODI && ranking.getTeam().getODI().getTeamCurrentRanks() != null)
                items.addAll(ranking.getTeam().getODI().getTeamCurrentRanks());
            if (format == Constant.T20 && ranking.getTeam().getT20().getTeamCurrentRanks() != null)
                items.addAll(ranking.getTeam().getT20().getTeamCurrentRanks());
            if (format == Constant.TEST && ranking.getTeam().getTEST().getTeamCurrentRanks() != null)
                items.addAll(ranking.getTeam().getTEST().getTeamCurrentRanks());
            teamAdapter.notifyDataSetChanged();
        }
        // A team count of 1 means only the header placeholder is present. The player list has no
        // placeholder yet, so a count of 0 means it is empty.
        if (selection == 3) {
            if (teamAdapter.getItemCount() == 1) { // only the header placeholder: no team rows
                messageView.setVisibility(View.VISIBLE);
                messageView.setText("No ranking found at this moment");
            } else messageView.setVisibility(View.GONE);
        } else {
            if (playerAdapter.getItemCount() == 0) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText("No ranking found at this moment");
            } else {
                // The PlayerRank placeholder is inserted at index 0 only when player rows exist,
                // so it occupies the header position (view type 0) and every rank row shifts down
                // one.
                items.add(0, new PlayerRank());
                messageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the player rank list from items. Position 0 holds the header placeholder and later
     * positions hold PlayerCurrentRanks rows.
     */
    class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == 1 ?
                    new PlayerViewHolder(StringUtil.inflateLayout(RankingFrag.this, R.layout.item_rank_player, parent, false)) :
                    new PlayerHeaderHolder(StringUtil.inflateLayout(RankingFrag.this, R.layout.item_rank_player_header, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            // Any item that is not a PlayerCurrentRanks, such as the PlayerRank placeholder, gets
            // type 0 and the header layout.
            return items.get(position) instanceof PlayerCurrentRanks ? 1 : 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The header needs no binding because its layout is static. Only type 1 rows read
            // fields from their item.
            switch (holder.getItemViewType()) {
                case 0:
                    PlayerHeaderHolder headerHolder = (PlayerHeaderHolder) holder;
                    break;
                case 1:
                    PlayerViewHolder playerHolder = (PlayerViewHolder) holder;
                    PlayerCurrentRanks ranks = (PlayerCurrentRanks) items.get(position);

                    playerHolder.playerName.setText(ranks.getName());
                    playerHolder.teamText.setText(ranks.getCountry());
                    playerHolder.pointsText.setText(String.valueOf(ranks.getCurrentRating()));
                    playerHolder.rankText.setText(String.valueOf(ranks.getCurrentRank()));
                    // The image address is built from the player id. The grey colour is shown
                    // while loading and also when loading fails.
                    Picasso.get().load(Common.faceImageUrl(String.valueOf(ranks.getId()))).placeholder(R.color.grey_500).error(R.color.grey_500).into(playerHolder.playerImage);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class PlayerViewHolder extends RecyclerView.ViewHolder {

            public TextView playerName, rankText, pointsText, teamText;
            public CircleImageView playerImage;

            PlayerViewHolder(View view) {
                super(view);
                playerName = view.findViewById(R.id.tvPlayer);
                rankText = view.findViewById(R.id.tvRank);
                pointsText = view.findViewById(R.id.tvPoints);
                teamText = view.findViewById(R.id.tvTeam);
                playerImage = view.findViewById(R.id.ivPlayer);
            }
        }

        class PlayerHeaderHolder extends RecyclerView.ViewHolder {

            PlayerHeaderHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * Shows team ranks from the same items list. Position 0 holds the Team header placeholder.
     */
    class TeamRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == 1 ?
                    new TeamViewHolder(StringUtil.inflateLayout(RankingFrag.this, R.layout.item_rank_team, parent, false)) :
                    new TeamHeaderViewHolder(StringUtil.inflateLayout(RankingFrag.this, R.layout.item_rank_team_header, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 is used only for TeamCurrentRanks items. Every other object, including the
            // Team placeholder, uses the header layout.
            return items.get(position) instanceof TeamCurrentRanks ? 1 : 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                switch (holder.getItemViewType()) {
                case 0:
                    TeamHeaderViewHolder headerHolder = (TeamHeaderViewHolder) holder;
                    break;
                case 1:
                    TeamViewHolder teamHolder = (TeamViewHolder) holder;
                    TeamCurrentRanks ranks = (TeamCurrentRanks) items.get(position);

                    // Unlike the player adapter, these values go into setText unconverted, so the
                    // getters' return types decide which setText overload runs.
                    teamHolder.matchesText.setText("Matches: " + ranks.getMatches());
                    teamHolder.ratingText.setText(ranks.getCurrentRating());
                    teamHolder.pointsText.setText(ranks.getCurrentPoints());
                    teamHolder.teamName.setText(ranks.getName());
                    teamHolder.rankText.setText(ranks.getCurrentRank());
                    // Uses the team id to build a flag image address, with the same grey colour
                    // for the placeholder and the error image.
                    Picasso.get().load(Common.flagImageUrl(ranks.getId())).placeholder(R.color.grey_500).error(R.color.grey_500).into(teamHolder.teamImage);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class TeamViewHolder extends RecyclerView.ViewHolder {

            public TextView teamName, rankText, pointsText, matchesText, ratingText;
            public CircleImageView teamImage;

            TeamViewHolder(View view) {
                super(view);
                teamName = view.findViewById(R.id.tvTeam);
                matchesText = view.findViewById(R.id.tvMatches);
                ratingText = view.findViewById(R.id.tvRatings);
                pointsText = view.findViewById(R.id.tvPoints);
                rankText = view.findViewById(R.id.tvRank);
                teamImage = view.findViewById(R.id.ivTeam);
            }
        }

        class TeamHeaderViewHolder extends RecyclerView.ViewHolder {
            TeamHeaderViewHolder(View view) {
                super(view);
            }
        }
    }
}
