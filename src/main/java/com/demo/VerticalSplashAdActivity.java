/*
 * A launch-time activity that attaches an empty container in onCreate and asks the SDK to load and
 * show the splash ad into it in a single call. The listener answers every event with a log line
 * and a toast. The dismissal, load-failure and render-failure callbacks all go through
 * dismissContainer to leave the screen. Back and home key presses are consumed while the activity
 * is up, and onDestroy releases the ad and detaches its container.
 */
package com.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.krill.MainActivity;
import com.miui.zeus.mimo.sdk.SplashAd;

/**
 * Splash screen that loads and shows an ad on creation. Dismissal of the ad, or a load or render
 * failure, moves on to MainActivity.
 */
public class VerticalSplashAdActivity extends Activity {

    public static final String TAG = "VerticalSplash";
    /**
     * 开屏广告位ID
     */
    private static final String POSITION_ID = "YOUR_SPLASH_POS_ID";
    private ViewGroup mContainer;
    private SplashAd mSplashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The container is laid over the activity content with wrap-content size, so the ad view
        // sets how much space it takes.
        mContainer = new RelativeLayout(this);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        addContentView(mContainer, adParams);

        mSplashAd = new SplashAd();
        // mSplashAdListener is already set here because field initializers run when the activity
        // object is constructed, before onCreate.
        mSplashAd.loadAndShow(mContainer, POSITION_ID, mSplashAdListener);
    }

    /**
     * 广告回调接口
     */
    private SplashAd.SplashAdListener mSplashAdListener = new SplashAd.SplashAdListener() {

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdDismissed() {
            Log.e(TAG, "onAdDismissed");
            showTip("onAdDismissed");
            dismissContainer();
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            Log.e(TAG, "onAdLoadFailed errorCode=" + errorCode + ",errorMessage=" + errorMessage);
            showTip("onAdLoadFailed errorCode=" + errorCode + ",errorMessage=" + errorMessage);
            // A failed load goes straight on to the main screen instead of leaving an empty
            // splash.
            dismissContainer();
        }

        @Override
        public void onAdLoaded() {
            Log.e(TAG, "onAdLoaded");
            showTip("onAdLoaded");
        }

        @Override
        public void onAdRenderFailed() {
            Log.e(TAG, "onAdRenderFailed");
            showTip("onAdRenderFailed");
            dismissContainer();
        }
    };


    private void dismissContainer() {
        // Calling finish removes the splash from the back stack, so pressing back in MainActivity
        // does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //关掉按键操作
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the key, so the user stays on the splash until a callback
            // moves on.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    protected void showTip(String message) {
        // Toasts appear for every ad event, including successful ones.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        try {
            // super.onDestroy runs first, and the surrounding catch keeps any exception from the
            // ad cleanup from escaping onDestroy; it is only logged.
            super.onDestroy();
            if (mSplashAd != null) {
                mSplashAd.destroy();
                ((ViewGroup) mContainer.getParent()).removeView(mContainer);
            }
        } catch (Exception e) {
            Log.e(TAG, "onDestroy Exception:" + e.getMessage());
        }

    }


}
