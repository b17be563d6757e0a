/*
 * Builds a four-tab rankings screen in which each tab is a RankingFrag told its tab index. The
 * TabLayout is linked to a ViewPager whose adapter supplies both the pages and their labels.
 * Selecting the second or fourth tab also shows an interstitial ad.
 */
package com.dradanix.livecricket.hdtv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.ValriVia.AppData.apidata.AppController;
import com.google.android.material.tabs.TabLayout;
import com.dradanix.livecricket.hdtv.R;

import java.util.ArrayList;
import java.util.List;

public class RankTabsFrag extends Fragment {

    private TabLayout tabs;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking_tabs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.viewpager);
        tabs = view.findViewById(R.id.tabs);

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(this, getChildFragmentManager());
        // The limit equals the page count (4), so once all four pages have been created none is
        // destroyed when the user swipes between them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        // The TabLayout builds its tabs from the adapter's getCount and getPageTitle.
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 1 and 3 are "Bowlers" and "Teams". The callback is empty, so nothing
                // further happens after the ad closes.
                if (position==1||position==3) {
                    GInterstitialAd.getInstancead().ShowInterstitial(getActivity(), new AppController.AdCallback() {
                        @Override
                        public void callbackCall() {
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The titles list sets both the page count and each tab label, so adding a title adds a page.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<String> titles = new ArrayList<>();

        ViewPagerAdapter(RankTabsFrag fragment, FragmentManager fm) {
            super(fm);
            titles.add("Batsmen");
            titles.add("Bowlers");
            titles.add("All Rounders");
            titles.add("Teams");
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for position i. The
            // index (0 Batsmen to 3 Teams) is passed under the key "selection".
            RankingFrag fragment = new RankingFrag();
            Bundle args = new Bundle();
            args.putInt("selection", i);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // position must be 0 to 3, matching the titles list.
            return titles.get(position);
        }
    }
}
