package com.jalbelix.mb.monsterbuilderintent;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

public class PermissionFragment extends Fragment {

    public String[] strPermissions;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The first request is sent here, once the fragment is attached. The commit runs
        // asynchronously, so strPermissions is set, unless restored.
        if (strPermissions != null) requestPermissions(strPermissions,1);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void checkAndRequestPermissions(String[] listPermission) {
        // The first call stores the list, and requests it if already attached.
        // Later calls request the stored list at once and ignore listPermission.
        if(strPermissions == null)
        {
            strPermissions = listPermission;
            if (isAdded()) requestPermissions(strPermissions, 1);
        }
        else
        {
            requestPermissions(strPermissions, 1);
        }
        Log.d("Unity", "checkAndRequestPermissions");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Log.d("Unity","onRequestPermissionsResult");
        switch (requestCode) {
            // Only the first permission's result is reported to Unity. An empty grantResults, as
            // from a cancelled dialog, sends "n".
            case 1: {
                // PERMISSION_GRANTED : 0(Allow) / PERMISSION_DENIED : -1(Denied)
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    UnityPlayer.UnitySendMessage("UniAndroidPermission","onResult","y");
                }
                else
                {
                    UnityPlayer.UnitySendMessage("UniAndroidPermission","onResult","n");
                }
            }
            break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
