package com.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.krill.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Does the Unity game's part: launches the app at its launcher activity, skips the splash ad to
 * reach MainActivity, and there calls each ad class as Unity's scripts do, printing the plug-in's
 * log lines. It asserts nothing. Run it with: mvn test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        AdViews.click(splash, "Skip");
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();

        System.out.println("-- banner");
        BannerActivity.getInstance().fetchAd();
        BannerActivity.getInstance().showAd();

        System.out.println("-- interstitial");
        VerticalInterstitialActivity.getInstance().fetchAd();
        VerticalInterstitialActivity.getInstance().showAd();
        AdViews.click(VerticalInterstitialActivity.getInstance().getCurrentActivity(), "Close");

        System.out.println("-- reward video");
        RewardVideoDemoActivity.getInstance().loadPortraitAd();
        RewardVideoDemoActivity.getInstance().showAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AdViews.click(RewardVideoDemoActivity.getInstance().getCurrentActivity(), "Close");
    }
}
