/*
 * Checks that closing VerticalInterstitialActivity's ad on MainActivity removes the ad and loads
 * the next one, so a second showAd works without another fetch.
 */
package com.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.krill.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerticalInterstitialActivityTest {

    @Before
    public void setUp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Cleared so that getInstance builds a new singleton for the MainActivity that was just
        // set up.
        VerticalInterstitialActivity.instance = null;
    }

    @Test
    public void closingTheShownAdFetchesTheNext() {
        VerticalInterstitialActivity interstitial = VerticalInterstitialActivity.getInstance();
        interstitial.fetchAd();
        interstitial.showAd();
        assertTrue(AdViews.shows(interstitial.getCurrentActivity(), "Close"));

        AdViews.click(interstitial.getCurrentActivity(), "Close");

        assertFalse(AdViews.shows(interstitial.getCurrentActivity(), "Close"));
        // Two load successes are expected: the explicit fetch, and the reload the close is
        // expected to start.
        assertEquals(2, AdViews.logged(VerticalInterstitialActivity.TAG, "onAdLoadSuccess"));
        interstitial.showAd();
        assertTrue(AdViews.shows(interstitial.getCurrentActivity(), "Close"));
    }
}
