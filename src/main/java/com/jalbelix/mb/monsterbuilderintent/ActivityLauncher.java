/*
 * Static helpers let an activity start another activity by class name, check a runtime permission,
 * and ask for phone-state access through one headless PermissionFragment kept under a fixed tag.
 */
package com.jalbelix.mb.monsterbuilderintent;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

public class ActivityLauncher {

    public static void launchActivity(String type, Activity m_activity) {
        Intent i = new Intent();

        i.setAction(Intent.ACTION_MAIN);
        // The class is looked up in this app's own package, so type must be a full class name.
        i.setClassName(m_activity, type);

        m_activity.startActivity(i);
    }

    public static boolean hasPermission(String strPermission, Activity m_activity) {
        // Below Android M, permissions are granted at install time, so every check reports true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return m_activity.checkSelfPermission(strPermission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(String type, Activity m_activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FragmentManager fm = m_activity.getFragmentManager();

            // Looking the fragment up by its tag first keeps repeated requests from adding a
            // second one.
            PermissionFragment pf = (PermissionFragment) fm.findFragmentByTag("permission_fragment");
            if(pf == null)
            {
                pf = new PermissionFragment();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(pf,"permission_fragment");
                ft.commit();
            }
            String[] listPermission = {Manifest.permission.READ_PHONE_STATE};
            pf.checkAndRequestPermissions(listPermission);
        }
    }

}
