/*
 * Lists the overs of a commentary innings, and each over row holds its own nested RecyclerView of
 * balls driven by CommentaryDetailsAdapter. mtype picks the row layout for the whole adapter. A
 * value of 1 uses item_commentary and fills an over summary header; any other value uses the
 * highlight layout and leaves the header untouched. Each bind hands the over's ball list and over
 * number to a new detail adapter.
 */
package com.dradanix.livecricket.hdtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.model.CommentaryModel;

import java.util.ArrayList;

public class CommentaryAdapter extends RecyclerView.Adapter<CommentaryAdapter.MyViewHolder> {
    /**
     * Overwritten on every bind, so it only holds the balls of the most recently bound over.
     */
    public ArrayList<CommentaryModel.Innings.Overs.Balls> ballsArrayList;
    public final Context acontext;
    public ArrayList<CommentaryModel.Innings.Overs> oversArrayList;
    /**
     * mtype is fixed per adapter; 1 means full commentary with headers, any other value means
     * highlights.
     */
    public int mtype = 0;

    public CommentaryAdapter(Context acontext, ArrayList<CommentaryModel.Innings.Overs> oversArrayList, int mtype) {
        this.acontext = acontext;
        this.oversArrayList = oversArrayList;
        this.mtype = mtype;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every row uses the layout chosen by mtype.
        if (mtype == 1) {
            return new MyViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_commentary, parent, false));
        } else {
            return new MyViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_commentary_highlight, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        try {
            final CommentaryModel.Innings.Overs modal = oversArrayList.get(i);
            if (mtype == 1) {
                // Example: over 5 with 12 runs shows "5 OVERS    12 Runs", an innings total of 87
                // for 3 shows "87 - 3", and the run rate shows as "CRR 7.5".
                holder.tv_overs_runs.setText(modal.getOverNumber() + " OVERS" + "    " + modal.getTotalRuns() + " Runs");
                holder.tv_total_run.setText(modal.getTotalInningRuns() + " - " + modal.getTotalInningWickets());
                holder.tv_run_rate.setText("CRR " + modal.getRunrate());
            }
            // A one-column grid behaves as a vertical list. A new layout manager and detail
            // adapter are set on every bind, replacing those from the row's previous over.
            holder.rv_commentry.setLayoutManager(new GridLayoutManager(acontext, 1));
            ballsArrayList=oversArrayList.get(i).getBalls();
            // The over number is passed so the detail adapter can label each ball with the count
            // of completed overs.
            holder.rv_commentry.setAdapter(
                    new CommentaryDetailsAdapter(
                            acontext, ballsArrayList, modal.getOverNumber()
                    )
            );
        } catch (Exception e) {
            // A failure in any step is only printed, leaving the row partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return oversArrayList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_overs_runs, tv_total_run, tv_run_rate;
        public RecyclerView rv_commentry;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_overs_runs = itemView.findViewById(R.id.tv_overs_runs);
            tv_total_run = itemView.findViewById(R.id.tv_total_run);
            tv_run_rate = itemView.findViewById(R.id.tv_run_rate);
            rv_commentry = itemView.findViewById(R.id.rv_commentry);
        }
    }
}
