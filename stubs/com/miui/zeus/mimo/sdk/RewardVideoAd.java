// Stand-in for the MiMo ad SDK's reward video, which is not rebuilt here: a full-screen placeholder
// with a Close button, whose "video" ends after VIDEO_MILLIS on the main looper and then rewards.
// Pause and picture-ad end have no event here and are never called.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd extends StandInAd {
    private static final int COLOR = 0xFFE65100;
    private static final long VIDEO_MILLIS = 5000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface RewardVideoLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface RewardVideoInteractionListener {
        void onAdPresent();

        void onAdClick();

        void onAdDismissed();

        void onAdFailed(String errorMsg);

        void onVideoStart();

        void onVideoPause();

        void onVideoComplete();

        void onPicAdEnd();

        void onReward();
    }

    public void loadAd(String positionId, RewardVideoLoadListener listener) {
        if (load()) {
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
        }
    }

    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        if (!mLoaded) {
            listener.onAdFailed(MESSAGE_NO_NETWORK);
            return;
        }
        showFullScreen(activity, COLOR, listener::onAdClick, () -> {
            // Closed before its end, the video gives no reward.
            mHandler.removeCallbacksAndMessages(null);
            listener.onAdDismissed();
        });
        listener.onAdPresent();
        listener.onVideoStart();
        mHandler.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onReward();
        }, VIDEO_MILLIS);
    }

    public void recycle() {
        removeView();
        mHandler.removeCallbacksAndMessages(null);
    }
}
