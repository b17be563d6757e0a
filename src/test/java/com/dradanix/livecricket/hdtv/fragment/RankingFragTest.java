/*
 * Tests the ranking screen. Its four tabs, Batsmen, Bowlers, All Rounders and Teams, are each a
 * RankingFrag whose selection field holds the tab index, found through the child fragment manager
 * of the fragment in rankFragContainer. Rows are read by adapter position, with a view-type-0 row
 * at position 0 ahead of rank 1 at position 1. The rank.url system property points the screen at a
 * local port with nothing listening, or at a StandInServer serving a temporary folder. row() and
 * text() return null for rows not yet bound, so waitFor conditions stay false instead of throwing.
 */
package com.dradanix.livecricket.hdtv.fragment;

import static com.dradanix.livecricket.hdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.dradanix.livecricket.hdtv.AppTestSupport;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_ICCMenRanking;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RankingFragTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
    }

    @Test
    public void playerTabsShowTestRanksFirst() throws Exception {
        DradaNixCrickAct_ICCMenRanking activity = launch();
        RankingFrag batsmen = frag(activity, 0);
        waitFor(() -> "Joe Root".equals(text(batsmen, 1, R.id.tvPlayer)));
        assertEquals(4, batsmen.recyclerView.getAdapter().getItemCount());
        assertEquals(0, batsmen.recyclerView.findViewHolderForAdapterPosition(0).getItemViewType());
        assertEquals("England", text(batsmen, 1, R.id.tvTeam));
        assertEquals("883", text(batsmen, 1, R.id.tvPoints));
        assertEquals("1", text(batsmen, 1, R.id.tvRank));
        assertEquals("Steve Smith", text(batsmen, 3, R.id.tvPlayer));
        // assertGrey casts the drawable, so any image other than a plain ColorDrawable fails with
        // ClassCastException rather than a color mismatch.
        assertGrey(row(batsmen, 1).findViewById(R.id.ivPlayer));
        waitFor(() -> "Jasprit Bumrah".equals(text(frag(activity, 1), 1, R.id.tvPlayer)));
        waitFor(() -> "Ravindra Jadeja".equals(text(frag(activity, 2), 1, R.id.tvPlayer)));
    }

    @Test
    public void teamTabBehindTheGate() throws Exception {
        DradaNixCrickAct_ICCMenRanking activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        String[] titles = {"Batsmen", "Bowlers", "All Rounders", "Teams"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // The admob preference is set to "1" before any tab change, since the expected adCounter
        // values below assume it.
        PreferenceManager.setIsAdmob("1");
        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        assertEquals(1, (int) GInterstitialAd.adCounter);
        tabs.getTabAt(3).select();
        assertEquals(2, (int) GInterstitialAd.adCounter);
        RankingFrag teams = frag(activity, 3);
        waitFor(() -> "Australia".equals(text(teams, 1, R.id.tvTeam)));
        assertEquals(4, teams.recyclerView.getAdapter().getItemCount());
        assertEquals(0, teams.recyclerView.findViewHolderForAdapterPosition(0).getItemViewType());
        assertEquals("Matches: 30", text(teams, 1, R.id.tvMatches));
        assertEquals("124", text(teams, 1, R.id.tvRatings));
        assertEquals("3712", text(teams, 1, R.id.tvPoints));
        assertEquals("1", text(teams, 1, R.id.tvRank));
        assertGrey(row(teams, 1).findViewById(R.id.ivTeam));
        // Going back counts once more and finishes the activity.
        activity.onBackPressed();
        assertEquals(3, (int) GInterstitialAd.adCounter);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formatSwitchAndRefreshUseTheCache() throws Exception {
        DradaNixCrickAct_ICCMenRanking activity = launch();
        RankingFrag batsmen = frag(activity, 0);
        RankingFrag teams = frag(activity, 3);
        waitFor(() -> "Joe Root".equals(text(batsmen, 1, R.id.tvPlayer)) && "Australia".equals(text(teams, 1, R.id.tvTeam)));
        // From here the ranking URL leads nowhere, so the ODI and T20 rows and the refresh must
        // come from data the fragments already hold. messageView staying GONE at the end shows no
        // load error was shown.
        System.setProperty("rank.url", deadUrl());
        batsmen.getView().findViewById(R.id.rbOdi).performClick();
        waitFor(() -> "Shubman Gill".equals(text(batsmen, 1, R.id.tvPlayer)));
        assertEquals(3, batsmen.items.size());
        batsmen.getView().findViewById(R.id.rbT20).performClick();
        waitFor(() -> "Travis Head".equals(text(batsmen, 1, R.id.tvPlayer)));
        // Emptying items before the refresh shows that the refresh rebuilds the list, back to 4
        // T20 items, with no network.
        batsmen.items.clear();
        // The refresh is started by calling the listener in SwipeRefreshLayout's private mListener
        // field directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(batsmen.swipeRefresh)).onRefresh();
        waitFor(() -> "Travis Head".equals(text(batsmen, 1, R.id.tvPlayer)));
        assertEquals(4, batsmen.items.size());
        teams.getView().findViewById(R.id.rbT20).performClick();
        waitFor(() -> "India".equals(text(teams, 1, R.id.tvTeam)));
        assertEquals(5, teams.items.size());
        assertEquals(View.GONE, batsmen.messageView.getVisibility());
        assertEquals(View.GONE, teams.messageView.getVisibility());
    }

    @Test
    public void networkFailureShowsNoInternet() throws Exception {
        // The URL is set before launch, so the first load of every tab fails to connect.
        System.setProperty("rank.url", deadUrl());
        DradaNixCrickAct_ICCMenRanking activity = launch();
        for (int i = 0; i < 4; i++) {
            RankingFrag frag = frag(activity, i);
            waitFor(() -> "No internet connection".equals(frag.messageView.getText().toString()));
        }
    }

    @Test
    public void otherAnswersShowTheirMessages() throws Exception {
        // A fresh empty folder, so in the first case there is no ranking.json for the server to
        // give.
        File dir = temp.newFolder();
        StandInServer server = new StandInServer(dir);
        System.setProperty("rank.url", server.url() + "ranking/");
        String empty = "{\"batting\":{},\"bowling\":{},\"allrounder\":{},\"teamCurrentRanks\":[]}";
        // Cases run in order and each write replaces the last file. Each pair is the file body
        // (null for none) and the text all four tabs must show: a missing or cut-off body gives
        // the generic error, and valid JSON with empty sections gives the no-ranking text.
        String[][] cases = {
                {null, "Something went wrong! \nPlease try after some time"},
                {"{\"Player\": [", "Something went wrong! \nPlease try after some time"},
                {"{\"Player\":{\"TEST\":" + empty + "},\"Team\":{\"TEST\":" + empty + "}}", "No ranking found at this moment"}};
        for (String[] c : cases) {
            if (c[0] != null) {
                Files.write(new File(dir, "ranking.json").toPath(), c[0].getBytes(StandardCharsets.UTF_8));
            }
            // A new activity for each case, so each first load reads the file just written.
            DradaNixCrickAct_ICCMenRanking activity = launch();
            for (int i = 0; i < 4; i++) {
                RankingFrag frag = frag(activity, i);
                waitFor(() -> c[1].equals(frag.messageView.getText().toString()));
                assertEquals(View.VISIBLE, frag.messageView.getVisibility());
            }
        }
        server.stop();
    }

    private static DradaNixCrickAct_ICCMenRanking launch() throws Exception {
        DradaNixCrickAct_ICCMenRanking activity = Robolectric.buildActivity(DradaNixCrickAct_ICCMenRanking.class).setup().get();
        // launch() returns only once the Teams page, index 3, is in the child fragment manager.
        waitFor(() -> frag(activity, 3) != null);
        return activity;
    }

    private static RankingFrag frag(DradaNixCrickAct_ICCMenRanking activity, int selection) {
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.rankFragContainer);
        List<Fragment> pages = tabs.getChildFragmentManager().getFragments();
        for (Fragment page : pages) {
            // Every page in the child manager is cast to RankingFrag, and null is returned when no
            // page has that selection yet.
            if (((RankingFrag) page).selection == selection) {
                return (RankingFrag) page;
            }
        }
        return null;
    }

    private static View row(RankingFrag frag, int position) {
        RecyclerView.ViewHolder holder = frag.recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(RankingFrag frag, int position, int id) {
        View row = row(frag, position);
        TextView view = row == null ? null : row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static void assertGrey(ImageView image) {
        int grey = ContextCompat.getColor(image.getContext(), R.color.grey_500);
        assertEquals(grey, ((ColorDrawable) image.getDrawable()).getColor());
    }

    /** A URL on a local port with nothing listening. */
    private static String deadUrl() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/ranking/";
        }
    }
}
