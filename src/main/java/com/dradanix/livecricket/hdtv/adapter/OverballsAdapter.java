/*
 * Draws each ball of one over as a small circle whose text and background come from the type id of
 * that ball's last comment. Runs show as digits, fours on blue, sixes on purple, wickets and
 * catches as "W" on red, and extras as short codes; every other result sits on gray.
 */
package com.dradanix.livecricket.hdtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.model.CommentaryModel;

import java.util.ArrayList;

public class OverballsAdapter extends RecyclerView.Adapter<OverballsAdapter.MyViewHolder> {

    /**
     * Reassigned on every bind to the bound ball's comments, so it holds scratch data, not per-row
     * state.
     */
    public ArrayList<CommentaryModel.Innings.Overs.Balls.Comments> commentsArrayList;
    public final Context acontext;
    public ArrayList<CommentaryModel.Innings.Overs.Balls> ballsArrayList;
    public int moverNumber;

    public OverballsAdapter(Context mContext, ArrayList<CommentaryModel.Innings.Overs.Balls> model, int moverNumber) {
        this.acontext = mContext;
        this.ballsArrayList = model;
        this.moverNumber = moverNumber;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_over_balls, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {

            commentsArrayList = ballsArrayList.get(position).getComments();

            // Each ball shows its result by the type of its last comment; a dot ball is a gray "0".
            String result = "0";
            int circle = R.drawable.circle_gray;
            // Matching is exact and case-sensitive on the type id string, and any id not listed
            // falls to the default. An empty comment list or a null type id throws before any view
            // is set, and the catch then leaves the recycled circle as it was.
            switch (commentsArrayList.get(commentsArrayList.size() - 1).getCommentTypeId()) {
                case "One":
                    result = "1";
                    break;
                case "Two":
                    result = "2";
                    break;
                case "Three":
                    result = "3";
                    break;
                case "Four":
                    result = "4";
                    circle = R.drawable.circle_blue;
                    break;
                case "Six":
                    result = "6";
                    circle = R.drawable.circle_purple;
                    break;
                // Both dismissal ids share one red "W".
                case "Wicket":
                case "Catch":
                    result = "W";
                    circle = R.drawable.circle_red;
                    break;
                case "LegBye":
                    result = "lb";
                    break;
                case "Bye":
                    result = "b";
                    break;
                case "NoBall":
                    result = "nb";
                    break;
                case "Wide":
                    result = "wd";
                    break;
                default:
                    break;
            }
            holder.tv_balls.setText(result);
            // Text and background are both set on every bind, so a recycled view shows only this
            // ball's result.
            holder.tv_balls.setBackgroundResource(circle);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ballsArrayList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_balls;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_balls = itemView.findViewById(R.id.tv_balls);

        }
    }
}
