/*
 * Robolectric tests that open DradaNixCrickAct_MatchDetails on a fixture from
 * stubs/data/fixtures.json and check what each tab shows once its fetch is in. They cover texts,
 * over lists, paging at the list's end, polling, spinner choices, failed requests, and headers
 * built from the innings. The fragments keep their data in static fields such as smatchdata and
 * updatelistiem. The tests read these directly and, through getInstance, replace them to build
 * extra tabs on edited JSON. api() swaps the app's API for one built by answering that completes
 * every call in a fixed way, and waitFor waits until its condition holds.
 */
package com.dradanix.livecricket.hdtv.Activity;

import static com.dradanix.livecricket.hdtv.AppTestSupport.answering;
import static com.dradanix.livecricket.hdtv.AppTestSupport.api;
import static com.dradanix.livecricket.hdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanix.livecricket.hdtv.AppTestSupport;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.adapter.CommentaryDetailsAdapter;
import com.dradanix.livecricket.hdtv.fragment.HighlightsFragment;
import com.dradanix.livecricket.hdtv.fragment.LiveInfoFragment;
import com.dradanix.livecricket.hdtv.fragment.MatchInfoFragment;
import com.dradanix.livecricket.hdtv.fragment.OversInfoFragment;
import com.dradanix.livecricket.hdtv.model.CommentaryModel;
import com.dradanix.livecricket.hdtv.model.MatchesModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.UnaryOperator;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** The match tabs (info, live, overs, highlights), opened as MatchAdapter opens them. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTabsTest {

    /**
     * Replaced by each open() and by live(), so tab() and the tests read whichever activity was
     * built last.
     */
    private DradaNixCrickAct_MatchDetails activity;

    /** As MatchAdapter.showAdThenOpenDetails: the fixtures list, the position, the match's JSON. */
    private void open(String list, int position) throws Exception {
        // Runs on every open, including the repeated ones in headerFollowsTheInningsCount.
        AppTestSupport.server();
        MatchesModel model = new Gson().fromJson(new FileReader("stubs/data/fixtures.json"), MatchesModel.class);
        // Only "live" and "recent" are matched; any other word, such as "upcoming", selects the
        // upcoming fixtures.
        ArrayList<MatchesModel.Datas> matches = list.equals("live") ? model.getInProgressFixtures()
                : list.equals("recent") ? model.getCompletedFixtures() : model.getUpcomingFixtures();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DradaNixCrickAct_MatchDetails.class);
        // Parcelling keeps only each fixture's scalar fields, which is why the match's full Gson
        // JSON also goes in MATCHDATA.
        intent.putParcelableArrayListExtra("MATCHDETAILS", matches);
        intent.putExtra("POSITION", position);
        intent.putExtra("MATCHDATA", new Gson().toJson(matches.get(position)));
        // visible() attaches the window so views are measured and laid out, which the RecyclerView
        // child counts below depend on.
        activity = Robolectric.buildActivity(DradaNixCrickAct_MatchDetails.class, intent).setup().visible().get();
    }

    private <T extends Fragment> T tab(Class<T> type) {
        // All five tabs are found here because the activity sets the pager's offscreen limit to
        // the tab count. If none matches, an AssertionError naming the class is thrown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static String text(View parent, int id) {
        // The id must name a TextView inside parent; any other view throws ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String overs(List<CommentaryModel.Innings.Overs> list) {
        // Over numbers joined by spaces: overs 12, 11 and 10 give "12 11 10", and an empty list
        // gives "".
        StringBuilder numbers = new StringBuilder();
        for (CommentaryModel.Innings.Overs over : list) {
            numbers.append(over.getOverNumber()).append(' ');
        }
        return numbers.toString().trim();
    }

    /** The header rows of the live and overs tabs, and whether the score line shows. */
    private static String header(View tab) {
        // Trace for a live match with two innings: "IND" + " " + "182-6 (20)" + "", then " / " +
        // "AUS" + " " + "2nd inn" + "", then " / 95-3 (12)". A team's second innings shows in the
        // third or fourth field, as in "& 210-7 (60)". With one innings the empty second row gives
        // "ENG 1st inn /   / 120-2 (23)".
        return text(tab, R.id.tv_country_inning1) + " " + text(tab, R.id.tv_inning1) + text(tab, R.id.tv_inning3)
                + " / " + text(tab, R.id.tv_country_name) + " " + text(tab, R.id.tv_inning2) + text(tab, R.id.tv_inning4)
                + (tab.findViewById(R.id.tv_score).getVisibility() == View.VISIBLE ? " / " + text(tab, R.id.tv_score) : "");
    }

    private static void scrollToEnd(RecyclerView list) {
        // 100000 pixels is past the end of any list used here; idling then runs the scroll
        // listeners and the work they post.
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infoTabShowsSeriesDatesVenueMatchAndToss() throws Exception {
        // First in-progress fixture; the expected texts come from its entry in fixtures.json.
        open("live", 0);
        View info = tab(MatchInfoFragment.class).getView();
        assertEquals("Border Cup", text(info, R.id.tv_series));
        assertEquals("Thu, Dec 10 - Sun, Dec 20", text(info, R.id.tv_date));
        assertEquals("Kolkata", text(info, R.id.tv_vanue));
        assertEquals("Eden Gardens, Kolkata", text(info, R.id.tv_stadium));
        assertEquals("1st T20I", text(info, R.id.tv_match_details));
        assertEquals("IND won the toss and elected to bat", text(info, R.id.tv_toss));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp") // a phone screen, where a whole over (the list's end) fits the list
    public void liveTabShowsTheOversPagesAtTheEndAndPolls() throws Exception {
        open("live", 0);
        LiveInfoFragment live = tab(LiveInfoFragment.class);
        // The first page is in once the list has a row.
        waitFor(() -> live.rv_commentry.getChildCount() > 0);
        assertEquals("95-3 (12)", live.tv_score.getText().toString());
        // The first page brings five overs, newest first.
        assertEquals("12 11 10 9 8", overs(LiveInfoFragment.updatelistiem));
        View first = live.rv_commentry.getChildAt(0);
        assertEquals("12 OVERS    1 Runs", text(first, R.id.tv_overs_runs));
        assertEquals("95 - 3", text(first, R.id.tv_total_run));
        assertEquals("CRR 8.38", text(first, R.id.tv_run_rate));
        View ball = ((ViewGroup) first.findViewById(R.id.rv_commentry)).getChildAt(0);
        assertEquals("11.2", text(ball, R.id.tv_balls));
        assertEquals("Bumrah to Head. 1 run, pushed to cover.", text(ball, R.id.tv_commentry));

        // the end of the list asks for the overs before the last one loaded, which are inserted
        int[] inserted = insertions(live.matchAdapter);
        // The load-more fetch appends overs 7 to 3, so exactly five rows are reported as inserted.
        scrollToEnd(live.rv_commentry);
        waitFor(() -> LiveInfoFragment.updatelistiem.size() > 5);
        assertEquals("12 11 10 9 8 7 6 5 4 3", overs(LiveInfoFragment.updatelistiem));
        assertEquals(5, inserted[0]);
        // and the next end asks for the overs before the last one now listed
        scrollToEnd(live.rv_commentry);
        // The second load-more brings only overs 2 and 1, so the list ends at twelve overs.
        waitFor(() -> LiveInfoFragment.updatelistiem.size() > 10);
        assertEquals("12 11 10 9 8 7 6 5 4 3 2 1", overs(LiveInfoFragment.updatelistiem));

        // after a pause and resume, the 20 s poll loads the first page again
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(live, Lifecycle.State.STARTED).commitNow();
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(live, Lifecycle.State.RESUMED).commitNow();
        // The 20 seconds idled cover the poll delay; the reload leaves only the first page's five
        // overs in place of the twelve listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor(() -> LiveInfoFragment.updatelistiem.size() == 5);
    }

    @Test
    public void oversTabListsEachOverWithItsBallsAndPages() throws Exception {
        open("live", 0);
        OversInfoFragment overs = tab(OversInfoFragment.class);
        // The overs tab's first page holds ten overs, 12 down to 3, twice as many as the live
        // tab's page.
        waitFor(() -> overs.rv_commentry.getChildCount() > 0);
        assertEquals("95-3 (12)", overs.tv_score.getText().toString());
        View first = overs.rv_commentry.getChildAt(0);
        assertEquals("Ov 12\n\n1 runs", text(first, R.id.tv_overs_runs));
        assertEquals("Bumrah to Head", text(first, R.id.tv_comment));
        // Over 12 has two balls so far, matching ball 11.2 on the live tab.
        assertEquals(2, ((ViewGroup) first.findViewById(R.id.rv_commentry)).getChildCount());
        assertEquals("12 11 10 9 8 7 6 5 4 3", overs(OversInfoFragment.updatelistiem));

        // One load-more adds the remaining overs 2 and 1, so two rows are inserted.
        int[] inserted = insertions(overs.matchAdapter);
        scrollToEnd(overs.rv_commentry);
        waitFor(() -> OversInfoFragment.updatelistiem.size() > 10);
        assertEquals("12 11 10 9 8 7 6 5 4 3 2 1", overs(OversInfoFragment.updatelistiem));
        assertEquals(2, inserted[0]);
        // a further end lists no over twice
        scrollToEnd(overs.rv_commentry);
        // isLoading dropping back shows that the further request has finished, so the unchanged
        // list proves no over was appended twice.
        waitFor(() -> !overs.isLoading);
        assertEquals("12 11 10 9 8 7 6 5 4 3 2 1", overs(OversInfoFragment.updatelistiem));

        // over 2: each ball's circle shows its result
        RecyclerView balls = null;
        for (int i = 0; i < overs.rv_commentry.getChildCount(); i++) {
            // The newline keeps "Ov 2" from also matching a label such as "Ov 20"; over 2's row
            // must be laid out after the scroll.
            if (text(overs.rv_commentry.getChildAt(i), R.id.tv_overs_runs).startsWith("Ov 2\n")) {
                balls = overs.rv_commentry.getChildAt(i).findViewById(R.id.rv_commentry);
            }
        }
        StringBuilder results = new StringBuilder();
        for (int i = 0; i < balls.getChildCount(); i++) {
            results.append(((TextView) balls.getChildAt(i)).getText()).append(' ');
        }
        // Ball results in order: a wicket, a dot, a four, a single, then two dots. Index 2, the
        // four, is drawn with circle_blue.
        assertEquals("W 0 4 1 0 0", results.toString().trim());
        assertEquals(R.drawable.circle_blue, shadowOf(balls.getChildAt(2).getBackground()).getCreatedFromResId());

        // each full fetch replaces the list's paging listener; the pull-to-refresh one stays
        overs.reloadCommentry();
        // reloadCommentry runs a full fetch; isFetching going false marks that it is done.
        waitFor(() -> !overs.isFetching);
        assertEquals(2, scrollListeners(overs.rv_commentry));
    }

    @Test
    public void highlightsTabFetchesTheChosenInningsAndCommentType() throws Exception {
        open("live", 0);
        HighlightsFragment highlights = tab(HighlightsFragment.class);
        // Both the fetch and the layout must be done before updatelistiem and the rows are read.
        waitFor(() -> !highlights.isFetching && highlights.rv_commentry.getChildCount() > 0);
        // With the spinners at their first entries (first innings, "Four"), the result is overs 20
        // and 18.
        assertEquals("20 18", overs(HighlightsFragment.updatelistiem));
        assertType("Four");

        // Second entry of the innings spinner: with "Four" still chosen, its first page lists five
        // overs.
        highlights.spinner_country.setSelection(1);
        waitFor(() -> overs(HighlightsFragment.updatelistiem).equals("10 9 7 5 3") && !highlights.isLoading);
        assertType("Four");
        int[] inserted = insertions(highlights.matchAdapter);
        scrollToEnd(highlights.rv_commentry);
        waitFor(() -> HighlightsFragment.updatelistiem.size() > 5);
        assertEquals("10 9 7 5 3 2 1", overs(HighlightsFragment.updatelistiem));
        // Load-more adds overs 2 and 1, two rows; the next end adds none.
        assertEquals(2, inserted[0]);
        scrollToEnd(highlights.rv_commentry);
        waitFor(() -> !highlights.isLoading);
        assertEquals("10 9 7 5 3 2 1", overs(HighlightsFragment.updatelistiem));

        // Index 1 of the type spinner gives "Six" and index 2 gives "Wicket", as the assertType
        // checks confirm.
        highlights.spinner_highlights.setSelection(1);
        waitFor(() -> overs(HighlightsFragment.updatelistiem).equals("9"));
        assertType("Six");
        highlights.spinner_highlights.setSelection(2);
        waitFor(() -> overs(HighlightsFragment.updatelistiem).equals("6 4 2"));
        assertType("Wicket");

        // no sixes in the first innings
        highlights.spinner_highlights.setSelection(1);
        // Waits for the Six fetch of the second innings (one over, 9) to land before switching
        // innings, so the empty result below belongs to the first innings.
        waitFor(() -> !highlights.isFetching && HighlightsFragment.updatelistiem.size() == 1);
        highlights.spinner_country.setSelection(0);
        waitFor(() -> highlights.tv_no_records.getVisibility() == View.VISIBLE);
        assertEquals("No data available", highlights.tv_no_records.getText().toString());
        assertEquals(View.GONE, highlights.rv_commentry.getVisibility());
        assertEquals(2, scrollListeners(highlights.rv_commentry)); // pull-to-refresh and paging
    }

    @Test
    public void failedFetchesShowTheirMessagesAndPagingGoesOn() throws Exception {
        open("live", 0);
        OversInfoFragment overs = tab(OversInfoFragment.class);
        HighlightsFragment highlights = tab(HighlightsFragment.class);
        // Both tabs finish their first fetches before the API is swapped, so no earlier call is
        // still open when the failing answers start.
        waitFor(() -> !overs.isFetching && !highlights.isFetching && highlights.rv_commentry.getChildCount() > 0);
        highlights.spinner_country.setSelection(1);
        waitFor(() -> overs(HighlightsFragment.updatelistiem).equals("10 9 7 5 3") && !highlights.isLoading);
        // Built here but installed only later in the test.
        Object failing = answering((call, callback) -> callback.onFailure(call, new IOException())); // no message
        // api() installs the given API and hands back the one it replaced, which is kept in api
        // for restoring. This one answers every call with a 404 and an empty body.
        Object api = api(answering((call, callback) -> callback.onResponse(call, Response.error(404, ResponseBody.create(null, "")))));
        try {
            // A 404 on a refresh hides the list and shows the message.
            highlights.refreshComments();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, highlights.rv_commentry.getVisibility());
            assertEquals("No data available", highlights.tv_no_records.getText().toString());
            api(failing);
            // A failure whose exception carries no message still ends on the same text.
            overs.reloadCommentry();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("No data available", overs.tv_no_records.getText().toString());
            api(api);
            highlights.refreshComments();
            waitFor(() -> !highlights.isFetching && highlights.rv_commentry.getChildCount() > 0);
            // The load-more below fails; finally puts the working API back even if an assertion
            // throws.
            api(failing);
            scrollToEnd(highlights.rv_commentry);
        } finally {
            api(api);
        }
        // after the failed load-more, the end of the list loads the next page again
        highlights.refreshComments();
        waitFor(() -> !highlights.isFetching && highlights.rv_commentry.getChildCount() > 0);
        scrollToEnd(highlights.rv_commentry);
        waitFor(() -> HighlightsFragment.updatelistiem.size() > 5);
    }

    @Test
    public void oversTabOpensWithoutInningsInTheMatchData() throws Exception {
        open("live", 0);
        // smatchdata is the static match JSON the tabs were given at open; removing Innings leaves
        // a match with no innings at all.
        JSONObject match = new JSONObject(OversInfoFragment.smatchdata);
        match.remove("Innings");
        assertEquals("No data available", oversTab(match).tv_no_records.getText().toString());
    }

    @Test
    public void oversHeaderIsTheSameWhicheverTeamIsHome() throws Exception {
        open("recent", 0); // SA (home) and PAK, four innings
        JSONObject match = new JSONObject(OversInfoFragment.smatchdata);
        // Each pass first drops the last innings, so three innings remain in the first pass and
        // two in the second. The team swap at the end of a pass carries into the next pass, so
        // both passes check both orders.
        for (String expected : new String[]{"SA 320-10 (98) & 210-7 (60) / PAK 2nd inn / 210-7 (60)", "SA 320-10 (98) / PAK 2nd inn / 280-10 (91)"}) {
            match.getJSONArray("Innings").remove(match.getJSONArray("Innings").length() - 1);
            assertEquals(expected, header(oversTab(match).getView()));
            Object home = match.get("HomeTeam"); // the other team is home now
            match.put("HomeTeam", match.get("AwayTeam")).put("AwayTeam", home);
            assertEquals(expected, header(oversTab(match).getView()));
        }
    }

    /** A further overs tab on the given match JSON, once its first fetch is in. */
    private OversInfoFragment oversTab(JSONObject match) throws Exception {
        // getInstance must run before the fragment is built, because the fragment takes its data
        // from the static fields set here. The list and the position are reused from the opened
        // match.
        OversInfoFragment.getInstance(match.toString(), OversInfoFragment.mdatasArrayList, OversInfoFragment.mposition);
        OversInfoFragment overs = new OversInfoFragment();
        // Added straight into the activity's content view, outside the pager; commitNow creates
        // its view at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, overs).commitNow();
        waitFor(() -> !overs.isFetching);
        return overs;
    }

    /** Counts the rows the adapter is told were inserted. */
    private static int[] insertions(RecyclerView.Adapter<?> adapter) {
        // A one-element array lets the anonymous observer add to the count while the caller reads
        // it after scrolling. Only inserts made after registration are counted.
        int[] count = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                count[0] += itemCount;
            }
        });
        return count;
    }

    private static int scrollListeners(RecyclerView list) throws Exception {
        // Reads RecyclerView's private list of listeners added through addOnScrollListener, by the
        // field name RecyclerView uses internally.
        Field field = RecyclerView.class.getDeclaredField("mScrollListeners");
        field.setAccessible(true);
        return ((List<?>) field.get(list)).size();
    }

    /** Every ball listed has a comment of the given type. */
    private static void assertType(String type) {
        for (CommentaryModel.Innings.Overs over : HighlightsFragment.updatelistiem) {
            for (CommentaryModel.Innings.Overs.Balls ball : over.getBalls()) {
                // A ball's type is read from its last comment; a ball with no comments throws
                // here.
                assertEquals(type, ball.getComments().get(ball.getComments().size() - 1).getCommentTypeId());
            }
        }
    }

    @Test
    public void headerFollowsTheInningsCount() throws Exception {
        // Each case gives the list, the position in it and the expected header; an empty header
        // marks a match that has not started.
        String[][] cases = {
                {"upcoming", "0", ""},
                {"live", "1", "ENG 1st inn /   / 120-2 (23)"},
                {"live", "0", "IND 182-6 (20) / AUS 2nd inn / 95-3 (12)"},
                {"recent", "1", "WI 410-10 (120) / SL 2nd inn & 200-10 (70) / 200-10 (71)"}, // SL follows on
                {"recent", "0", "SA 320-10 (98) & 210-7 (60) / PAK 280-10 (90) & 150-10 (55)"},
        };
        for (String[] c : cases) {
            // Each case opens a new activity whose onCreate resets the tabs' static data, so each
            // case sees only its own match.
            open(c[0], Integer.parseInt(c[1]));
            LiveInfoFragment live = tab(LiveInfoFragment.class);
            OversInfoFragment overs = tab(OversInfoFragment.class);
            waitFor(() -> !live.isFetching && !overs.isFetching);
            if (c[2].isEmpty()) { // Prematch
                assertEquals(View.GONE, live.ll1.getVisibility());
                // Upcoming match: the score rows are hidden, and all three commentary tabs say the
                // match has not started.
                assertEquals("Starts on Sun, Dec 20 01:00 AM\n\nMatch starts soon", live.tv_upcoming_status.getText().toString());
                assertEquals("Match has not started yet", overs.tv_no_records.getText().toString());
                assertEquals("Match has not started yet", tab(HighlightsFragment.class).tv_no_records.getText().toString());
            } else {
                assertEquals(c[2], header(live.getView()));
                assertEquals(c[2], header(overs.getView()));
            }
        }
        // recent 0 (four innings): the last over's balls with their circles
        RecyclerView list = tab(LiveInfoFragment.class).rv_commentry;
        waitFor(() -> list.getChildCount() > 0);
        // Row 0 is the newest over; its first ball is a wicket, drawn with circle_red.
        RecyclerView balls = list.getChildAt(0).findViewById(R.id.rv_commentry);
        TextView wicket = balls.getChildAt(0).findViewById(R.id.tv_extra);
        assertEquals("W", wicket.getText().toString());
        assertEquals(R.drawable.circle_red, shadowOf(wicket.getBackground()).getCreatedFromResId());
    }

    /** The live tab of a match whose JSON is edited first. */
    private LiveInfoFragment live(String list, int position, UnaryOperator<String> edit) throws Exception {
        open(list, position);
        // The edit is applied to the MATCHDATA that open put in the intent, and a second activity
        // is built from it, so only the match JSON differs from the listed fixture.
        Intent intent = activity.getIntent().putExtra("MATCHDATA", edit.apply(activity.getIntent().getStringExtra("MATCHDATA")));
        activity = Robolectric.buildActivity(DradaNixCrickAct_MatchDetails.class, intent).setup().visible().get();
        LiveInfoFragment live = tab(LiveInfoFragment.class);
        waitFor(() -> !live.isFetching);
        return live;
    }

    @Test
    public void liveHeaderShowsEachInningsOnItsTeamsRow() throws Exception {
        // two innings, the away team first
        assertEquals("ENG 160-8 (20) / IND 2nd inn / 161-4 (19)", header(live("recent", 2, s -> s).getView()));
        // three innings, the home team first; the third by the home team, or by the away team following on
        assertEquals("WI 410-10 (120) & 200-10 (70) / SL 2nd inn / 200-10 (71)",
                header(live("recent", 1, s -> s.replace("\"BattingTeamId\":8,\"RunsScored\":200", "\"BattingTeamId\":7,\"RunsScored\":200")).getView()));
        // Unedited, the third innings belongs to SL, so it sits on SL's row after "2nd inn".
        assertEquals("WI 410-10 (120) / SL 2nd inn & 200-10 (70) / 200-10 (71)", header(live("recent", 1, s -> s).getView()));
        // four innings, the away team first
        assertEquals("SA 320-10 (98) & 210-7 (60) / PAK 280-10 (90) & 150-10 (55)",
                header(live("recent", 0, s -> s.replace("HomeTeam", "Tmp").replace("AwayTeam", "HomeTeam").replace("Tmp", "AwayTeam")).getView()));
        // four innings, PAK following on
        assertEquals("SA 320-10 (98) & 150-10 (55) / PAK 280-10 (90) & 210-7 (60)", header(live("recent", 0, s -> s
                .replace("\"BattingTeamId\":5,\"RunsScored\":210", "\"BattingTeamId\":6,\"RunsScored\":210")
                .replace("\"BattingTeamId\":6,\"RunsScored\":150", "\"BattingTeamId\":5,\"RunsScored\":150")).getView()));
        // no innings in the match's JSON (the live tab alone)
        LiveInfoFragment.getInstance(LiveInfoFragment.smatchdata.replace("\"Innings\"", "\"None\""), LiveInfoFragment.mdatasArrayList, 0);
        // Added to a plain FragmentActivity, so only the live tab runs on the edited JSON; with no
        // Innings key its list still shows.
        LiveInfoFragment none = new LiveInfoFragment();
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, none).commitNow();
        waitFor(() -> !none.isFetching);
        assertEquals(View.VISIBLE, none.rv_commentry.getVisibility());
    }

    @Test
    public void startTimesAreReadAsUtc() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is shared by the whole JVM, so finally puts it back.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            open("upcoming", 0);
            // New York is five hours behind UTC in this season: the expected 08:00 PM on the day
            // before is 01:00 AM in UTC.
            assertEquals("Starts on Sat, Dec 19 08:00 PM\n\nMatch starts soon", tab(LiveInfoFragment.class).tv_upcoming_status.getText().toString());
            assertEquals("Mon, Dec 7 - Mon, Dec 21", text(tab(MatchInfoFragment.class).getView(), R.id.tv_date));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void liveTabOutlivesFailedRequests() throws Exception {
        open("live", 0);
        LiveInfoFragment live = tab(LiveInfoFragment.class);
        waitFor(() -> live.rv_commentry.getChildCount() > 0);
        // every request fails, with an exception that carries no message
        Object real = api(answering((call, callback) -> callback.onFailure(call, new IOException())));
        try {
            // A failed load-more shows the message.
            scrollToEnd(live.rv_commentry);
            waitFor(() -> live.tv_no_records.getVisibility() == View.VISIBLE);
            // A failing full fetch keeps "No data available" as well.
            live.getCommentry();
            waitFor(() -> !live.isFetching);
            assertEquals("No data available", live.tv_no_records.getText().toString());
        } finally {
            api(real);
        }
        // the next fetch lists the overs again, without the message, and the end of the list loads more again
        live.getCommentry();
        waitFor(() -> !live.isFetching && live.rv_commentry.getChildCount() > 0);
        assertEquals(View.GONE, live.tv_no_records.getVisibility());
        scrollToEnd(live.rv_commentry);
        waitFor(() -> LiveInfoFragment.updatelistiem.size() > 5 && !live.isLoading);
        // a load-more answered with an error and no body appends nothing, and paging goes on
        int listed = LiveInfoFragment.updatelistiem.size();
        // A 500 with an empty body reaches onResponse, not onFailure.
        api(answering((call, callback) -> callback.onResponse(call, Response.error(500, ResponseBody.create(null, "")))));
        try {
            scrollToEnd(live.rv_commentry);
            // Three idle seconds give the load-more time to return. The list keeps its size, and
            // isLoading is cleared.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(listed, LiveInfoFragment.updatelistiem.size());
            assertFalse(live.isLoading);
        } finally {
            api(real);
        }
    }

    @Test
    public void aRecycledBallRowShowsOnlyItsOwnMarker() {
        // Gson's default lenient reading accepts the unquoted keys and single quotes here. The
        // first message starts with "FOUR!" and the second does not.
        ArrayList<CommentaryModel.Innings.Overs.Balls> balls = new Gson().fromJson("[{ballNumber:1,comments:[{message:'FOUR! driven'}]},"
                + "{ballNumber:2,comments:[{message:'no run'}]}]", new TypeToken<ArrayList<CommentaryModel.Innings.Overs.Balls>>() {}.getType());
        CommentaryDetailsAdapter adapter = new CommentaryDetailsAdapter(RuntimeEnvironment.getApplication(), balls, 3);
        // One row, made with a FrameLayout parent and view type 0, is bound twice, as a
        // RecyclerView reuses a row.
        CommentaryDetailsAdapter.MyViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("4", row.tv_extra.getText().toString());
        adapter.bindViewHolder(row, 1);
        // Binding the second ball must clear both the text and the background left from the first.
        assertEquals("", row.tv_extra.getText().toString());
        assertNull(row.tv_extra.getBackground());
    }
}
