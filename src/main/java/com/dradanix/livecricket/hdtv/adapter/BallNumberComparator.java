/*
 * Supplies a single shared comparator that sorts commentary balls in ascending order of
 * getBallNumber.
 */
package com.dradanix.livecricket.hdtv.adapter;

import com.dradanix.livecricket.hdtv.model.CommentaryModel;

import java.util.Comparator;

/* Orders balls by their ball number. */
public final class BallNumberComparator implements Comparator<CommentaryModel.Innings.Overs.Balls> {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final BallNumberComparator INSTANCE = new BallNumberComparator();

    private BallNumberComparator() {
    }

    @Override
    public final int compare(CommentaryModel.Innings.Overs.Balls first, CommentaryModel.Innings.Overs.Balls second) {
        // Example: balls 2 and 5 give a negative result, so 2 sorts first; equal numbers give 0.
        return Integer.valueOf(first.getBallNumber()).compareTo(Integer.valueOf(second.getBallNumber()));
    }
}
