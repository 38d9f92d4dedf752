// Stand-in for Unity's class, which the game brings: it logs what would reach the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs; real Unity delivers the message to the GameObject.
        Log.d("Unity", gameObject + " " + method + " " + message);
    }
}
