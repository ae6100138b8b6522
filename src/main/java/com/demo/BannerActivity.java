/*
 * Manages one bottom banner ad for a Unity-hosted app and attaches its view to whatever activity
 * UnityPlayer reports as current. Callers get the object through getInstance, call fetchAd to
 * create a container and start loading, and then call showAd to render into that container.
 * fetchAd replaces the shared container and ad fields on each call, and the interaction listener
 * only logs events.
 */
package com.demo;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.unity3d.player.UnityPlayer;

public class BannerActivity {
    public static final String TAG = "AD-BannerActivity";
    ViewGroup mContainer;
    BannerAd mBannerAd;
    /**
     * Created by getInstance on its first call and reused after that.
     */
    public static BannerActivity instance;
    private static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    private BannerAd.BannerInteractionListener mBannerInteractionListener = new BannerAd.BannerInteractionListener() {
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
        }

        @Override
        public void onRenderSuccess() {
            Log.d(TAG, "onRenderSuccess");
        }

        @Override
        public void onRenderFail(int errorCode, String errorMsg) {
            Log.e(TAG, "onRenderFail errorCode " + errorCode + " errorMsg " + errorMsg);
        }
    };

    public static BannerActivity getInstance() {
        if (instance == null)
            instance = new BannerActivity();
        return instance;
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // The width is the real display width, so a 1080-pixel-wide screen gives a banner 1080 by
        // 216 pixels (1080 / 5.0, rounded).
        WindowManager windowManager = getCurrentActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        display.getRealSize(outPoint);
        int height = Math.round(outPoint.x / 5.0f);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(outPoint.x, height);
        // Anchors the banner to the bottom centre of the activity's content frame.
        adParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        return adParams;
    }

    public void showAd() {
        // Expects fetchAd to have run first so that mBannerAd and mContainer are set.
        mBannerAd.showAd(getCurrentActivity(), mContainer, mBannerInteractionListener);
    }

    public void fetchAd() {
        // On a repeat call, the previous ad is destroyed and its container detached, so containers
        // do not pile up on the activity.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            ((ViewGroup) mContainer.getParent()).removeView(mContainer);
        }
        mContainer = new RelativeLayout(getCurrentActivity());
        getCurrentActivity().addContentView(mContainer, getUnifiedBannerLayoutParams());
        mBannerAd = new BannerAd();
        // Load success does nothing here; the ad is displayed only by a separate showAd call.
        mBannerAd.loadAd(BANNER_POS_ID, new BannerAd.BannerLoadListener() {
            @Override
            public void onBannerAdLoadSuccess() {
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMessage) {
                Log.e(TAG, "errorCode " + errorCode + " errorMsg " + errorMessage);
            }
        });
    }

    public Activity getCurrentActivity() {
        return UnityPlayer.currentActivity;
    }
}
