/*
 * Plays the game's calls in order and prints them: a permission check, a granted request through
 * ActivityLauncherTest.request, then a launch whose component is printed.
 */
package com.jalbelix.mb.monsterbuilderintent;

import static android.Manifest.permission.READ_PHONE_STATE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: plays the game's part and prints what comes back.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // Set before the request so the Unity log line reaches standard output.
        ShadowLog.stream = System.out;
        Activity game = Robolectric.setupActivity(Activity.class);
        System.out.println("hasPermission: " + ActivityLauncher.hasPermission(READ_PHONE_STATE, game));
        ActivityLauncherTest.request(game, 0);
        ActivityLauncher.launchActivity(requestActivity.class.getName(), game);
        System.out.println("started: " + shadowOf(game).getNextStartedActivity().getComponent());
    }
}
