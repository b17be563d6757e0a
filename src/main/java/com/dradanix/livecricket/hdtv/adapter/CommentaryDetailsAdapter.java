/*
 * Shows one row per ball of a single over: a "completedOvers.ballNumber" label, a coloured marker
 * and the ball's commentary text. Both the marker and the text come from the last comment in the
 * ball's comment list. The marker is chosen by searching that message for the case-sensitive
 * markers "FOUR!", "SIX!" and "OUT!" in that order.
 */
package com.dradanix.livecricket.hdtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.model.CommentaryModel;

import java.util.ArrayList;

public class CommentaryDetailsAdapter extends RecyclerView.Adapter<CommentaryDetailsAdapter.MyViewHolder> {
    /**
     * Overwritten on each bind with the current ball's comments.
     */
    public ArrayList<CommentaryModel.Innings.Overs.Balls.Comments> commentsArrayList;
    public final Context acontext;
    public ArrayList<CommentaryModel.Innings.Overs.Balls> ballsArrayList;
    /**
     * Over number as received from CommentaryAdapter; the label treats it as counting from 1.
     */
    public int moverNumber = 0;

    public CommentaryDetailsAdapter(Context acontext, ArrayList<CommentaryModel.Innings.Overs.Balls> ballsArrayList, int overNumber) {
        this.acontext = acontext;
        this.ballsArrayList = ballsArrayList;
        moverNumber = overNumber;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_commentary_details, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        try {
            // Example: over 5, ball 3 gives the label "4.3", because four overs are complete.
            int completedOvers = moverNumber - 1;
            final int ballNumber = ballsArrayList.get(i).getBallNumber();

            holder.tv_balls.setText(completedOvers + "." + ballNumber + "");
            commentsArrayList = ballsArrayList.get(i).getComments();
            // Only the last comment of the ball is used. An empty comment list throws here, and
            // the catch below stops the rest of the bind.
            String msg = commentsArrayList.get(commentsArrayList.size() - 1).getMessage();
            // The first match wins, so a message containing both "FOUR!" and "OUT!" is marked "4".
            if (msg.contains("FOUR!")) {
                holder.tv_extra.setText("4");
                holder.tv_extra.setBackgroundResource(R.drawable.circle_blue);
            } else if (msg.contains("SIX!")) {
                holder.tv_extra.setText("6");
                holder.tv_extra.setBackgroundResource(R.drawable.circle_purple);
            } else if (msg.contains("OUT!")) {
                holder.tv_extra.setText("W");
                holder.tv_extra.setBackgroundResource(R.drawable.circle_red);
            } else {
                // an ordinary ball clears the marker a recycled row may still show
                holder.tv_extra.setText("");
                // Resource id 0 removes the background drawable entirely.
                holder.tv_extra.setBackgroundResource(0);
            }
            holder.tv_commentry.setText(msg);
        } catch (Exception e) {
            // Exceptions are only printed, so a failing row keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ballsArrayList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_commentry, tv_balls, tv_extra;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_commentry = itemView.findViewById(R.id.tv_commentry);
            tv_balls = itemView.findViewById(R.id.tv_balls);
            tv_extra = itemView.findViewById(R.id.tv_extra);
        }
    }
}
