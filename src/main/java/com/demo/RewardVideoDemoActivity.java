/*
 * Loads and shows rewarded video ads for a Unity-hosted app and reports earned rewards back to the
 * Unity side. loadPortraitAd creates a fresh ad object and starts loading it. showAd plays that ad
 * on the current Unity activity with the shared listener. After a dismissal the listener recycles
 * the ad and loads the next one, so each later showAd uses a newly loaded ad. Failures are logged
 * and shown as short toasts.
 */
package com.demo;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.unity3d.player.UnityPlayer;

public class RewardVideoDemoActivity {
    private static final String PORTRAIT_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";
    private static final String TAG = "RewardVideoDemoActivity";
    private RewardVideoAd mRewardVideoAd;
    /**
     * Created by getInstance on its first call and reused after that.
     */
    public static RewardVideoDemoActivity instance;

    /**
     * Kept in a field so that every showAd passes the same listener, which also drives the reload
     * after dismissal.
     */
    private RewardVideoAd.RewardVideoInteractionListener mRewardVideoInteractionListener = new RewardVideoAd.RewardVideoInteractionListener() {
        @Override
        public void onAdPresent() {
            Log.i(TAG, "onAdPresent");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdDismissed() {
            Log.i(TAG, "onAdDismissed");
            // 销毁激励广告
            mRewardVideoAd.recycle();
            // 重新拉取激励广告
            loadPortraitAd();
        }

        @Override
        public void onAdFailed(String errorMsg) {
            Log.i(TAG, "onAdFailed");
            showTip("onAdFailed");
        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause");
        }

        @Override
        public void onVideoComplete() {
            Log.i(TAG, "onVideoComplete");
        }

        @Override
        public void onPicAdEnd() {
            Log.i(TAG, "onPicAdEnd");

        }

        @Override
        public void onReward() {
            Log.i(TAG, "onReward");
            // Asks the Unity GameObject named SDKProxy to run _rewardVideoComplete with an empty
            // argument; this is the only message this class sends to Unity.
            SendMessageToUnity("_rewardVideoComplete", "");
        }
    };

    public static RewardVideoDemoActivity getInstance() {
        if (instance == null)
            instance = new RewardVideoDemoActivity();
        return instance;
    }

    public void loadPortraitAd() {
        // Each call replaces the shared mRewardVideoAd that showAd and onAdDismissed act on.
        mRewardVideoAd = new RewardVideoAd();
        mRewardVideoAd.loadAd(PORTRAIT_POS_ID, new RewardVideoAd.RewardVideoLoadListener() {
            @Override
            public void onAdRequestSuccess() {
                Log.i(TAG, "onAdRequestSuccess");
            }

            @Override
            public void onAdLoadSuccess() {
                Log.i(TAG, "onAdLoadSuccess");
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                Log.e(TAG, "onAdLoadFailed errorCode=" + errorCode + ",errorMsg=" + errorMsg);
                showTip("onAdLoadFailed errorCode=" + errorCode + ",errorMsg=" + errorMsg);
            }
        });
    }

    public void showAd() {
        // Needs loadPortraitAd to have run so that mRewardVideoAd is set.
        mRewardVideoAd.showAd(getCurrentActivity(), mRewardVideoInteractionListener);
    }


    public Activity getCurrentActivity() {
        return UnityPlayer.currentActivity;
    }

    private static void SendMessageToUnity(String functionName, String parame) {
        // The three arguments are the target GameObject name, the method name and a string
        // argument.
        UnityPlayer.UnitySendMessage("SDKProxy", functionName, parame);
    }

    protected void showTip(String message) {
        // Uses the current Unity activity as the toast's context.
        Toast.makeText(getCurrentActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
