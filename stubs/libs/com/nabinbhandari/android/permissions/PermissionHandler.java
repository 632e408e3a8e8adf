// Stand-in for PermissionHandler of com.nabinbhandari.android:permissions, a library no registry serves.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission denied.", Toast.LENGTH_SHORT).show();
    }
}
