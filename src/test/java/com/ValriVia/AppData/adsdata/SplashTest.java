package com.ValriVia.AppData.adsdata;

import static com.dradanix.livecricket.hdtv.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ValriVia.AppData.apidata.PreferenceManager;
import com.dradanix.livecricket.hdtv.AppTestSupport;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_Privacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launchStoresTheConfigAndOpensPrivacy() throws Exception {
        AppTestSupport.server();
        Main_SplashActivity splash = Robolectric.buildActivity(Main_SplashActivity.class).setup().get();
        assertEquals(DradaNixCrickAct_Privacy.class.getName(), waitForStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("Live Cricket", PreferenceManager.getAppname());
        assertEquals("2", PreferenceManager.getAdCounter());
        assertEquals("admob-inter", PreferenceManager.getAdmobinterid());
        assertEquals("0", PreferenceManager.getQurekalink2());
    }
}
