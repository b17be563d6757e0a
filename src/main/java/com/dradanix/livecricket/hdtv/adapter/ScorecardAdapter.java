/*
 * Binds one scoreboard card per innings, each showing the batting team's name, score, extras and
 * current run rate above nested lists of batsmen, bowlers and fallen wickets. The innings list
 * sits in a static field. The match JSON string is parsed again on every bind to find the home and
 * away teams, and is also passed to each nested adapter. Tapping a card's header calls
 * toggleCountry to show or hide its detail section.
 */
package com.dradanix.livecricket.hdtv.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.model.Scorecard;

import java.util.ArrayList;

import org.json.JSONObject;

public class ScorecardAdapter extends RecyclerView.Adapter<ScorecardAdapter.MyViewHolder> {

    /**
     * Static, so every ScorecardAdapter shares it; each constructor call replaces it, and all
     * instances then read the latest list.
     */
    public static ArrayList<Scorecard.Fixture.Innings> inningsArrayList = new ArrayList<>();
    public final Activity acontext;
    /**
     * Match JSON as a string; onBindViewHolder expects a "fixture" object holding "homeTeam" and
     * "awayTeam", each with an int "id" and a string "name".
     */
    public String matchdata;
    /**
     * Reassigned on every bind, so they hold the teams from the most recent parse.
     */
    public JSONObject homejsonObject,awayjsonObject;


    public ScorecardAdapter(Activity context, ArrayList<Scorecard.Fixture.Innings> inningsArrayList, String matchdata) {
        this.acontext = context;
        ScorecardAdapter.inningsArrayList = inningsArrayList;
        this.matchdata = matchdata;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout country_cl;
        public TextView tv_crr,tv_country, tv_score, tv_total_extras, tv_extras, tv_total_score;
        public RelativeLayout rl_country_score;
        public ImageView iv_updown;
        public RecyclerView rv_players_scores, rv_bowlers,rv_fall_wicket;

        public MyViewHolder(View view) {
            super(view);

            country_cl = view.findViewById(R.id.country_cl);

            rl_country_score = view.findViewById(R.id.rl_country_score);
            tv_country = view.findViewById(R.id.tv_country);
            tv_score = view.findViewById(R.id.tv_score);
            tv_total_extras = view.findViewById(R.id.tv_total_extras);
            tv_extras = view.findViewById(R.id.tv_extras);
            tv_total_score = view.findViewById(R.id.tv_total_score);
            tv_crr = view.findViewById(R.id.tv_crr);
            iv_updown = view.findViewById(R.id.iv_updown);

            rv_players_scores = view.findViewById(R.id.rv_players_scores);
            rv_bowlers = view.findViewById(R.id.rv_bowlers);
            rv_fall_wicket = view.findViewById(R.id.rv_fall_wicket);

        }

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; passing parent
        // lets the layout's params resolve.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoreboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {


        // Any failure in parsing or binding is logged and skips the rest of this block, leaving
        // the card's views as they were; the click listener below is still attached.
        try{
            Scorecard.Fixture.Innings innings = inningsArrayList.get(position);

            JSONObject  mainjsonObject = new JSONObject(matchdata);
            JSONObject fixturejsonObject = mainjsonObject.getJSONObject("fixture");

            homejsonObject = fixturejsonObject.getJSONObject("homeTeam");
            awayjsonObject = fixturejsonObject.getJSONObject("awayTeam");


            try {
                // A batting team id that differs from the home id is treated as the away team.
                // replace removes every "Men", so "India Men" becomes "India " with a trailing
                // space.
                if (innings.getBattingTeamId() == homejsonObject.getInt("id")) {
                    myViewHolder.tv_country.setText(homejsonObject.getString("name").replace("Men", ""));
                } else {
                    myViewHolder.tv_country.setText(awayjsonObject.getString("name").replace("Men", ""));
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            // Reads like "150-4 (20.0)": runs, wickets, then overs as given.
            myViewHolder.tv_score.setText(innings.getRunsScored() + "-" + innings.getNumberOfWicketsFallen() + " (" + innings.getOversBowled() + ")");

            // Each nested RecyclerView needs its own LayoutManager, since one instance cannot be
            // attached to two RecyclerViews.
            LinearLayoutManager layoutManager = new LinearLayoutManager(acontext);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(acontext);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(acontext);

            myViewHolder.rv_players_scores.setLayoutManager(layoutManager);
            myViewHolder.rv_bowlers.setLayoutManager(layoutManager1);
            myViewHolder.rv_fall_wicket.setLayoutManager(layoutManager2);

            // New child adapters are built on every bind, each given this innings's list and the
            // match JSON.
            BatsmanScoreAdapter batsmanScoreAdapter = new BatsmanScoreAdapter(acontext, innings.getBatsmen(),matchdata);
            BowlerAdapter bowlerAdapter = new BowlerAdapter(acontext, innings.getBowlers(),matchdata);
            FallWickersAdapter fallWickersAdapter = new FallWickersAdapter(acontext,innings.getWickets(),matchdata);

            myViewHolder.rv_players_scores.setAdapter(batsmanScoreAdapter);
            myViewHolder.rv_bowlers.setAdapter(bowlerAdapter);
            myViewHolder.rv_fall_wicket.setAdapter(fallWickersAdapter);


            myViewHolder.tv_total_extras.setText("" + innings.getTotalExtras());
            myViewHolder.tv_extras.setText("b " + innings.getByesRuns() + ", lb " + innings.getLegByesRuns() + ", w " + innings.getWideBalls() +
                    ", nb " + innings.getNoBalls() + ", p " + innings.getPenalties());
            myViewHolder.tv_total_score.setText(innings.getRunsScored() + "-" + innings.getNumberOfWicketsFallen());

            // Overs such as "4.3" are 4 overs and 3 balls, so 27 balls. With 30 runs that gives
            // 180/27, about 6.67. When the overs are "0", no ball is bowled and the rate shows 0.0.
            try {
                float over=Float.parseFloat(innings.getOversBowled());
                // The ball digit comes from round(over*10)%10 because 4.3f*10 is 42.999..., which
                // rounds to 43 and yields 3.
                int ballsBowled=((int) over)*6 + Math.round(over*10)%10;
                double runsTimesSix=innings.getRunsScored()*6;
                double results=ballsBowled==0 ? 0 : runsTimesSix/ballsBowled;
                // The double is shown unrounded, for example "CRR 6.666666666666667".
                myViewHolder.tv_crr.setText("CRR "+results);
            }catch (NumberFormatException el){
                // Overs text that is not a number leaves tv_crr with its previous text.
                el.printStackTrace();
            }



        }catch (Exception e){
            e.printStackTrace();
        }



        // Set outside the try so the header still toggles when binding failed.
        myViewHolder.rl_country_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCountry(myViewHolder);
            }
        });

    }

    @Override
    public int getItemCount() {
        return inningsArrayList.size();
    }


    /**
     * Flips country_cl between VISIBLE and GONE and sets the arrow icon to match; the current
     * state is read from the view, so the adapter stores none.
     */
    public static void toggleCountry(MyViewHolder myViewHolder) {
        if (myViewHolder.country_cl.getVisibility() == View.VISIBLE) {
            myViewHolder.iv_updown.setImageResource(R.drawable.ic_up_collapse);
            myViewHolder.country_cl.setVisibility(View.GONE);
        } else {
            myViewHolder.iv_updown.setImageResource(R.drawable.ic_down_extend);
            myViewHolder.country_cl.setVisibility(View.VISIBLE);
        }
    }


}
