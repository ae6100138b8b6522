package com.demo;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

/**
 * Finds the ad placeholders' buttons on an activity, as the player sees them, and counts the
 * plug-in's log lines.
 */
class AdViews {

    static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    static boolean shows(Activity activity, String word) {
        return !find(activity, word).isEmpty();
    }

    /** Clicks the topmost view with this word. */
    static void click(Activity activity, String word) {
        ArrayList<View> views = find(activity, word);
        assertFalse("no " + word + " on " + activity, views.isEmpty());
        views.get(views.size() - 1).performClick();
    }

    private static ArrayList<View> find(Activity activity, String word) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
