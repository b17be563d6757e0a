/*
 * Gson target for a scorecard answer: one fixture with its result, teams and innings, plus the
 * players list. Each innings carries lists of batsmen, bowlers and wickets, and its extras split
 * by kind. There are no SerializedName annotations, so each field reads the key with its own name,
 * and renaming a field changes which JSON key it reads and writes.
 */
package com.dradanix.livecricket.hdtv.model;

import java.util.ArrayList;

/**
 * Response of views/scorecard, with camelCase keys. Team and Player fields are never read in
 * Java; they are here so the Gson JSON of the whole scorecard carries the keys the adapters and
 * PlayerDetails read.
 */
public class Scorecard {

    private Fixture fixture;
    /**
     * A missing players or fixture key leaves the field null; getFixture then returns null.
     */
    private ArrayList<Player> players;

    public Fixture getFixture() {
        return fixture;
    }

    public static class Player {
        public int id;
        public String displayName, dob, birthPlace, height, type, bio, didyouKnow, imageUrl,
                battingHandId, bowlingType;
    }

    public static class Fixture {
        private String resultText;
        private Team homeTeam, awayTeam;
        private ArrayList<Innings> innings;

        public String getResultText() {
            return resultText;
        }

        public ArrayList<Innings> getInnings() {
            return innings;
        }

        public static class Team {
            public int id;
            public String name;
        }

        public static class Innings {
            private int battingTeamId, runsScored, numberOfWicketsFallen;
            /**
             * This oversBowled is a String, while Bowlers.oversBowled below is an int.
             */
            private String oversBowled;
            private ArrayList<Batsman> batsmen;
            private ArrayList<Bowlers> bowlers;
            private ArrayList<Wickets> wickets;
            /**
             * totalExtras arrives alongside its parts and is not summed from them here, so the
             * values are shown as the server sends them.
             */
            private int totalExtras, byesRuns, legByesRuns, wideBalls, noBalls, penalties;

            public int getBattingTeamId() {
                return battingTeamId;
            }

            public int getRunsScored() {
                return runsScored;
            }

            public int getNumberOfWicketsFallen() {
                return numberOfWicketsFallen;
            }

            public String getOversBowled() {
                return oversBowled;
            }

            public ArrayList<Batsman> getBatsmen() {
                return batsmen;
            }

            public ArrayList<Bowlers> getBowlers() {
                return bowlers;
            }

            public ArrayList<Wickets> getWickets() {
                return wickets;
            }

            public int getTotalExtras() {
                return totalExtras;
            }

            public int getByesRuns() {
                return byesRuns;
            }

            public int getLegByesRuns() {
                return legByesRuns;
            }

            public int getWideBalls() {
                return wideBalls;
            }

            public int getNoBalls() {
                return noBalls;
            }

            public int getPenalties() {
                return penalties;
            }

            public static class Batsman {
                /**
                 * strikeRate, like Bowlers.economy, is kept as the String that was sent.
                 */
                public int playerId, runsScored, ballsFaced, foursScored, sixesScored;
                public String dismissalText, strikeRate;
            }

            public static class Bowlers {
                /**
                 * Gson reads these as whole numbers; a fractional value under one of these int
                 * keys fails to parse.
                 */
                public int playerId, oversBowled, ballsBowled, maidensBowled, runsConceded,
                        wicketsTaken;
                public String economy;
            }

            public static class Wickets {
                public int playerId, runs, order;
                public String overBallDisplay;
            }
        }
    }
}
