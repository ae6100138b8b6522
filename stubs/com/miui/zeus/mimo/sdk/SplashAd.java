// Stand-in for the MiMo ad SDK's splash ad, which is not rebuilt here: a placeholder with a Skip
// button, loaded and shown in one call.
package com.miui.zeus.mimo.sdk;

import android.view.ViewGroup;

public class SplashAd extends StandInAd {
    private static final int COLOR = 0xFF2E7D32;

    public interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdLoadFailed(int errorCode, String errorMessage);

        void onAdLoaded();

        void onAdRenderFailed();
    }

    public void loadAndShow(ViewGroup container, String positionId, SplashAdListener listener) {
        if (!load()) {
            listener.onAdLoadFailed(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
            return;
        }
        listener.onAdLoaded();
        showView(container, COLOR, "Skip", listener::onAdClick, listener::onAdDismissed);
        listener.onAdShow();
    }

    public void destroy() {
        removeView();
    }
}
