/*
 * Robolectric tests of the app's start, where SplashScreenActivity is built from a launcher intent
 * and the test reads which activity it starts next. Session state lives in PreferenceConnector
 * entries such as USER_ID and API_HEADER, written by Backend.logIn or by the test itself. Location
 * is either granted along with a fixed last-known GPS fix, or denied through the permissions
 * library's PermissionsActivity, whose result deny() delivers itself.
 */
package com.cynetor.migenteandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.host.Backend;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.google.gson.JsonObject;
import com.nabinbhandari.android.permissions.PermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The launcher opens the login screen for a new install and the main tabs for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
    }

    private static Intent launcher() {
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent a home screen uses to open the app.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void newInstallReachesLogin() {
        Robolectric.buildActivity(SplashScreenActivity.class, launcher()).setup();
        Intent next = waitForStart();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // a stored session that the server no longer takes ends there too
        PreferenceConnector.writeString(app, "USER_ID", "1");
        PreferenceConnector.writeString(app, "API_HEADER", "expired");
        Robolectric.buildActivity(SplashScreenActivity.class, launcher()).setup();
        assertEquals(LoginActivity.class.getName(), waitForStart().getComponent().getClassName());
        // The splash also clears the stored header, which then reads back as the empty default.
        assertEquals("", PreferenceConnector.readString(app, "API_HEADER", ""));
    }

    @Test
    public void signedInUserReachesMainTabsWithProfileAndLocation() {
        String[] user = Backend.signUp("start-1", "{\"name\":\"Ana\",\"gender\":\"female\",\"interested_in\":\"male\"}");
        Backend.logIn(app, user);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.5);
        here.setLongitude(-3.5);
        here.setTime(System.currentTimeMillis());
        // The fix is dated now, and its latitude of 40.5 is read back from the server below as
        // latest_latitude.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Robolectric.buildActivity(SplashScreenActivity.class, launcher()).setup();
        Intent next = waitForStart();

        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        // The splash stores the profile name in preferences under name.
        assertEquals("Ana", PreferenceConnector.readString(app, "name", ""));
        JsonObject me = Backend.call("GET", "users/me", user[0], null).getAsJsonObject();
        assertEquals("40.5", me.get("latest_latitude").getAsString());
    }

    @Test
    public void deniedLocationIsAskedForAtMostOnceMore() {
        String[] user = Backend.signUp("start-2", "{\"name\":\"Ana\",\"gender\":\"female\",\"interested_in\":\"male\"}");
        Backend.logIn(app, user);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher()).setup().get();
        View allow = splash.findViewById(R.id.btnAllowLocation);
        // No permission is granted in this test, so the splash waits on its allow button.
        Backend.waitFor(allow::isShown);
        allow.performClick();
        deny();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After one denial the splash starts nothing, shows no dialog and keeps the button
        // visible.
        assertTrue(allow.isShown());

        // the main screens' location dialog asks once more after a denial, then waits on its button
        Robolectric.buildActivity(MainActivity2.class).setup();
        Dialog asking = null;
        // Takes the last showing dialog that has an allow button; if there is none, asking stays
        // null and the next line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.btnAllowLocation) != null) asking = d;
        asking.findViewById(R.id.btnAllowLocation).performClick();
        deny();
        // The dialog asks again after the first denial; after the second, nothing is started and
        // the dialog stays up.
        deny();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(asking.isShowing());
    }

    private void deny() {
        Intent ask;
        // Starts of other activities are skipped until the PermissionsActivity intent appears.
        do ask = waitForStart(); while (!ask.getComponent().getClassName().equals(PermissionsActivity.class.getName()));
        PermissionsActivity asking = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        // PermissionsActivity starts the system prompt itself; removing that intent keeps it from
        // being read as a later start.
        shadowOf(app).getNextStartedActivity(); // the system's prompt
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        // The request is answered with two denials, using the request code and permissions that
        // PermissionsActivity asked for.
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    }

    private Intent waitForStart() {
        Intent[] next = new Intent[1];
        // Returns the next start of any activity, once one has been recorded.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }
}
