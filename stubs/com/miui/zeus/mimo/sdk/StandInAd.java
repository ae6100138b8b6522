// Stand-in for the MiMo ad SDK, which is not rebuilt here: what its four ad classes share. A load
// succeeds when the device has an active network connection, and the ad is a plain placeholder.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

abstract class StandInAd {
    static final int ERROR_NO_NETWORK = 1001;
    static final String MESSAGE_NO_NETWORK = "no active network connection";

    boolean mLoaded;
    private View mView;

    /**
     * Returns whether the load succeeded, which it does when the device has an active network
     * connection.
     */
    boolean load() {
        Context context = ActivityThread.currentApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        mLoaded = manager.getActiveNetwork() != null;
        return mLoaded;
    }

    /**
     * Puts the placeholder into parent: the word "Ad" on a solid colour, whose click is the ad's
     * click, and in its corner a button that removes the ad and dismisses it.
     */
    void showView(ViewGroup parent, int color, String buttonWord, Runnable onClick, Runnable onDismiss) {
        Context context = parent.getContext();
        FrameLayout view = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(color);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> onClick.run());
        view.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Button button = new Button(context);
        button.setText(buttonWord);
        button.setOnClickListener(v -> {
            removeView();
            onDismiss.run();
        });
        view.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mView = view;
    }

    void showFullScreen(Activity activity, int color, Runnable onClick, Runnable onDismiss) {
        showView(activity.findViewById(android.R.id.content), color, "Close", onClick, onDismiss);
    }

    void removeView() {
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
    }
}
