// Stand-in for the Unity engine's UnityPlayer, which is not rebuilt here: it holds the activity that
// the game hands over and logs each message sent to a scene's GameObject.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
