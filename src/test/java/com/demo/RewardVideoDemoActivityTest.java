/*
 * Drives RewardVideoDemoActivity on MainActivity and follows what it does through the log lines
 * and toasts it leaves behind. The tests cover the reward message sent to Unity, the reload after
 * a close, and the failure path when there is no network.
 */
package com.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.krill.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoDemoActivityTest {
    private MainActivity mMain;
    private RewardVideoDemoActivity mReward;

    @Before
    public void setUp() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        RewardVideoDemoActivity.instance = null;
        mReward = RewardVideoDemoActivity.getInstance();
    }

    @Test
    public void theVideosEndRewardsUnityAndCloseLoadsTheNext() {
        mReward.loadPortraitAd();
        mReward.showAd();
        assertEquals(0, AdViews.logged("Unity", "UnitySendMessage SDKProxy _rewardVideoComplete "));

        // Thirty seconds of main-looper time passes the 5000 ms video, so the delayed
        // complete-and-reward callback runs and one reward message reaches Unity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, AdViews.logged("Unity", "UnitySendMessage SDKProxy _rewardVideoComplete "));

        AdViews.click(mMain, "Close");
        // Two load successes are expected: the first load, plus the reload the close is expected
        // to trigger.
        assertEquals(2, AdViews.logged("RewardVideoDemoActivity", "onAdLoadSuccess"));
    }

    @Test
    public void aVideoClosedBeforeItsEndSendsNothing() {
        mReward.loadPortraitAd();
        mReward.showAd();

        // Closing before the video ends removes the pending reward callback from the handler, so
        // the idle time afterwards sends nothing to Unity.
        AdViews.click(mMain, "Close");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void anOfflineLoadToastsItsErrorAndShowToastsTheFailure() {
        shadowOf((ConnectivityManager) mMain.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        mReward.loadPortraitAd();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onAdLoadFailed errorCode="));

        // The failed load leaves the ad unloaded, so showing it reports onAdFailed instead of
        // presenting a placeholder.
        mReward.showAd();
        assertEquals("onAdFailed", ShadowToast.getTextOfLatestToast());
    }
}
