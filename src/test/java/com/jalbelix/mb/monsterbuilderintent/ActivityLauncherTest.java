/*
 * Drives ActivityLauncher's static calls on Robolectric activities: launching by class name,
 * checking a permission and requesting one. request() calls requestPermission, runs the main
 * looper, takes the started permission intent and answers it with the given codes (0 granted, -1
 * denied). sent() reads the last line the UnityPlayer stub logged under tag Unity, which stands
 * for what the game gets.
 */
package com.jalbelix.mb.monsterbuilderintent;

import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    /**
     * JUnit makes a new instance per test, so each test starts with a fresh activity and nothing
     * granted.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    // Asks as the game does and answers the dialog; returns the names asked for.
    static String[] request(Activity activity, int... results) {
        ActivityLauncher.requestPermission("", activity);
        // Runs work posted to the main thread, so the request has started before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The reply copies the request's extras and adds the codes; with no codes the array is
        // empty, reported as n.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtras(asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
    }

    static String sent() {
        var logs = ShadowLog.getLogsForTag("Unity");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void launchActivityStartsOnlyDeclaredActivity() {
        // Makes starting an activity missing from the manifest throw, which the second launch
        // relies on.
        shadowOf(activity.getApplication()).checkActivities(true);
        ActivityLauncher.launchActivity(requestActivity.class.getName(), activity);
        assertEquals("ComponentInfo{com.jalbelix.mb/" + requestActivity.class.getName() + "}",
                shadowOf(activity).getNextStartedActivity().getComponent().toString());
        assertThrows(ActivityNotFoundException.class,
                () -> ActivityLauncher.launchActivity("com.jalbelix.mb.Missing", activity));
    }

    @Test
    public void hasPermissionFollowsGrant() {
        assertFalse(ActivityLauncher.hasPermission(READ_PHONE_STATE, activity));
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE);
        assertTrue(ActivityLauncher.hasPermission(READ_PHONE_STATE, activity));
    }

    @Test
    public void requestPermissionReportsGrantAfterRecreate() {
        var game = Robolectric.buildActivity(Activity.class).setup();
        request(game.get(), -1);
        // The second request goes to the recreated activity and is granted, so y shows the result
        // still reaches the game.
        assertArrayEquals(new String[] {READ_PHONE_STATE}, request(game.recreate().get(), 0));
        assertEquals("UniAndroidPermission onResult y", sent());
    }

    @Test
    public void laterRequestReusesFragmentAndDenialOrCancelReportNo() {
        request(activity, -1);
        assertEquals("UniAndroidPermission onResult n", sent());
        request(activity);
        assertEquals("UniAndroidPermission onResult n", sent());
        // One fragment after two requests shows the second reused the first.
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }
}
