/*
 * Drives the live, upcoming and recent match screens under Robolectric and checks each row's
 * texts, the details Intent a tap starts, refresh and timed reload, and the empty and failing
 * cases. list() starts a screen and waits until every expected row has a bound holder. row() then
 * reads eight TextViews from one holder and joins them with '|', so one assertion covers a whole
 * row. swipe() calls the refresh listener the screen gave its SwipeRefreshLayout, and the live
 * test tells each reload apart by the list's adapter object being replaced.
 */
package com.dradanix.livecricket.hdtv;

import static com.dradanix.livecricket.hdtv.AppTestSupport.server;
import static com.dradanix.livecricket.hdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_LiveMatch;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_MatchDetails;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_Recent;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_Upcoming;
import com.dradanix.livecricket.hdtv.adapter.MatchAdapter;
import com.dradanix.livecricket.hdtv.api.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Collections;

import standin.StandInServer;

/** Jobs 6-8: the live, upcoming and recent match lists and MatchAdapter's rows. */
@RunWith(RobolectricTestRunner.class)
public class MatchListsTest {

    @Rule
    public TemporaryFolder tempDir = new TemporaryFolder();

    /** Starts the list screen and waits until its list holds the given number of rows. */
    private static RecyclerView list(Class<? extends Activity> screen, int rows) throws Exception {
        // setup() takes the activity through create, start and resume before the list is found by
        // id, but the adapter may still be null at this point.
        RecyclerView rv = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.rv_match);
        // Waiting for a holder at rows - 1, not just the item count, makes sure the last row is
        // laid out, because row() reads the holder with no null check. With rows = 2 this waits
        // for position 1's holder.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows
                && rv.findViewHolderForAdapterPosition(rows - 1) != null);
        return rv;
    }

    /** The texts of a row: game type, series, venue, home name + score, away name + score, result. */
    private static String row(RecyclerView rv, int position) {
        View v = rv.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder s = new StringBuilder();
        // The id order fixes the field order of the returned text, and an empty TextView still
        // adds its '|', as in "NZ||" for an away side with no score.
        for (int id : new int[]{R.id.match_vanue_type, R.id.series_name, R.id.match_vanue, R.id.country1_name,
                R.id.country1_score1, R.id.country2_name, R.id.country2_score1, R.id.match_result}) {
            s.append(((TextView) v.findViewById(id)).getText()).append('|');
        }
        return s.toString();
    }

    /**
     * Calls the OnRefreshListener held in SwipeRefreshLayout's private mListener field directly,
     * the call a finished pull gesture leads to. The list's parent must be that SwipeRefreshLayout
     * or the cast fails.
     */
    private static void swipe(RecyclerView rv) throws Exception {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) rv.getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Row 1 is tapped rather than row 0, so the POSITION extra and the match JSON show that the
     * Intent carries the tapped row and not the first one.
     */
    @Test
    public void liveListTapRefreshAndPoll() throws Exception {
        server();
        RecyclerView rv = list(DradaNixCrickAct_LiveMatch.class, 2);
        assertEquals("T20|Border Cup 1st T20I|Eden Gardens, Kolkata|IND|182-6|AUS|95-3|AUS need 88 runs from 52 balls|",
                row(rv, 0));
        assertEquals("ODI|Trans-Tasman Series 2nd ODI|Lord's, London|ENG|120-2|NZ||ENG lead the way|", row(rv, 1));

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = AppTestSupport.waitForStarted();
        assertEquals(DradaNixCrickAct_MatchDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("POSITION", -1));
        assertEquals(2, details.getParcelableArrayListExtra("MATCHDETAILS").size());
        JsonObject match = new JsonParser().parse(details.getStringExtra("MATCHDATA")).getAsJsonObject();
        assertEquals(1002, match.get("Id").getAsInt());
        assertEquals("Trans-Tasman Series", match.getAsJsonObject("Competition").get("Name").getAsString());
        assertEquals("ENG", match.getAsJsonObject("HomeTeam").get("ShortName").getAsString());
        assertEquals("NZ", match.getAsJsonObject("AwayTeam").get("ShortName").getAsString());
        assertEquals("Lord's, London", match.getAsJsonObject("Venue").get("Name").getAsString());
        assertEquals(120, match.getAsJsonArray("Innings").get(0).getAsJsonObject().get("RunsScored").getAsInt());

        // Each load installs a new adapter object, so an identity comparison tells a finished
        // reload from the one before it even though the row count stays 2.
        RecyclerView.Adapter<?> first = rv.getAdapter();
        swipe(rv);
        waitFor(() -> rv.getAdapter() != first && rv.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter<?> second = rv.getAdapter();
        // Moving the main looper's clock on 20 seconds lets the screen's timed reload run with no
        // swipe, which the next wait sees as a third adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor(() -> rv.getAdapter() != second && rv.getAdapter().getItemCount() == 2);

        // The polling stops with the fragment's view.
        FragmentActivity live = (FragmentActivity) rv.getContext();
        View progress = live.findViewById(R.id.mypb);
        // Waiting for the progress bar to hide first means no load is in flight when the fragment
        // goes.
        waitFor(() -> progress.getVisibility() == View.GONE);
        // commitNow removes the list fragment at once. If a reload still started during the 20
        // seconds idled after it, the progress bar would not be left GONE.
        live.getSupportFragmentManager().beginTransaction().remove(live.getSupportFragmentManager().getFragments().get(0)).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void upcomingList() throws Exception {
        server();
        RecyclerView rv = list(DradaNixCrickAct_Upcoming.class, 2);
        assertEquals("ODI|Trans-Tasman Series 3rd ODI|Eden Park, Auckland|NZ||AUS||Match starts soon|", row(rv, 0));
        assertEquals("T20|Island Cup 1st T20I|R. Premadasa Stadium, Colombo|SL||PAK||Match starts soon|", row(rv, 1));
    }

    /** Four, three (follow-on) and two innings, in this order, as the innings branches write them. */
    @Test
    @Config(qualifiers = "h800dp")
    public void recentListInningsBranches() throws Exception {
        server();
        // The h800dp qualifier gives the screen 800dp of height, so all three rows can be laid out
        // and list() finds a holder for row 2.
        RecyclerView rv = list(DradaNixCrickAct_Recent.class, 3);
        assertEquals("Test|Freedom Trophy 1st Test|Newlands, Cape Town|SA|320-10 & 210-7|PAK|280-10 & 150-10|SA won by 100 runs|",
                row(rv, 0));
        // The first innings' team shows its own score, not the row before's; the third innings is
        // joined to its own team's first innings.
        assertEquals("Test|Caribbean Series 2nd Test|Kensington Oval, Bridgetown|WI|410-10|SL|180-10 & 200-10|"
                + "WI won by an innings and 30 runs|", row(rv, 1));
        assertEquals("T20|Border Cup 3rd T20I|Wankhede Stadium, Mumbai|IND|161-4|ENG|160-8|IND won by 6 wickets|", row(rv, 2));

        // Row 0's holder bound again: four innings in follow-on order pair by team, and no innings
        // leaves no score from the match shown before.
        MatchAdapter adapter = (MatchAdapter) rv.getAdapter();
        // This holder is rebound by hand below, so the model can be changed in place with no
        // notify call and the result read at once.
        MatchAdapter.MyViewHolder holder = (MatchAdapter.MyViewHolder) rv.findViewHolderForAdapterPosition(0);
        Collections.swap(adapter.matchesModelArrayList.get(0).getInnings(), 2, 3);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("320-10 & 210-7|280-10 & 150-10", holder.country1_score1.getText() + "|" + holder.country2_score1.getText());
        adapter.matchesModelArrayList.get(0).getInnings().clear();
        adapter.onBindViewHolder(holder, 0);
        assertEquals("|", holder.country1_score1.getText() + "|" + holder.country2_score1.getText());
    }

    /**
     * No match in progress shows noLiveMatch; matches later hide it; with the server down a refresh
     * hides the list and the progress bar.
     */
    @Test
    public void noLiveMatchThenServerDown() throws Exception {
        // A fixtures body whose in-progress, completed and upcoming lists are all empty, so the
        // live screen has no match to show.
        Files.write(new File(tempDir.getRoot(), "fixtures.json").toPath(),
                "{\"InProgressFixtures\":[],\"CompletedFixtures\":[],\"UpcomingFixtures\":[]}".getBytes());
        StandInServer empty = new StandInServer(tempDir.getRoot());
        empty.useForApp();
        // RetrofitClient's static instance field is nulled before the screen starts and again in
        // finally, so no client object held from before this test, or built during it, carries
        // over.
        Field instance = RetrofitClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        try {
            Activity live = Robolectric.buildActivity(DradaNixCrickAct_LiveMatch.class).setup().get();
            View noLiveMatch = live.findViewById(R.id.noLiveMatch);
            View rv = live.findViewById(R.id.rv_match);
            View progress = live.findViewById(R.id.mypb);
            waitFor(() -> noLiveMatch.getVisibility() == View.VISIBLE && progress.getVisibility() == View.GONE);

            // Putting the full fixtures data over the empty file makes the next refresh find live
            // matches, which hides noLiveMatch and shows the list.
            Files.copy(new File("stubs/data/fixtures.json").toPath(), new File(tempDir.getRoot(), "fixtures.json").toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            swipe((RecyclerView) rv);
            waitFor(() -> noLiveMatch.getVisibility() == View.GONE && rv.getVisibility() == View.VISIBLE);

            // With the server stopped, the refresh fails. The progress bar is checked before any
            // wait because onRefresh shows it at once, and the failure hides it again together
            // with the list.
            empty.stop();
            swipe((RecyclerView) rv);
            assertEquals(View.VISIBLE, progress.getVisibility());
            waitFor(() -> rv.getVisibility() == View.GONE && progress.getVisibility() == View.GONE);
        } finally {
            empty.stop();
            instance.set(null, null);
        }
    }
}
