package com.cynetor.migenteandroid.host;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Host support: a device only runs signed packages, but Robolectric's package manager answers
 * GET_SIGNATURES with no signature. This gives the package a signing certificate, as a device would.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowSignedPackageManager extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        // For an unknown package, super throws NameNotFoundException, and it passes through
        // unchanged.
        PackageInfo info = super.getPackageInfo(packageName, flags);
        // A signature already present is kept. Only calls that ask for signatures get one added.
        if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null) {
            // Signature(String) reads hex text, so this constant must keep an even number of hex
            // digits.
            info.signatures = new Signature[] {new Signature("6d6967656e7465")};
        }
        return info;
    }
}
