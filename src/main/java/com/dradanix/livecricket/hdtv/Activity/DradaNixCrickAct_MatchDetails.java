/*
 * Shows one match in a five-tab ViewPager joined to a TabLayout, using the fixtures list, the
 * chosen position and the match JSON read from the launching Intent. The pager builds its
 * fragments with no-argument constructors, so a fragment can only find its data in the static
 * state that its class's getInstance stored. For that reason every getInstance call must run
 * before setAdapter. The adapter's title list and the switch in getItem use the same order: Info,
 * Live, Scorecard, Overs, Highlights.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.fragment.HighlightsFragment;
import com.dradanix.livecricket.hdtv.fragment.LiveInfoFragment;
import com.dradanix.livecricket.hdtv.fragment.MatchInfoFragment;
import com.dradanix.livecricket.hdtv.fragment.OversInfoFragment;
import com.dradanix.livecricket.hdtv.fragment.ScorecardFragment;
import com.dradanix.livecricket.hdtv.model.MatchesModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One match in tabs. The list, position and match JSON from MatchAdapter go to each fragment's
 * static getInstance before the fragments are created.
 */
public class DradaNixCrickAct_MatchDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details);

        // Only each fixture's scalar fields survive the parcel, which is why the full match JSON
        // also comes in MATCHDATA. If an extra is missing, this gives null, and the position falls
        // back to 0.
        ArrayList<MatchesModel.Datas> matchDetails = getIntent().getParcelableArrayListExtra("MATCHDETAILS");
        int position = getIntent().getIntExtra("POSITION", 0);
        String matchData = getIntent().getStringExtra("MATCHDATA");
        MatchInfoFragment.getInstance(matchData, matchDetails, position);
        LiveInfoFragment.getInstance(matchData, matchDetails, position);
        ScorecardFragment.getInstance(matchData, matchDetails, position);
        OversInfoFragment.getInstance(matchData, matchDetails, position);
        HighlightsFragment.getInstance(matchData, matchDetails, position);

        ViewPager viewPager = findViewById(R.id.viewpager);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // getCount() is 5, so up to five pages on each side are kept. As a result, all five
        // fragments are created together and stay alive, not just the neighbours of the current
        // tab.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    static class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<String> titles = new ArrayList<>();

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            // The order of the titles is the tab order, and it must match the cases in getItem;
            // adding a title means adding a case there as well.
            titles.add("Info");
            titles.add("Live");
            titles.add("Scorecard");
            titles.add("Overs");
            titles.add("Highlights");
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new MatchInfoFragment();
                case 1:
                    return new LiveInfoFragment();
                case 2:
                    return new ScorecardFragment();
                case 3:
                    return new OversInfoFragment();
                // default covers index 4 and any index past it, so a title added without its own
                // case would also show Highlights.
                default:
                    return new HighlightsFragment();
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The pager only asks for positions below getCount(), so get stays in range.
            return titles.get(position);
        }
    }
}
