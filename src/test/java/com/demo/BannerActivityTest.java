/*
 * Checks how BannerActivity lays out its banner on MainActivity. Each test builds a fresh
 * MainActivity, resets the BannerActivity singleton, then drives fetchAd and showAd and reads the
 * container's layout and the views the player would see.
 */
package com.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.krill.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class BannerActivityTest {
    private MainActivity mMain;
    private BannerActivity mBanner;

    @Before
    public void setUp() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cleared after MainActivity is built, so that getInstance makes a new banner while
        // UnityPlayer.currentActivity already points at this test's activity.
        BannerActivity.instance = null;
        mBanner = BannerActivity.getInstance();
    }

    @Test
    public void showsTheBannerPinnedBottomCentreAtAFifthOfTheRealWidth() {
        mBanner.fetchAd();
        mBanner.showAd();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBanner.mContainer.getLayoutParams();
        // At mdpi one dp is one pixel, so the 1080dp-wide screen gives 1080 px, and a fifth of
        // that, 1080 / 5 = 216 px, is the height.
        assertEquals(1080, params.width);
        assertEquals(216, params.height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertEquals(1, mBanner.mContainer.getChildCount());
        assertTrue(AdViews.shows(mMain, "Close"));
    }

    @Test
    public void aSecondFetchLeavesOneContainer() {
        mBanner.fetchAd();
        mBanner.showAd();
        mBanner.fetchAd();

        // A second fetch must reuse the attached container, not add another to the content view,
        // and must empty the old placeholder out of it.
        ViewGroup content = mMain.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertSame(mBanner.mContainer, content.getChildAt(0));
        assertEquals(0, mBanner.mContainer.getChildCount());
    }
}
