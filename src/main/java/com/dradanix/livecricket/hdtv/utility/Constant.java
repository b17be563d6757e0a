package com.dradanix.livecricket.hdtv.utility;

/**
 * Ranking formats, as RankingFrag passes them to fetchRanking and showRankingData.
 */
public class Constant {
    /**
     * Compile-time constants: callers inline the values and must be recompiled if one changes.
     */
    public static final int TEST = 0;
    public static final int ODI = 1;
    public static final int T20 = 2;
}
