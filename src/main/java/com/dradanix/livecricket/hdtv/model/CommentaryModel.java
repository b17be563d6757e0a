/*
 * Gson target for one commentary page: an innings holding overs, each over holding its balls, and
 * each ball holding its comments. There are no SerializedName annotations, so each field reads the
 * JSON key with its exact name. A key that is absent leaves its field null or 0.
 */
package com.dradanix.livecricket.hdtv.model;

import java.util.ArrayList;

/**
 * Response of views/comments: one page of one innings' overs, newest first, with camelCase keys.
 */
public class CommentaryModel {

    private Innings innings;
    /**
     * Gson leaves this null when the answer has no nextPage key.
     */
    private String nextPage;

    public Innings getInnings() {
        return innings;
    }

    public String getNextPage() {
        return nextPage;
    }

    public static class Innings {
        private ArrayList<Overs> overs;

        public ArrayList<Overs> getOvers() {
            return overs;
        }

        public static class Overs {
            /**
             * These are the over's own runs and the running innings totals. runrate stays the
             * String sent by the server, so no rounding happens here.
             */
            private int overNumber, totalRuns, totalInningRuns, totalInningWickets;
            private String runrate;
            private ArrayList<Balls> balls;

            public int getOverNumber() {
                return overNumber;
            }

            public int getTotalRuns() {
                return totalRuns;
            }

            public int getTotalInningRuns() {
                return totalInningRuns;
            }

            public int getTotalInningWickets() {
                return totalInningWickets;
            }

            public String getRunrate() {
                return runrate;
            }

            public ArrayList<Balls> getBalls() {
                return balls;
            }

            public static class Balls {
                private long id;
                private int ballNumber;
                /**
                 * A ball may carry several comments; the highlights checks in the tests read the
                 * type of the last one.
                 */
                private ArrayList<Comments> comments;

                public long getId() {
                    return id;
                }

                public int getBallNumber() {
                    return ballNumber;
                }

                public ArrayList<Comments> getComments() {
                    return comments;
                }

                public static class Comments {
                    /**
                     * commentTypeId is a String, compared in the highlights checks with names such
                     * as "Four", "Six" and "Wicket".
                     */
                    private String message, commentTypeId;

                    public String getMessage() {
                        return message;
                    }

                    public String getCommentTypeId() {
                        return commentTypeId;
                    }
                }
            }
        }
    }
}
