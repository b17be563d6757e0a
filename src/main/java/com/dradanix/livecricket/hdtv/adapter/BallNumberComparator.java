package com.dradanix.livecricket.hdtv.adapter;

import com.dradanix.livecricket.hdtv.model.CommentaryModel;

import java.util.Comparator;

/* Orders balls by their ball number. */
public final class BallNumberComparator implements Comparator<CommentaryModel.Innings.Overs.Balls> {
    /**
     * Stateless, so one shared instance serves every sort.
     */
    public static final BallNumberComparator INSTANCE = new BallNumberComparator();

    private BallNumberComparator() {
    }

    @Override
    public final int compare(CommentaryModel.Innings.Overs.Balls balls, CommentaryModel.Innings.Overs.Balls balls2) {
        // Boxing to Integer avoids subtraction overflow; e.g. balls 2 and 5 compare as negative,
        // so 2 sorts first.
        return Integer.valueOf(balls.getBallNumber()).compareTo(Integer.valueOf(balls2.getBallNumber()));
    }
}
