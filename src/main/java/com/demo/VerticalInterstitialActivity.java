/*
 * Loads and shows interstitial ads over the current Unity activity through a single lazily created
 * instance. fetchAd makes a new ad object and starts loading it, and showAd displays it with a
 * shared listener. When an ad closes or fails to render, the listener destroys it and calls
 * fetchAd again, so a replacement is always being loaded for the next showAd. Load results are
 * only logged.
 */
package com.demo;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.unity3d.player.UnityPlayer;

public class VerticalInterstitialActivity {

    public static final String TAG = "VerticalInterstitialActivity";
    private static final String POSITION_ID = "YOUR_INTERSTITIAL_POS_ID";
    private InterstitialAd mInterstitialAd;
    /**
     * Used by every fetchAd call; it starts as the constant and is not reassigned in this class.
     */
    private String mPositionId = POSITION_ID;
    public static VerticalInterstitialActivity instance;


    private InterstitialAd.InterstitialAdInteractionListener mInterstitialAdInteractionListener = new InterstitialAd.InterstitialAdInteractionListener() {
        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdClosed() {
            Log.e(TAG, "onAdClosed");
            //销毁广告
            mInterstitialAd.destroy();
            // Starts loading the replacement, so a later showAd has a fresh ad object.
            fetchAd();
        }

        @Override
        public void onRenderFail(int errorCode, String errorMsg) {
            // Like onAdClosed, destroys the failed ad and starts loading the next.
            Log.e(TAG, "onRenderFail");
            mInterstitialAd.destroy();
            fetchAd();
        }

        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");

        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause");

        }

        @Override
        public void onVideoResume() {
            Log.e(TAG, "onVideoResume");

        }

        @Override
        public void onVideoEnd() {
            Log.e(TAG, "onVideoEnd");

        }
    };

    public static VerticalInterstitialActivity getInstance() {
        if (instance == null)
            instance = new VerticalInterstitialActivity();
        return instance;
    }

    public void fetchAd() {
        // Replaces the shared ad that showAd and the listener's destroy calls act on.
        mInterstitialAd = new InterstitialAd();
        mInterstitialAd.loadAd(mPositionId, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoadSuccess() {
                Log.e(TAG, "onAdLoadSuccess");
            }

            @Override
            public void onAdLoadFailed(int errorcode, String errorMsg) {
                Log.e(TAG, "onAdLoadFailed errorMsg=" + errorMsg);
            }
        });
    }

    public void showAd() {
        // Requires fetchAd to have run so that mInterstitialAd is set.
        mInterstitialAd.show(getCurrentActivity(), mInterstitialAdInteractionListener);
    }

    public Activity getCurrentActivity() {
        return UnityPlayer.currentActivity;
    }

    protected void showTip(String message) {
        Toast.makeText(getCurrentActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
