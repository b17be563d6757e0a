/*
 * Opens the match-details screen with an Intent built from the fixtures file, selects its
 * Scorecard tab and checks the innings cards and the batsman, bowler and fall-of-wicket rows
 * inside them. It also checks the timed reload, the prematch and failure texts, and the player
 * screen a row opens. match() builds the Intent, scorecard() starts the activity into controller
 * and returns the tab's fragment once it has a view, and card() and row() wait for a bound holder
 * before it is read. text() joins several TextViews so one assertion covers a whole row.
 */
package com.dradanix.livecricket.hdtv;

import static com.dradanix.livecricket.hdtv.AppTestSupport.answering;
import static com.dradanix.livecricket.hdtv.AppTestSupport.api;
import static com.dradanix.livecricket.hdtv.AppTestSupport.waitFor;
import static com.dradanix.livecricket.hdtv.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_MatchDetails;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_PlayerDetails;
import com.dradanix.livecricket.hdtv.adapter.BatsmanScoreAdapter;
import com.dradanix.livecricket.hdtv.adapter.BowlerAdapter;
import com.dradanix.livecricket.hdtv.adapter.FallWickersAdapter;
import com.dradanix.livecricket.hdtv.adapter.ScorecardAdapter;
import com.dradanix.livecricket.hdtv.fragment.ScorecardFragment;
import com.dradanix.livecricket.hdtv.model.MatchesModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

/** Jobs 9c (scorecard tab) and 10 (player details). */
@RunWith(RobolectricTestRunner.class)
public class ScorecardTest {

    /**
     * Indexes into the fixtures lists: IND_V_ENG into the completed list and the two PREMATCH ones
     * into the upcoming list, as match() picks the list by its upcoming flag.
     */
    private static final int IND_V_ENG = 2, PREMATCH_NO_SCORECARD = 0, PREMATCH_NO_INNINGS = 1;

    /**
     * Holds the controller of the activity scorecard() last started, so tests can pause, resume or
     * destroy that screen. Each scorecard() call replaces it.
     */
    private ActivityController<DradaNixCrickAct_MatchDetails> controller;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
    }

    @Test
    public void scorecardTabShowsEachInnings() throws Exception {
        ScorecardFragment tab = scorecard(match(false, IND_V_ENG));
        ScorecardAdapter.MyViewHolder first = card(tab, 0);
        assertEquals("IND won by 6 wickets", text(tab.tv_status));
        // Innings 1 is batted by ENG, fixture 2003's away team (India is home).
        assertEquals("England ", text(first.tv_country));
        // The score is runs-wickets, then overs in brackets. CRR is runs per over worked out from
        // balls: 20.0 overs is 120 balls, and 160 * 6 / 120 = 8.0.
        assertEquals("160-8 (20.0)", text(first.tv_score));
        assertEquals("160-8", text(first.tv_total_score));
        assertEquals("8", text(first.tv_total_extras));
        assertEquals("b 0, lb 2, w 5, nb 1, p 0", text(first.tv_extras));
        assertEquals("CRR 8.0", text(first.tv_crr));
        BatsmanScoreAdapter.MyViewHolder batsman = row(first.rv_players_scores, 0);
        assertEquals("Tom Fletcher lbw b Desai 55 42 4 2 130.95", text(batsman.tv_batsman, batsman.tv_out_details,
                batsman.tv_run, batsman.tv_balls, batsman.tv_fours, batsman.tv_sixs, batsman.tv_srate));
        BowlerAdapter.MyViewHolder bowler = row(first.rv_bowlers, 0);
        assertEquals("Vikram Rao 4 1 24 3 6.00", text(bowler.tv_bowler, bowler.tv_overs, bowler.tv_maidens,
                bowler.tv_runs, bowler.tv_wickets, bowler.tv_er));
        FallWickersAdapter.MyViewHolder wicket = row(first.rv_fall_wicket, 0);
        assertEquals("Harry Lowe 61-1 6.2", text(wicket.tv_batsman, wicket.tv_score, wicket.tv_overs));

        // A click on the card header toggles its details: the first click hides country_cl and the
        // second, at the end, shows it again.
        first.rl_country_score.performClick();
        assertEquals(View.GONE, first.country_cl.getVisibility());
        ScorecardAdapter.MyViewHolder second = card(tab, 1);
        assertEquals("India ", text(second.tv_country));
        // The expected text is Java's default double text of 161 * 6.0 / 111, about 8.7027 with
        // many more digits, so this only holds if the screen prints the value unrounded.
        assertEquals("CRR " + 161 * 6.0 / 111, text(second.tv_crr)); // 18.3 overs: 111 balls
        BowlerAdapter.MyViewHolder partOver = row(second.rv_bowlers, 1);
        assertEquals("2.3", text(partOver.tv_overs));
        first.rl_country_score.performClick();
        assertEquals(View.VISIBLE, first.country_cl.getVisibility());
    }

    @Test
    public void refreshGoesOnAfterPauseAndResume() throws Exception {
        ScorecardFragment tab = scorecard(match(false, IND_V_ENG));
        waitFor(() -> tab.matchAdapter != null);
        ScorecardAdapter shown = tab.matchAdapter;
        // After a pause and resume, 20 seconds of main-looper time must still bring a reload that
        // installs a new adapter, so the timer has to run again after resume.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor(() -> tab.matchAdapter != shown);
    }

    @Test
    public void prematchAndEmptyScorecards() throws Exception {
        ScorecardFragment tab = scorecard(match(true, PREMATCH_NO_SCORECARD));
        waitFor(() -> tab.mypb.getVisibility() == View.GONE);
        assertEquals("Match has not started yet", text(tab.tv_no_records));
        assertEquals(View.GONE, tab.rv_team_details.getVisibility());
        // This screen is destroyed before scorecard() overwrites controller, so no earlier details
        // activity keeps running during the second half.
        controller.pause().stop().destroy();

        ScorecardFragment empty = scorecard(match(true, PREMATCH_NO_INNINGS));
        waitFor(() -> empty.matchAdapter != null);
        assertEquals("No data available", text(empty.tv_no_records));
        assertEquals(View.VISIBLE, empty.tv_no_records.getVisibility());
    }

    @Test
    public void failedFetchesShowTheirTexts() throws Exception {
        // A one-slot array, so the answer lambda reads whichever exception the test puts in it
        // later. A lambda can't capture a local variable that is reassigned.
        IOException[] failure = {new UnknownHostException("Unable to resolve host \"cricket\": No address associated with hostname")};
        // The answer lambda fails each call it handles with failure[0], and the object api()
        // returns here is handed back to api() in finally.
        Object api = api(answering((call, callback) -> callback.onFailure(call, failure[0])));
        try {
            ScorecardFragment tab = scorecard(match(false, IND_V_ENG));
            shadowOf(Looper.getMainLooper()).idle(); // the answer comes on the main thread
            assertEquals("No internet connection", text(tab.tv_no_records));
            assertEquals(View.GONE, tab.rv_team_details.getVisibility());
            // UnknownHostException gives the no-internet text, while a plain IOException, with a
            // message or with none, gives "No data available".
            failure[0] = new IOException("timeout");
            tab.reloadScorecard();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("No data available", text(tab.tv_no_records));
            failure[0] = new IOException(); // no message
            tab.reloadScorecard();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("No data available", text(tab.tv_no_records));
        } finally {
            api(api);
        }
    }

    @Test
    public void scorecardRowsOpenPlayerDetails() throws Exception {
        ScorecardAdapter.MyViewHolder first = card(scorecard(match(false, IND_V_ENG)), 0);
        row(first.rv_bowlers, 0).itemView.performClick();
        // Bowler and fall-of-wicket rows put that row's player id in PLAYER_ID, and each click's
        // Intent is taken in turn.
        assertEquals(104, waitForStarted().getIntExtra("PLAYER_ID", 0));
        row(first.rv_fall_wicket, 0).itemView.performClick();
        assertEquals(302, waitForStarted().getIntExtra("PLAYER_ID", 0));
        row(first.rv_players_scores, 0).itemView.performClick();
        Intent intent = waitForStarted();
        assertEquals(DradaNixCrickAct_PlayerDetails.class.getName(), intent.getComponent().getClassName());

        DradaNixCrickAct_PlayerDetails player = Robolectric.buildActivity(DradaNixCrickAct_PlayerDetails.class, intent).setup().get();
        assertEquals("Tom Fletcher 1990-12-01 Sheffield 1.83 m Batsman Middle-order batsman. He captained his county at 23."
                        + " Right-hand bat Right-arm offbreak",
                text(player.player_name, player.birth_date, player.birth_place, player.tv_height, player.tv_role,
                        player.tv_bio, player.didyouKnow, player.batting_style, player.bowling_style));

        // The same Intent with a PLAYER_ID the data has no player for leaves all four fields
        // empty.
        intent.putExtra("PLAYER_ID", 999);
        DradaNixCrickAct_PlayerDetails missing = Robolectric.buildActivity(DradaNixCrickAct_PlayerDetails.class, intent).setup().get();
        assertEquals("", text(missing.player_name, missing.birth_date, missing.tv_bio, missing.bowling_style));
    }

    /** The Intent MatchAdapter.showAdThenOpenDetails builds for a row of the fixtures data. */
    private static Intent match(boolean upcoming, int position) throws IOException {
        MatchesModel all = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/data/fixtures.json"))), MatchesModel.class);
        ArrayList<MatchesModel.Datas> list = upcoming ? all.getUpcomingFixtures() : all.getCompletedFixtures();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DradaNixCrickAct_MatchDetails.class);
        // The whole list goes as a parcelable extra and the chosen match once more as a JSON
        // string, with POSITION giving its index in that list.
        intent.putParcelableArrayListExtra("MATCHDETAILS", list);
        intent.putExtra("POSITION", position);
        intent.putExtra("MATCHDATA", new Gson().toJson(list.get(position)));
        return intent;
    }

    /** Opens MatchDetails and selects its Scorecard tab. */
    private ScorecardFragment scorecard(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(DradaNixCrickAct_MatchDetails.class, intent).setup();
        ((TabLayout) controller.get().findViewById(R.id.tabs)).getTabAt(2).select();
        // A one-slot array lets the lambda store what it finds. If more than one ScorecardFragment
        // has a view, the last one in the manager's list wins.
        ScorecardFragment[] tab = new ScorecardFragment[1];
        waitFor(() -> {
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ScorecardFragment && fragment.getView() != null) {
                    tab[0] = (ScorecardFragment) fragment;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    private static ScorecardAdapter.MyViewHolder card(ScorecardFragment tab, int position) throws InterruptedException {
        return row(tab.rv_team_details, position);
    }

    /**
     * Unchecked: T comes from the caller's variable type, so a wrong type fails with
     * ClassCastException at the caller, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    private static String text(TextView... views) {
        StringBuilder text = new StringBuilder();
        for (TextView view : views) {
            // No space goes before the first nonempty text, because an empty first view leaves the
            // builder empty. So four empty views give "", which the missing-player assertion
            // needs.
            text.append(text.length() == 0 ? "" : " ").append(view.getText());
        }
        return text.toString();
    }
}
