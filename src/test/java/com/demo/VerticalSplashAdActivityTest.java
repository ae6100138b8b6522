/*
 * Launches VerticalSplashAdActivity and checks three outcomes: the ad shown with a Skip button, a
 * skip that finishes the splash and starts MainActivity, and an offline load that moves on at
 * once. It also checks that the back key is consumed. The toast texts show which callbacks the
 * activity received.
 */
package com.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import com.krill.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerticalSplashAdActivityTest {

    @Test
    public void launchShowsTheAdAndToastsItsCallbacks() {
        // By the time setup returns, the load and show callbacks have already fired, because
        // SplashAd loads and shows in one call.
        VerticalSplashAdActivity splash = Robolectric.buildActivity(VerticalSplashAdActivity.class).setup().get();

        assertTrue(AdViews.shows(splash, "Skip"));
        assertTrue(ShadowToast.showedToast("onAdLoaded"));
        assertTrue(ShadowToast.showedToast("onAdShow"));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void skippedAdMovesOnToMainActivityWhichHandsItselfToUnity() {
        VerticalSplashAdActivity splash = Robolectric.buildActivity(VerticalSplashAdActivity.class).setup().get();

        AdViews.click(splash, "Skip");

        assertTrue(ShadowToast.showedToast("onAdDismissed"));
        // Skip removes the placeholder and calls onAdDismissed, which the test expects to finish
        // the splash and start MainActivity.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity's onCreate sets UnityPlayer.currentActivity, so building it from the
        // started intent makes it the activity Unity sees.
        assertSame(main, UnityPlayer.currentActivity);
    }

    @Test
    public void offlineLaunchToastsTheFailureAndMovesOn() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, SplashAd's load fails, so no Skip button is ever added.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        VerticalSplashAdActivity splash = Robolectric.buildActivity(VerticalSplashAdActivity.class).setup().get();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onAdLoadFailed errorCode="));
        assertFalse(AdViews.shows(splash, "Skip"));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backIsSwallowed() {
        VerticalSplashAdActivity splash = Robolectric.buildActivity(VerticalSplashAdActivity.class).setup().get();

        // Back returns true, meaning the key is consumed, and the splash stays up with its ad.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        assertTrue(AdViews.shows(splash, "Skip"));
    }
}
