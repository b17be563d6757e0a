/*
 * Shows each bowler of a scorecard innings in a row reusing the batsman item layout, with overs,
 * maidens, runs, wickets and economy in the batsman columns. The bowler name comes from scanning
 * the "players" array of the match JSON in mmatchdata for a matching id. Tapping a row shows an
 * interstitial through GInterstitialAd, and its callback opens the player details screen with the
 * match JSON and the player id.
 */
package com.dradanix.livecricket.hdtv.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.ValriVia.AppData.apidata.AppController;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_PlayerDetails;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.model.Scorecard;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BowlerAdapter extends RecyclerView.Adapter<BowlerAdapter.MyViewHolder> {
    public final Activity acontext;
    public String mmatchdata;
    /**
     * Despite its name, this list holds bowlers; it is stored by reference as passed in.
     */
    public ArrayList<Scorecard.Fixture.Innings.Bowlers> batsmanArrayList;

    public BowlerAdapter(Activity mcontext, ArrayList<Scorecard.Fixture.Innings.Bowlers>
            batsmanArraya, String mmtchdata) {
        acontext = mcontext;
        batsmanArrayList = batsmanArraya;
        mmatchdata = mmtchdata;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The batsman row layout is reused; MyViewHolder maps its columns to bowling figures.
        return new MyViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_batsman, parent, false));
    }

    public void openPlayerDetails(Scorecard.Fixture.Innings.Bowlers bowlers) {
        // Navigation waits for the interstitial callback, so the details screen opens only once
        // callbackCall runs.
        GInterstitialAd.getInstancead().ShowInterstitial(acontext, new AppController.AdCallback() {
            @Override
            public void callbackCall() {
                Intent mintent = new Intent(acontext, DradaNixCrickAct_PlayerDetails.class);
                mintent.putExtra("MATCHDATA", mmatchdata);
                mintent.putExtra("PLAYER_ID", bowlers.playerId);
                acontext.startActivity(mintent);
            }
        });


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {
            Scorecard.Fixture.Innings.Bowlers cmodal = batsmanArrayList.get(position);

            // Overs are shown as "overs.balls" only when there is a partial over. Example: 3 overs
            // and 0 balls shows "3", while 3 overs and 4 balls shows "3.4".
            if (cmodal.ballsBowled==0)
                holder.tv_overs.setText(cmodal.oversBowled+"");
            else
            holder.tv_overs.setText(cmodal.oversBowled+"."+cmodal.ballsBowled+"");

            holder.tv_maidens.setText(cmodal.maidensBowled + "");
            holder.tv_runs.setText(cmodal.runsConceded + "");
            holder.tv_wickets.setText(cmodal.wicketsTaken + "");
            holder.tv_er.setText(cmodal.economy + "");
            // The dismissal view from the shared layout is hidden because bowler rows have nothing
            // to show there.
            holder.tv_out_details.setVisibility(View.GONE);
            JSONObject jsonObject = new JSONObject(mmatchdata);
            JSONArray array = jsonObject.getJSONArray("players");
            // The scan runs over the whole array without breaking, so with duplicate ids the last
            // match sets the name.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (obj.getInt("id") == cmodal.playerId) {
                    holder.tv_bowler.setText(obj.getString("displayName"));
                }
            }


            // The listener is replaced on each bind and captures this row's bowler.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPlayerDetails(cmodal);
                }
            });
        } catch (Exception e) {
            // A parse or lookup failure is only printed and skips the click listener for that row.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return batsmanArrayList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_out_details, tv_bowler, tv_overs, tv_maidens, tv_runs, tv_wickets, tv_er;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The batsman layout's ids are remapped: tv_batsman holds the bowler name, tv_run the
            // overs, tv_balls the maidens, tv_fours the runs, tv_sixs the wickets and tv_srate the
            // economy.
            tv_out_details = itemView.findViewById(R.id.tv_out_details);
            tv_bowler = itemView.findViewById(R.id.tv_batsman);
            tv_overs = itemView.findViewById(R.id.tv_run);
            tv_maidens = itemView.findViewById(R.id.tv_balls);
            tv_runs = itemView.findViewById(R.id.tv_fours);
            tv_wickets = itemView.findViewById(R.id.tv_sixs);
            tv_er = itemView.findViewById(R.id.tv_srate);

        }
    }
}
