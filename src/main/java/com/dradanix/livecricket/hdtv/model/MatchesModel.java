/*
 * Gson target for the fixtures answer, which splits the fixtures into three lists of Datas. A
 * Datas is also passed between activities as a Parcelable. Only its seven scalar fields are
 * written, so after unparcelling its competition, venue and teams are null and its innings list is
 * empty. Competition, Venue, Team and Innings are plain holders that Gson fills from the
 * PascalCase keys named in their annotations.
 */
package com.dradanix.livecricket.hdtv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of views/fixtures: in-progress, completed and upcoming fixtures, with PascalCase keys.
 */
public class MatchesModel {

    /**
     * A list whose key is missing from the answer stays null rather than empty, so callers must
     * check it before iterating.
     */
    @SerializedName("InProgressFixtures")
    private ArrayList<Datas> inProgressFixtures;
    @SerializedName("CompletedFixtures")
    private ArrayList<Datas> completedFixtures;
    @SerializedName("UpcomingFixtures")
    private ArrayList<Datas> upcomingFixtures;

    public ArrayList<Datas> getInProgressFixtures() {
        return inProgressFixtures;
    }

    public ArrayList<Datas> getCompletedFixtures() {
        return completedFixtures;
    }

    public ArrayList<Datas> getUpcomingFixtures() {
        return upcomingFixtures;
    }

    /**
     * One fixture. Only the top-level scalars go through a Parcel; the receivers read the nested
     * objects from this fixture's Gson JSON.
     */
    public static class Datas implements Parcelable {
        @SerializedName("Id")
        private int id;
        @SerializedName("Name")
        private String name;
        @SerializedName("GameType")
        private String gameType;
        @SerializedName("ResultText")
        private String resultText;
        @SerializedName("GameStatusId")
        private String gameStatusId;
        @SerializedName("StartDateTime")
        private String startDateTime;
        @SerializedName("TossResult")
        private String tossResult;
        @SerializedName("Competition")
        private Competition competition;
        @SerializedName("Venue")
        private Venue venue;
        @SerializedName("HomeTeam")
        private Team homeTeam;
        @SerializedName("AwayTeam")
        private Team awayTeam;
        /**
         * Initialised here, so Gson (which builds through the public no-argument constructor) and
         * the Parcel constructor both start from an empty list. A fixture whose JSON has no
         * Innings key therefore keeps an empty list, not null.
         */
        @SerializedName("Innings")
        private ArrayList<Innings> innings = new ArrayList<>();

        public Datas() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: id, name, gameType, resultText,
         * gameStatusId, startDateTime, tossResult. Adding or moving a field on only one side
         * shifts every later value.
         */
        protected Datas(Parcel in) {
            id = in.readInt();
            name = in.readString();
            gameType = in.readString();
            resultText = in.readString();
            gameStatusId = in.readString();
            startDateTime = in.readString();
            tossResult = in.readString();
        }

        /**
         * Android needs this to rebuild Datas from a Parcel, for example when
         * getParcelableArrayListExtra reads the MATCHDETAILS list.
         */
        public static final Creator<Datas> CREATOR = new Creator<Datas>() {
            @Override
            public Datas createFromParcel(Parcel in) {
                return new Datas(in);
            }

            @Override
            public Datas[] newArray(int size) {
                return new Datas[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nested objects are not written. Adding one here needs a matching read, at the same
            // position, in Datas(Parcel).
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(gameType);
            dest.writeString(resultText);
            dest.writeString(gameStatusId);
            dest.writeString(startDateTime);
            dest.writeString(tossResult);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGameType() {
            return gameType;
        }

        public String getResultText() {
            return resultText;
        }

        public String getGameStatusId() {
            return gameStatusId;
        }

        public String getStartDateTime() {
            return startDateTime;
        }

        public String getTossResult() {
            return tossResult;
        }

        public Competition getCompetition() {
            return competition;
        }

        public Venue getVenue() {
            return venue;
        }

        public Team getHomeTeam() {
            return homeTeam;
        }

        public Team getAwayTeam() {
            return awayTeam;
        }

        public ArrayList<Innings> getInnings() {
            return innings;
        }
    }

    public static class Competition {
        @SerializedName("Name")
        private String name;
        /**
         * startDateTime and endDateTime have no getters, but Gson still fills them and writes them
         * back in toJson, so they stay in a fixture's JSON form.
         */
        @SerializedName("StartDateTime")
        private String startDateTime;
        @SerializedName("EndDateTime")
        private String endDateTime;

        public String getName() {
            return name;
        }
    }

    public static class Venue {
        @SerializedName("Name")
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Team {
        @SerializedName("Id")
        private int id;
        @SerializedName("ShortName")
        private String shortName;
        @SerializedName("LogoUrl")
        private String logoUrl;

        public int getId() {
            return id;
        }

        public String getShortName() {
            return shortName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }

    public static class Innings {
        @SerializedName("BattingTeamId")
        private int battingTeamId;
        @SerializedName("RunsScored")
        private int runsScored;
        @SerializedName("NumberOfWicketsFallen")
        private int numberOfWicketsFallen;
        /**
         * oversBowled has no getter, but Gson still reads it and keeps it in the fixture's JSON
         * form.
         */
        @SerializedName("OversBowled")
        private String oversBowled;

        public int getBattingTeamId() {
            return battingTeamId;
        }

        public int getRunsScored() {
            return runsScored;
        }

        public int getNumberOfWicketsFallen() {
            return numberOfWicketsFallen;
        }
    }
}
