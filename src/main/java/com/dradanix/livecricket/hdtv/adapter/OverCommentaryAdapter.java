/*
 * Shows one row per over: its number and total runs, a short comment taken from its first ball,
 * and a horizontal nested list of that over's balls drawn by OverballsAdapter. Each bind sorts the
 * over's balls by id and hands them, with the over number, to a new OverballsAdapter.
 */
package com.dradanix.livecricket.hdtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.model.CommentaryModel;

import java.util.ArrayList;
import java.util.Collections;

public class OverCommentaryAdapter extends RecyclerView.Adapter<OverCommentaryAdapter.MyViewHolder> {

    public ArrayList<CommentaryModel.Innings.Overs> oversArrayList;
    public final Context acontext;
    /**
     * Holds the balls of whichever over was bound last; it is reassigned on every bind.
     */
    public ArrayList<CommentaryModel.Innings.Overs.Balls> ballsArrayList;

    public OverCommentaryAdapter(Context mContext, ArrayList<CommentaryModel.Innings.Overs> model) {
        this.acontext = mContext;
        this.oversArrayList = model;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_over_commentary, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            final CommentaryModel.Innings.Overs model = oversArrayList.get(position);

            // For example, over 12 with 9 runs shows "Ov 12", a blank line, then "9 runs".
            holder.tv_overs_runs.setText("Ov " + model.getOverNumber() + "\n\n" + model.getTotalRuns() + " runs");
            // A new horizontal layout manager, and below it a new OverballsAdapter, is set on each
            // bind, so a recycled row never keeps the previous over's balls.
            holder.rv_commentry.setLayoutManager(new LinearLayoutManager(acontext, LinearLayoutManager.HORIZONTAL, false));

            ballsArrayList = model.getBalls();

            try {
                // Takes the text before the first period of the first ball's second comment, or
                // the whole comment when it has no period. Without that comment the view is empty.
                holder.tv_comment.setText("");
                String comment = ballsArrayList.get(0).getComments().get(1).getMessage();
                // split takes a regex, so the period is escaped; "Full and wide. Driven to cover"
                // shows "Full and wide".
                holder.tv_comment.setText(comment.split("\\.")[0]);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Sorts the list in place by ascending id, so ids 7, 5, 6 become 5, 6, 7. The
                // comment above was read before this sort, so it comes from the ball that was
                // first in the list as received. A failure here is caught on its own, so the
                // nested adapter is still set, with the list unsorted.
                Collections.sort(ballsArrayList, (balls, t1) -> (int) (balls.getId() - t1.getId()));

            } catch (Exception e) {
                e.printStackTrace();
            }

            OverballsAdapter overballsAdapter = new OverballsAdapter(acontext, ballsArrayList, model.getOverNumber());
            holder.rv_commentry.setAdapter(overballsAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return oversArrayList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_overs_runs, tv_comment;
        public RecyclerView rv_commentry;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_overs_runs = itemView.findViewById(R.id.tv_overs_runs);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            rv_commentry = itemView.findViewById(R.id.rv_commentry);
        }
    }
}
