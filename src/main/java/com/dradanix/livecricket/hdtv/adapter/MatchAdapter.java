/*
 * Binds a list of matches to rows of item_matches, showing series and match name, venue, game
 * type, both teams' short names and logos, per-team scores and the result text, and it fills rows
 * only when type is 1. The score text is built from the innings list: its length picks a branch,
 * and each innings goes to the home or away score view by comparing its batting team id with the
 * two team ids. Tapping a row turns that match into JSON with Gson and calls
 * showAdThenOpenDetails. That method starts the details screen from the interstitial ad's
 * callback, passing the full list, the row's position and that JSON.
 */
package com.dradanix.livecricket.hdtv.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.ValriVia.AppData.apidata.AppController;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_MatchDetails;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.model.MatchesModel;

import java.util.ArrayList;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MyViewHolder> {

    /**
     * Only the value 1 makes onBindViewHolder fill a row; with any other value the holder is left
     * as it was inflated or last bound.
     */
    public int type;
    /**
     * Backs both the row count and the rows, and the same list goes into the details intent
     * through putParcelableArrayListExtra, so its element type has to be Parcelable.
     */
    public ArrayList<MatchesModel.Datas> matchesModelArrayList;
    /**
     * These score strings are adapter fields, not locals, so a value set while binding one row is
     * still there when the next row is bound; each branch sets one before it shows it.
     */
    String inningsScore, inningsScore2, inningsScore3;
    /**
     * Host activity handed to the interstitial ad; acontext, not this, is used to load the logos
     * and to start the details screen.
     */
    Activity mActivity;
    public final Context acontext;
    public String amatchdata;

    /**
     * Stores the caller's list itself, not a copy, so changes the caller makes to it are what the
     * adapter shows once it is notified.
     */
    public MatchAdapter(Activity mActivity, Context mContext, ArrayList<MatchesModel.Datas> model, String jsonmatchdata, int type) {
        this.mActivity = mActivity;
        this.acontext = mContext;
        this.matchesModelArrayList = model;
        this.amatchdata = jsonmatchdata;
        this.type = type;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Any exception while binding, such as a missing competition, venue or team, stops the row
        // part way and is only printed; views set before it keep their new values and the rest
        // keep what they showed before.
        try {
            if (type == 1) {

                final MatchesModel.Datas model = matchesModelArrayList.get(position);

                holder.match_vanue_type.setText(model.getGameType());

                holder.series_name.setText(model.getCompetition().getName() + " " + model.getName());
                holder.match_vanue.setText(model.getVenue().getName());
                holder.country1_name.setText(model.getHomeTeam().getShortName());
                holder.country2_name.setText(model.getAwayTeam().getShortName());

                // Glide loads each logo asynchronously into its flag view, so the image can appear
                // after the text.
                Glide.with(acontext).load(model.getHomeTeam().getLogoUrl()).into(holder.country1_flag);
                Glide.with(acontext).load(model.getAwayTeam().getLogoUrl()).into(holder.country2_flag);

                Log.e("=====111", "onBindViewHolder: " + position);


                // The number of innings picks the branch. Both score views are cleared first, so a
                // team that has not batted shows no score from a recycled holder.
                holder.country1_score1.setText("");
                holder.country2_score1.setText("");
                // One innings means only the batting team has a score; for example, home batting
                // at 87-2 gives country1 "87-2" while country2 stays empty. An innings list with
                // none or more than four entries matches no branch, and both views stay cleared.
                if (model.getInnings().size() == 1) {
                    for (int i = 0; i < model.getInnings().size(); i++) {
                        if (model.getInnings().get(i).getBattingTeamId() == model.getHomeTeam().getId()) {
                            inningsScore = model.getInnings().get(i).getRunsScored() + "-" + model.getInnings().get(i).getNumberOfWicketsFallen();
                            holder.country1_score1.setText(inningsScore);
                        } else if (model.getInnings().get(i).getBattingTeamId() == model.getAwayTeam().getId()) {
                            inningsScore = model.getInnings().get(i).getRunsScored() + "-" + model.getInnings().get(i).getNumberOfWicketsFallen();
                            holder.country2_score1.setText(inningsScore);
                        }
                    }
                } else if (model.getInnings().size() == 2) {
                    for (int i = 0; i < model.getInnings().size(); i++) {
                        if (i == 0) {
                            if (model.getInnings().get(0).getBattingTeamId() == model.getHomeTeam().getId()) {
                                inningsScore2 = model.getInnings().get(0).getRunsScored() + "-" + model.getInnings().get(0).getNumberOfWicketsFallen();
                                holder.country1_score1.setText(inningsScore2);
                            } else if (model.getInnings().get(0).getBattingTeamId() == model.getAwayTeam().getId()) {
                                inningsScore2 = model.getInnings().get(0).getRunsScored() + "-" + model.getInnings().get(0).getNumberOfWicketsFallen();
                                holder.country2_score1.setText(inningsScore2);
                            }
                        } else if (i == 1) {
                            if (model.getInnings().get(1).getBattingTeamId() == model.getHomeTeam().getId()) {
                                inningsScore2 = model.getInnings().get(1).getRunsScored() + "-" + model.getInnings().get(1).getNumberOfWicketsFallen();
                                holder.country1_score1.setText(inningsScore2);
                            } else if (model.getInnings().get(1).getBattingTeamId() == model.getAwayTeam().getId()) {
                                inningsScore2 = model.getInnings().get(i).getRunsScored() + "-" + model.getInnings().get(1).getNumberOfWicketsFallen();
                                holder.country2_score1.setText(inningsScore2);
                            }
                        }
                    }
                } else if (model.getInnings().size() == 3) {

                    // score keeps the home team's first innings and score2 the away team's, as
                    // "runs-wickets", so the third is shown after its team's, e.g. "150-10 & 210-4".
                    String score = null, score2 = null;
                    for (int i = 0; i < model.getInnings().size(); i++) {
                        if (i == 0) {
                            if (model.getInnings().get(0).getBattingTeamId() == model.getHomeTeam().getId()) {
                                score = model.getInnings().get(0).getRunsScored() + "-" + model.getInnings().get(0).getNumberOfWicketsFallen();
                                holder.country1_score1.setText(score);
                            } else if (model.getInnings().get(0).getBattingTeamId() == model.getAwayTeam().getId()) {
                                score2 = model.getInnings().get(0).getRunsScored() + "-" + model.getInnings().get(0).getNumberOfWicketsFallen();
                                holder.country2_score1.setText(score2);
                            }
                        } else if (i == 1) {
                            if (model.getInnings().get(1).getBattingTeamId() == model.getHomeTeam().getId()) {
                                score = model.getInnings().get(1).getRunsScored() + "-" + model.getInnings().get(1).getNumberOfWicketsFallen();
                                holder.country1_score1.setText(score);
                            } else if (model.getInnings().get(1).getBattingTeamId() == model.getAwayTeam().getId()) {
                                score2 = model.getInnings().get(i).getRunsScored() + "-" + model.getInnings().get(1).getNumberOfWicketsFallen();
                                holder.country2_score1.setText(score2);
                            }
                        } else if (i == 2) {
                            // The third innings replaces its team's text with both innings joined.
                            // For example, home 300-10, away 150-10 and then away again at 90-2
                            // leaves country1 at "300-10" and gives country2 "150-10 & 90-2".
                            if (model.getInnings().get(2).getBattingTeamId() == model.getHomeTeam().getId()) {
                                inningsScore3 = score + " & " + model.getInnings().get(2).getRunsScored() + "-" + model.getInnings().get(2).getNumberOfWicketsFallen();
                                holder.country1_score1.setText(inningsScore3);
                            } else if (model.getInnings().get(i).getBattingTeamId() == model.getAwayTeam().getId()) {
                                inningsScore3 = score2 + " & " + model.getInnings().get(2).getRunsScored() + "-" + model.getInnings().get(2).getNumberOfWicketsFallen();
                                holder.country2_score1.setText(inningsScore3);
                            }
                        }
                    }
                } else if (model.getInnings().size() == 4) {
                    // score holds the home team's first innings and score2 the away team's. Each
                    // is joined with its team's second innings, which gives text like "180-10 & 95-3".
                    String score = null, score2 = null;
                    for (int i = 0; i < model.getInnings().size(); i++) {
                        if (i == 0) {
                            if (model.getInnings().get(0).getBattingTeamId() == model.getHomeTeam().getId()) {
                                score = model.getInnings().get(0).getRunsScored() + "-" + model.getInnings().get(0).getNumberOfWicketsFallen();
                                holder.country1_score1.setText(score);
                            } else if (model.getInnings().get(0).getBattingTeamId() == model.getAwayTeam().getId()) {
                                score2 = model.getInnings().get(0).getRunsScored() + "-" + model.getInnings().get(0).getNumberOfWicketsFallen();
                                holder.country2_score1.setText(score2);
                            }
                        } else if (i == 1) {
                            if (model.getInnings().get(1).getBattingTeamId() == model.getHomeTeam().getId()) {
                                score = model.getInnings().get(1).getRunsScored() + "-" + model.getInnings().get(1).getNumberOfWicketsFallen();
                                holder.country1_score1.setText(score);
                            } else if (model.getInnings().get(1).getBattingTeamId() == model.getAwayTeam().getId()) {
                                score2 = model.getInnings().get(1).getRunsScored() + "-" + model.getInnings().get(1).getNumberOfWicketsFallen();
                                holder.country2_score1.setText(score2);
                            }
                        } else if (i == 2) {
                            if (model.getInnings().get(2).getBattingTeamId() == model.getHomeTeam().getId()) {
                                inningsScore3 = score + " & " + model.getInnings().get(2).getRunsScored() + "-" + model.getInnings().get(2).getNumberOfWicketsFallen();
                                holder.country1_score1.setText(inningsScore3);
                            } else if (model.getInnings().get(2).getBattingTeamId() == model.getAwayTeam().getId()) {
                                inningsScore3 = score2 + " & " + model.getInnings().get(2).getRunsScored() + "-" + model.getInnings().get(2).getNumberOfWicketsFallen();
                                holder.country2_score1.setText(inningsScore3);
                            }
                        } else if (i == 3) {
                            if (model.getInnings().get(3).getBattingTeamId() == model.getHomeTeam().getId()) {
                                inningsScore3 = score + " & " + model.getInnings().get(3).getRunsScored() + "-" + model.getInnings().get(3).getNumberOfWicketsFallen();
                                holder.country1_score1.setText(inningsScore3);
                            } else if (model.getInnings().get(3).getBattingTeamId() == model.getAwayTeam().getId()) {
                                inningsScore3 = score2 + " & " + model.getInnings().get(3).getRunsScored() + "-" + model.getInnings().get(3).getNumberOfWicketsFallen();
                                holder.country2_score1.setText(inningsScore3);
                            }
                        }
                    }
                }

                holder.match_result.setText(model.getResultText());

                // The listener captures this bind's position and model and is replaced on every
                // bind, so a recycled row opens the match it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The JSON is built when the row is tapped, from the model object captured
                        // at bind time.
                        showAdThenOpenDetails(position, new Gson().toJson(model));

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the interstitial through the shared GInterstitialAd instance and opens the details
     * screen only inside callbackCall, so the screen starts when, and only if, the ad code calls
     * back. The intent carries the whole list under MATCHDETAILS, the tapped index under POSITION
     * and that match's JSON under MATCHDATA. Any reader of these extras must use the same key
     * strings.
     */
    public void showAdThenOpenDetails(int pos, String matchJson) {
        GInterstitialAd.getInstancead().ShowInterstitial(mActivity, new AppController.AdCallback() {
            @Override
            public void callbackCall() {
                final Intent intent = new Intent(acontext, DradaNixCrickAct_MatchDetails.class);
                intent.putParcelableArrayListExtra("MATCHDETAILS", matchesModelArrayList);
                intent.putExtra("POSITION", pos);
                intent.putExtra("MATCHDATA", matchJson);
                acontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size on each call, so the list must be non-null by the time the RecyclerView
        // lays out.
        return matchesModelArrayList.size();
    }

    /**
     * Looks up the views of item_matches once per inflated row, so binding only sets values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView series_name, match_vanue, country1_score1, country1_score2, country1_name;
        public TextView match_vanue_type, country2_name, country2_score1, country2_score2, match_result;
        public ImageView country1_flag, country2_flag;


        public MyViewHolder(View itemView) {
            super(itemView);

            match_vanue_type = itemView.findViewById(R.id.match_vanue_type);
            series_name = itemView.findViewById(R.id.series_name);
            match_vanue = itemView.findViewById(R.id.match_vanue);
            country1_name = itemView.findViewById(R.id.country1_name);
            country1_score1 = itemView.findViewById(R.id.country1_score1);
            country1_score2 = itemView.findViewById(R.id.country1_score2);
            country2_name = itemView.findViewById(R.id.country2_name);
            country2_score1 = itemView.findViewById(R.id.country2_score1);
            country2_score2 = itemView.findViewById(R.id.country2_score2);
            match_result = itemView.findViewById(R.id.match_result);

            country1_flag = itemView.findViewById(R.id.country1_flag);
            country2_flag = itemView.findViewById(R.id.country2_flag);
        }
    }
}
