/*
 * Holds one match's summary as a tree of plain Serializable objects. Match carries identifiers, a
 * category list and references to a Header, two team objects, a Miniscore and a ValueAdd;
 * Miniscore holds striker, non-striker and two bowler objects, and ValueAdd holds an Alerts object
 * and a list of strings. Every value is a public field with a matching getter and setter, so
 * callers can read it either way. Nothing checks or converts values except the two list setters,
 * which rebuild their argument through Gson. All nested types are non-static inner classes, so
 * each instance is tied to an instance of the class around it.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of a Match also writes every non-null nested object, since all of them are
 * Serializable. Inner-class instances keep a hidden reference to their enclosing object, so
 * serializing a Team1 or a Bowler on its own also writes the Match, and the Miniscore, that it
 * belongs to.
 */
public class Match implements Serializable {
    /**
     * Scalar values are stored as Strings exactly as given, with no parsing or validation, and
     * stay null until set.
     */
    public String datapath;
    public String matchId;
    /**
     * Starts as an empty list rather than null, so getSrs_category returns an empty list until
     * something replaces it.
     */
    public List<Integer> srs_category = new ArrayList<>();
    public String srs;
    public String srsid;
    /**
     * Nested objects start null and are created only by whoever fills this Match, so callers must
     * null-check header, team1, team2, miniscore and valueAdd before reaching into them.
     */
    public Header header;
    public Team1 team1;
    public Team2 team2;
    public Miniscore miniscore;
    public ValueAdd valueAdd;

    public String getDatapath() {
        return datapath;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public Miniscore getMiniscore() {
        return miniscore;
    }

    public void setMiniscore(Miniscore miniscore) {
        this.miniscore = miniscore;
    }

    public String getSrs() {
        return srs;
    }

    public void setSrs(String srs) {
        this.srs = srs;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * Match.
     */
    public List<Integer> getSrs_category() {
        return srs_category;
    }

    /**
     * Stores a new list rebuilt from the argument rather than the argument itself: the list is
     * turned into a Gson JSON tree and read back as List<Integer>. Later changes to the caller's
     * list therefore do not reach this Match. An empty list stays empty, and a null argument
     * leaves the field null.
     */
    public void setSrs_category(List<Integer> srs_category) {
        Gson gson = new Gson();
        // The TypeToken matters because generics are erased. A list typed List<Integer> that
        // actually holds Doubles, as an untyped Gson parse gives for JSON numbers, has its
        // elements converted, so [3.0, 7.0] is stored as Integer 3 and 7.
        this.srs_category = gson.fromJson(gson.toJsonTree(srs_category), new TypeToken<List<Integer>>() {
        }.getType());
    }

    public String getSrsid() {
        return srsid;
    }

    public void setSrsid(String srsid) {
        this.srsid = srsid;
    }

    public Team1 getTeam1() {
        return team1;
    }

    public void setTeam1(Team1 team1) {
        this.team1 = team1;
    }

    public Team2 getTeam2() {
        return team2;
    }

    public void setTeam2(Team2 team2) {
        this.team2 = team2;
    }

    public ValueAdd getValueAdd() {
        return valueAdd;
    }

    public void setValueAdd(ValueAdd valueAdd) {
        this.valueAdd = valueAdd;
    }


    //..........Team2..............................
    public class Team2 implements Serializable {
        /**
         * Has the same five string fields and accessors as Team1 but is a separate type, so
         * neither can be assigned where the other is expected. Being a non-static inner class, an
         * instance built in code needs an existing Match, as in match.new Team2().
         */
        public String fName;
        public String flag;
        public String id;

        public String name;
        public String sName;

        /**
         * Accessors for fName and sName are spelled getFName and getSName, so JavaBeans-style
         * property lookup sees FName and SName rather than the field names.
         */
        public String getFName() {
            return fName;
        }

        public void setFName(String fName) {
            this.fName = fName;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

    }

    //..............Team1..............................
    public class Team1 implements Serializable {

        /**
         * Matches Team2 field for field with no shared supertype, so an edit to one class is not
         * reflected in the other, and code handling both teams needs separate branches.
         */
        public String fName;
        public String flag;
        public String id;
        public String name;
        public String sName;

        public String getFName() {
            return fName;
        }

        public void setFName(String fName) {
            this.fName = fName;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

    }

    //  .................Miniscore..........................
    public class Miniscore implements Serializable {

        /**
         * Fields such as batteamscore, overs, crr and rrr are Strings, so any arithmetic on them
         * needs parsing and must cope with null when a value was never set.
         */
        public String batteamid;
        public String batteamscore;
        /**
         * The field is BowlerObject but its accessors are getBowler and setBowler. Gson binds by
         * field name unless told otherwise, so it reads and writes this value under the key
         * BowlerObject. The same holds for NonStrikerObject, StrikerObject and NsbowlerObject.
         */
        public Bowler BowlerObject;
        public String bowlteamid;
        public String bowlteamovers;
        public String bowlteamscore;
        public String cprtshp;
        public String crr;
        public String lWkt;
        public NonStriker NonStrikerObject;
        /**
         * overs, oversleft and prevOvers are separate strings from bowlteamovers, and nothing here
         * keeps them in step.
         */
        public String overs;
        public String oversleft;
        public String prevOvers;
        public String rrr;
        public Striker StrikerObject;
        /**
         * Nsbowler has the same five fields as Bowler but is its own type, so the two bowler slots
         * cannot share an instance.
         */
        public Nsbowler NsbowlerObject;

        public String getBatteamid() {
            return batteamid;
        }

        public void setBatteamid(String batteamid) {
            this.batteamid = batteamid;
        }

        public String getBatteamscore() {
            return batteamscore;
        }

        public void setBatteamscore(String batteamscore) {
            this.batteamscore = batteamscore;
        }

        public Bowler getBowler() {
            return BowlerObject;
        }

        public void setBowler(Bowler BowlerObject) {
            this.BowlerObject = BowlerObject;
        }

        public String getBowlteamid() {
            return bowlteamid;
        }

        public void setBowlteamid(String bowlteamid) {
            this.bowlteamid = bowlteamid;
        }

        public String getBowlteamovers() {
            return bowlteamovers;
        }

        public void setBowlteamovers(String bowlteamovers) {
            this.bowlteamovers = bowlteamovers;
        }

        public String getBowlteamscore() {
            return bowlteamscore;
        }

        public void setBowlteamscore(String bowlteamscore) {
            this.bowlteamscore = bowlteamscore;
        }

        public String getCprtshp() {
            return cprtshp;
        }

        public void setCprtshp(String cprtshp) {
            this.cprtshp = cprtshp;
        }

        public String getCrr() {
            return crr;
        }

        public void setCrr(String crr) {
            this.crr = crr;
        }

        public String getLWkt() {
            return lWkt;
        }

        public void setLWkt(String lWkt) {
            this.lWkt = lWkt;
        }

        public NonStriker getNonStriker() {
            return NonStrikerObject;
        }

        public void setNonStriker(NonStriker NonStrikerObject) {
            this.NonStrikerObject = NonStrikerObject;
        }

        public String getOvers() {
            return overs;
        }

        public void setOvers(String overs) {
            this.overs = overs;
        }

        public String getOversleft() {
            return oversleft;
        }

        public void setOversleft(String oversleft) {
            this.oversleft = oversleft;
        }

        public String getPrevOvers() {
            return prevOvers;
        }

        public void setPrevOvers(String prevOvers) {
            this.prevOvers = prevOvers;
        }

        public String getRrr() {
            return rrr;
        }

        public void setRrr(String rrr) {
            this.rrr = rrr;
        }

        public Striker getStriker() {
            return StrikerObject;
        }

        public void setStriker(Striker StrikerObject) {
            this.StrikerObject = StrikerObject;
        }


        public Nsbowler getNsbowler() {
            return NsbowlerObject;
        }

        /**
         * The parameter is named nsbowler but the value goes into NsbowlerObject, the same field
         * that getNsbowler returns.
         */
        public void setNsbowler(Nsbowler nsbowler) {
            this.NsbowlerObject = nsbowler;
        }

        //........Bowler..............
        public class Bowler implements Serializable {

            /**
             * Nested two levels deep: building one in code needs a Miniscore, which needs a Match,
             * as in match.new Miniscore() and then miniscore.new Bowler(). Overs, maidens, runs
             * and wicket are kept as text.
             */
            public String fullName;
            public String maidens;
            public String overs;
            public String runs;
            public String wicket;

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getMaidens() {
                return maidens;
            }

            public void setMaidens(String maidens) {
                this.maidens = maidens;
            }

            public String getOvers() {
                return overs;
            }

            public void setOvers(String overs) {
                this.overs = overs;
            }

            public String getRuns() {
                return runs;
            }

            public void setRuns(String runs) {
                this.runs = runs;
            }

            public String getWicket() {
                return wicket;
            }

            public void setWicket(String wicket) {
                this.wicket = wicket;
            }

        }

        // ..............NonStriker..............
        public class NonStriker implements Serializable {

            /**
             * Has the same five fields as Striker but is a separate type. Moving values between
             * the striker and non-striker slots means copying fields or creating a new object, not
             * reassigning the instance.
             */
            public String balls;
            public String fours;
            public String fullName;
            public String runs;
            public String sixes;

            public String getBalls() {
                return balls;
            }

            public void setBalls(String balls) {
                this.balls = balls;
            }

            public String getFours() {
                return fours;
            }

            public void setFours(String fours) {
                this.fours = fours;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getRuns() {
                return runs;
            }

            public void setRuns(String runs) {
                this.runs = runs;
            }

            public String getSixes() {
                return sixes;
            }

            public void setSixes(String sixes) {
                this.sixes = sixes;
            }

        }

        //.....................Striker...............
        public class Striker implements Serializable {

            /**
             * balls, fours, runs and sixes are Strings, so a derived figure such as runs per ball
             * needs parsing first: runs "45" and balls "30" give 45 / 30 = 1.5.
             */
            public String balls;
            public String fours;
            public String fullName;
            public String runs;
            public String sixes;

            public String getBalls() {
                return balls;
            }

            public void setBalls(String balls) {
                this.balls = balls;
            }

            public String getFours() {
                return fours;
            }

            public void setFours(String fours) {
                this.fours = fours;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getRuns() {
                return runs;
            }

            public void setRuns(String runs) {
                this.runs = runs;
            }

            public String getSixes() {
                return sixes;
            }

            public void setSixes(String sixes) {
                this.sixes = sixes;
            }

        }

        //...................Nsbowler..............................
        public class Nsbowler implements Serializable {

            /**
             * Tied to its enclosing Miniscore like Bowler. Nothing links its values to
             * BowlerObject, so the two are set independently.
             */
            public String fullName;
            public String maidens;
            public String overs;
            public String runs;
            public String wicket;

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getMaidens() {
                return maidens;
            }

            public void setMaidens(String maidens) {
                this.maidens = maidens;
            }

            public String getOvers() {
                return overs;
            }

            public void setOvers(String overs) {
                this.overs = overs;
            }

            public String getRuns() {
                return runs;
            }

            public void setRuns(String runs) {
                this.runs = runs;
            }

            public String getWicket() {
                return wicket;
            }

            public void setWicket(String wicket) {
                this.wicket = wicket;
            }

        }
    }

    //  ..............Header................................
    public class Header implements Serializable {

        /**
         * Twenty independent String fields with plain accessors. No code keeps related values such
         * as start_time, startdt, stTme and stTmeGMT consistent with each other, so whoever fills
         * a Header must set each one.
         */
        public String addnStatus;
        public String decisn;
        public String end_time;
        public String enddt;
        public String grnd;
        public String MOM;
        public String mchDesc;
        public String mchState;
        public String mnum;
        /**
         * NoOfIngs, MOM and TW start with capitals, so Gson's default field naming expects JSON
         * keys with that exact capitalisation.
         */
        public String NoOfIngs;
        public String stTme;
        public String stTmeGMT;
        public String start_time;
        public String startdt;
        public String status;
        public String TW;
        public String type;
        public String vcity;
        public String vcountry;
        public String vzone;

        public String getAddnStatus() {
            return addnStatus;
        }

        public void setAddnStatus(String addnStatus) {
            this.addnStatus = addnStatus;
        }

        public String getDecisn() {
            return decisn;
        }

        public void setDecisn(String decisn) {
            this.decisn = decisn;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getEnddt() {
            return enddt;
        }

        public void setEnddt(String enddt) {
            this.enddt = enddt;
        }

        public String getGrnd() {
            return grnd;
        }

        public void setGrnd(String grnd) {
            this.grnd = grnd;
        }

        public String getMOM() {
            return MOM;
        }

        public void setMOM(String MOM) {
            this.MOM = MOM;
        }

        public String getMchDesc() {
            return mchDesc;
        }

        public void setMchDesc(String mchDesc) {
            this.mchDesc = mchDesc;
        }

        public String getMchState() {
            return mchState;
        }

        public void setMchState(String mchState) {
            this.mchState = mchState;
        }

        public String getMnum() {
            return mnum;
        }

        public void setMnum(String mnum) {
            this.mnum = mnum;
        }

        public String getNoOfIngs() {
            return NoOfIngs;
        }

        public void setNoOfIngs(String NoOfIngs) {
            this.NoOfIngs = NoOfIngs;
        }

        public String getStTme() {
            return stTme;
        }

        public void setStTme(String stTme) {
            this.stTme = stTme;
        }

        public String getStTmeGMT() {
            return stTmeGMT;
        }

        public void setStTmeGMT(String stTmeGMT) {
            this.stTmeGMT = stTmeGMT;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStartdt() {
            return startdt;
        }

        public void setStartdt(String startdt) {
            this.startdt = startdt;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTW() {
            return TW;
        }

        public void setTW(String TW) {
            this.TW = TW;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVcity() {
            return vcity;
        }

        public void setVcity(String vcity) {
            this.vcity = vcity;
        }

        public String getVcountry() {
            return vcountry;
        }

        public void setVcountry(String vcountry) {
            this.vcountry = vcountry;
        }

        public String getVzone() {
            return vzone;
        }

        public void setVzone(String vzone) {
            this.vzone = vzone;
        }

    }

    //    .........ValueAdd......................
    public class ValueAdd implements Serializable {
        /**
         * Shows the same field and accessor mismatch as Miniscore: the field is AlertsObject while
         * the accessors are getAlerts and setAlerts.
         */
        public Alerts AlertsObject;
        /**
         * Starts as an empty list, so getAudioURL returns an empty list rather than null until it
         * is replaced.
         */
        public List<String> audioURL = new ArrayList<String>();

        public Alerts getAlerts() {
            return AlertsObject;
        }

        public void setAlerts(Alerts AlertsObject) {
            this.AlertsObject = AlertsObject;
        }

        public List<String> getAudioURL() {
            return audioURL;
        }

        /**
         * Like setSrs_category, stores a fresh list rebuilt through a Gson JSON tree, typed as
         * List<String>, instead of keeping the caller's list. The getter then hands out that
         * stored list directly.
         */
        public void setAudioURL(List<String> audioURL) {
            Gson gson = new Gson();
            // With String as the element type, any non-String elements that slipped in through
            // erasure are converted to their text, so a stray Integer 5 becomes "5".
            this.audioURL = gson.fromJson(gson.toJsonTree(audioURL), new TypeToken<List<String>>() {
            }.getType());
        }

        public class Alerts implements Serializable {
            /**
             * enabled is a String, not a boolean, so checks must compare text, and null means it
             * was never set.
             */
            public String enabled;
            public String type;

            public String getEnabled() {
                return enabled;
            }

            public void setEnabled(String enabled) {
                this.enabled = enabled;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }


        }
    }

}
