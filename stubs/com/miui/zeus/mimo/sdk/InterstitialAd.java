// Stand-in for the MiMo ad SDK's interstitial, which is not rebuilt here: a full-screen placeholder
// with a Close button. Its video callbacks have no event here and are never called.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class InterstitialAd extends StandInAd {
    private static final int COLOR = 0xFF6A1B9A;

    public interface InterstitialAdLoadListener {
        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClosed();

        void onRenderFail(int errorCode, String errorMsg);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    public void loadAd(String positionId, InterstitialAdLoadListener listener) {
        if (load()) {
            listener.onAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
        }
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        if (!mLoaded) {
            listener.onRenderFail(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
            return;
        }
        showFullScreen(activity, COLOR, listener::onAdClick, listener::onAdClosed);
        listener.onAdShow();
    }

    public void destroy() {
        removeView();
    }
}
