package com.cynetor.migenteandroid;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynetor.migenteandroid.host.Backend;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host (README, "Run"): starts the backend replacement, points the app at it,
 * launches the manifest's launcher activity and follows each screen it opens, printing the screen's
 * activity and visible texts. With -Dstart.signedIn=true a user signed up on the server is signed in first.
 * The normal test run leaves this class out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start();
        if (Boolean.getBoolean("start.signedIn")) {
            // Ana wants men and Luis wants women, so each fits the other's discovery.
            Backend.logIn(app, Backend.signUp("start-user", "{\"name\":\"Ana\",\"gender\":\"female\",\"interested_in\":\"male\",\"active\":true,"
                    + "\"birth\":\"1995-01-01\",\"min_age\":18,\"max_age\":50,\"range\":90000}"));
            String[] luis = Backend.signUp("start-other", "{\"name\":\"Luis\",\"gender\":\"male\",\"interested_in\":\"female\",\"active\":true,\"birth\":\"1993-05-05\"}");
            // The deck shows only people with a photo (the server leaves out the others, and Home
            // shows none for a first card without one): Luis gets one, stored in the photo storage.
            String photo = Backend.start().storageUrl + "start-other.png";
            // A plain HTTP PUT stores the launcher icon as Luis's photo. getResponseCode sends the
            // request and waits for the reply.
            HttpURLConnection put = (HttpURLConnection) new URL(photo).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            put.getOutputStream().write(Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_launcher.png")));
            put.getResponseCode();
            Backend.call("POST", "users/me/update_profile_pictures", luis[0], "{\"images\":[{\"place\":0,\"url\":\"" + photo + "\"}]}");
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            // A last-known fix stamped with the current time, so screens reading the location find
            // a recent position.
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setTime(System.currentTimeMillis());
            shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity that answers the launcher intent. get(0) throws if the manifest
        // declares none.
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Intent[] next = new Intent[1];
            // Each screen gets up to 8 seconds to open the next one. If none opens, next[0] stays
            // null and the loop ends.
            long end = System.currentTimeMillis() + 8000;
            Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null || System.currentTimeMillis() > end);
            StringBuilder texts = new StringBuilder();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("SCREEN " + screen.getClass().getSimpleName() + ":" + texts);
            intent = next[0];
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden views and everything under them are skipped, and empty texts are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
