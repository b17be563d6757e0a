/*
 * Binds each batsman in a scorecard innings to a row showing dismissal, runs, balls, fours, sixes
 * and strike rate. The display name is found by parsing the raw match JSON in mmatchdata and
 * scanning its "players" array for an entry whose "id" equals the batsman's playerId. Tapping a
 * row asks GInterstitialAd to show an interstitial. When its callback runs, the adapter opens the
 * player details screen with the same match JSON and the player id.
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

public class BatsmanScoreAdapter extends RecyclerView.Adapter<BatsmanScoreAdapter.MyViewHolder> {
    public final Activity acontext;
    /**
     * Raw match JSON string; it is parsed again on every bind, so the cost of a bind grows with
     * the number of players.
     */
    public String mmatchdata;
    /**
     * The list passed to the constructor is stored by reference, not copied.
     */
    public ArrayList<Scorecard.Fixture.Innings.Batsman> batsmanArrayList;

    public BatsmanScoreAdapter(Activity mcontext, ArrayList<Scorecard.Fixture.Innings.Batsman>
            batsmanArraya, String matchdata) {
        acontext = mcontext;
        batsmanArrayList = batsmanArraya;
        mmatchdata = matchdata;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_batsman, parent, false));
    }

    public void openPlayerDetails(Scorecard.Fixture.Innings.Batsman batsman) {
        // The intent is built inside callbackCall, so the details screen opens only when the
        // interstitial code invokes the callback.
        GInterstitialAd.getInstancead().ShowInterstitial(acontext, new AppController.AdCallback() {
            @Override
            public void callbackCall() {
                Intent mintent=new Intent(acontext, DradaNixCrickAct_PlayerDetails.class);
                // The whole match JSON is passed on so the details screen gets the same data this
                // adapter uses for names.
                mintent.putExtra("MATCHDATA",mmatchdata);
                mintent.putExtra("PLAYER_ID",batsman.playerId);
                acontext.startActivity(mintent);
            }
        });


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {
            Scorecard.Fixture.Innings.Batsman cmodal = batsmanArrayList.get(position);
            // Concatenating with "" turns each value into a String, so a numeric field is shown as
            // text rather than being read as a resource id by setText(int). A null text field
            // shows as "null".
            holder.tv_out_details.setText(cmodal.dismissalText + "");
            holder.tv_run.setText(cmodal.runsScored + "");
            holder.tv_balls.setText(cmodal.ballsFaced + "");
            holder.tv_fours.setText(cmodal.foursScored + "");
            holder.tv_sixs.setText(cmodal.sixesScored + "");
            holder.tv_srate.setText(cmodal.strikeRate + "");
            JSONObject jsonObject = new JSONObject(mmatchdata);
            JSONArray array = jsonObject.getJSONArray("players");
            // The loop does not stop at the first hit, so if ids repeat, the last matching
            // player's name is the one shown.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (obj.getInt("id") == cmodal.playerId) {
                    holder.tv_batsman.setText(obj.getString("displayName"));
                }
            }


            // The listener is reset on every bind and captures this position's batsman.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPlayerDetails(cmodal);
                }
            });
        } catch (Exception e) {
            // Any failure, such as malformed JSON or a missing "players" key, is only printed. It
            // also skips the remaining steps, including attaching the click listener.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return batsmanArrayList.size();
    }


    /**
     * Looks up the seven text views once per inflated row so binds do not search the view tree
     * again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_out_details, tv_batsman, tv_run, tv_balls, tv_fours, tv_sixs, tv_srate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_batsman = itemView.findViewById(R.id.tv_batsman);
            tv_out_details = itemView.findViewById(R.id.tv_out_details);
            tv_run = itemView.findViewById(R.id.tv_run);
            tv_balls = itemView.findViewById(R.id.tv_balls);
            tv_fours = itemView.findViewById(R.id.tv_fours);
            tv_sixs = itemView.findViewById(R.id.tv_sixs);
            tv_srate = itemView.findViewById(R.id.tv_srate);

        }
    }
}
