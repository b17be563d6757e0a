/*
 * Binds each fall-of-wicket entry of a scorecard innings to a row with the batsman, the score at
 * that wicket and the over-ball text. The batsman view first shows the raw player id, then is
 * overwritten with the display name if the match JSON's "players" array has a matching "id".
 * Tapping a row shows an interstitial via GInterstitialAd, and its callback opens the player
 * details screen with the match JSON and player id.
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

public class FallWickersAdapter extends RecyclerView.Adapter<FallWickersAdapter.MyViewHolder> {

    public final Activity acontext;
    public String mmatchdata;
    /**
     * Holds wicket entries despite its name; it is kept by reference as passed in.
     */
    public ArrayList<Scorecard.Fixture.Innings.Wickets> batsmanArrayList;

    public FallWickersAdapter(Activity mcontext, ArrayList<Scorecard.Fixture.Innings.Wickets>
            batsmanArraya, String mmatchdata) {
        acontext = mcontext;
        batsmanArrayList = batsmanArraya;
        this.mmatchdata = mmatchdata;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_fallofwicket, parent, false));
    }

    public void openPlayerDetails(Scorecard.Fixture.Innings.Wickets wickets) {
        // The details screen is started only from callbackCall, after the interstitial code hands
        // control back.
        GInterstitialAd.getInstancead().ShowInterstitial(acontext, new AppController.AdCallback() {
            @Override
            public void callbackCall() {
                Intent mintent = new Intent(acontext, DradaNixCrickAct_PlayerDetails.class);
                mintent.putExtra("MATCHDATA", mmatchdata);
                // The same match JSON is forwarded so the details screen can resolve the player
                // from identical data.
                mintent.putExtra("PLAYER_ID", wickets.playerId);
                acontext.startActivity(mintent);
            }
        });


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {
            Scorecard.Fixture.Innings.Wickets cmodal = batsmanArrayList.get(position);
            // The raw id is written first as a fallback, so a player missing from the JSON still
            // shows something.
            holder.tv_batsman.setText(cmodal.playerId + "");
            // Runs and order are joined with a dash. Example: runs 45 and order 2 show as "45-2".
            holder.tv_score.setText(cmodal.runs + "-" + cmodal.order);
            // overBallDisplay is shown exactly as the model provides it.
            holder.tv_overs.setText(cmodal.overBallDisplay + "");
            JSONObject jsonObject = new JSONObject(mmatchdata);
            JSONArray array = jsonObject.getJSONArray("players");
            // No break, so with duplicate ids the last matching entry's name is kept.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (obj.getInt("id") == cmodal.playerId) {
                    holder.tv_batsman.setText(obj.getString("displayName"));
                }
            }


            // Each bind installs a fresh listener capturing this row's wicket entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPlayerDetails(cmodal);
                }
            });
        } catch (Exception e) {
            // A JSON failure is only printed and skips attaching the click listener, although the
            // id text set above stays.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return batsmanArrayList.size();
    }


    /**
     * Caches the three text views of the fall-of-wicket row for reuse across binds.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_batsman, tv_score, tv_overs;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_batsman = itemView.findViewById(R.id.tv_batsman);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_overs = itemView.findViewById(R.id.tv_overs);

        }
    }
}
