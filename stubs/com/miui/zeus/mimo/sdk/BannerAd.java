// Stand-in for the MiMo ad SDK's banner, which is not rebuilt here: a placeholder with a Close
// button, shown in the container that the caller lays out.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.ViewGroup;

public class BannerAd extends StandInAd {
    private static final int COLOR = 0xFF1565C0;

    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMessage);
    }

    public interface BannerInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdDismiss();

        void onRenderSuccess();

        void onRenderFail(int errorCode, String errorMsg);
    }

    public void loadAd(String positionId, BannerLoadListener listener) {
        if (load()) {
            listener.onBannerAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
        }
    }

    public void showAd(Activity activity, ViewGroup container, BannerInteractionListener listener) {
        if (!mLoaded) {
            listener.onRenderFail(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
            return;
        }
        showView(container, COLOR, "Close", listener::onAdClick, listener::onAdDismiss);
        listener.onRenderSuccess();
        listener.onAdShow();
    }

    public void destroy() {
        removeView();
    }
}
