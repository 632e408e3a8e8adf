/*
 * Robolectric tests of the Home card deck in MainActivity2, run against the in-process Backend.
 * setUp gives each test its own latitude and sets the device location there. The user helper signs
 * people up at that latitude with a photo, so a test's deck holds only the people it created. home
 * signs a user in and launches the app from its splash screen, then waits until Home is ready.
 * Each test then clicks or touches views and polls the deck, the dialogs or the server until the
 * result shows; like shows the order a like takes, from composer to result.
 */
package com.cynetor.migenteandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.SendDirectMessageActivity2;
import com.cynetor.migenteandroid.host.Backend;
import com.cynetor.migenteandroid.host.SoftKeyboard;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.view.AskForReviewDialog;
import com.cynetor.migenteandroid.view.OutOfLikeDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The Home deck in MainActivity2 and what hangs off it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Static, so the counter keeps counting across the separate test instances JUnit creates. Each
     * test gets the next spot.
     */
    private static int spot;
    private Application app;
    /**
     * The latitude shared by the device location and by users made afterwards. A test can move it
     * to place someone elsewhere.
     */
    private double latitude;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
        SoftKeyboard.install();
        // Each test's people live in a place of their own, so a deck shows only them.
        latitude = 10 * ++spot;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        // A current timestamp makes the last known location look fresh.
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** A user here with a photo, aged 30; a woman looking for men or a man looking for women. */
    private String[] user(String uid, String name, String gender) {
        // latest_latitude takes the field's current value. Changing latitude before a call
        // therefore places that user at a different spot.
        String[] u = Backend.signUp(uid, "{\"name\":\"" + name + "\",\"gender\":\"" + gender + "\",\"interested_in\":\""
                + (gender.equals("female") ? "male" : "female") + "\",\"active\":true,\"birth\":\"1996-06-01\","
                + "\"min_age\":18,\"max_age\":50,\"range\":300,\"latest_latitude\":" + latitude + ",\"latest_longitude\":0}");
        // The photo URL is in the Backend's storage and named after the uid. A user without a
        // photo would not be dealt a card.
        Backend.call("POST", "users/me/update_profile_pictures", u[0],
                "{\"images\":[{\"place\":0,\"url\":\"" + Backend.start().storageUrl + uid + ".jpg\"}]}");
        return u;
    }

    /** Signs the user in, starts the app at its launcher and opens the main tabs it goes on to. */
    private MainActivity2 home(String[] me) {
        Backend.logIn(app, me);
        // Starts from the launcher intent, so the normal start-up path runs before Home opens.
        Robolectric.buildActivity(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Intent[] next = new Intent[1];
        // Whatever the splash screen starts next is built as MainActivity2; the intent's component
        // is not checked.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, next[0]).setup().get();
        // The no-touch overlay exists and is hidden only once Home has finished loading, so that
        // is taken as the ready signal.
        Backend.waitFor(() -> main.findViewById(R.id.noTouchViewHomeFragment) != null
                && main.findViewById(R.id.noTouchViewHomeFragment).getVisibility() == View.GONE);
        return main;
    }

    private static String card(Activity main) {
        // Returns an empty string while the no-users screen is showing, and the shown card's name
        // otherwise.
        return shown(main, R.id.no_users) ? "" : ((TextView) main.findViewById(R.id.txtName)).getText().toString();
    }

    /** A view's top on screen. */
    private static int top(View view) {
        int[] at = new int[2];
        // Index 1 of the location array is the y coordinate.
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Likes the card shown: the like composer opens, send goes back to Home with its result. */
    private static void like(MainActivity2 main, String comment) {
        click(main, R.id.btnLikeUSer);
        // The composer must have been started for a result, or this read fails.
        ShadowActivity.IntentForResult like = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SendDirectMessageActivity2.class.getName(), like.intent.getComponent().getClassName());
        SendDirectMessageActivity2 send = Robolectric.buildActivity(SendDirectMessageActivity2.class, like.intent).setup().get();
        // Waits for layout so the message field exists and accepts text before it is filled.
        Backend.waitFor(() -> send.getWindow().getDecorView().isLaidOut());
        ((TextView) send.findViewById(R.id.etInputMessage)).setText(comment);
        click(send, R.id.bnSend);
        Backend.waitFor(send::isFinishing);
        // Passes the composer's own result code and data back, which is how Home learns the like
        // was sent.
        shadowOf(main).receiveResult(like.intent, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
    }

    private static JsonArray matches(String[] me) {
        return Backend.call("GET", "matches", me[0], null).getAsJsonObject().getAsJsonArray("matches");
    }

    /** Pass on one card, like the next, who liked back: a match. */
    @Test
    public void passThenLikeBackMakesAMatch() {
        String[] ana = user("j6-ana", "Ana", "female");
        String[] carlos = user("j6-carlos", "Carlos", "male");
        String[] luis = user("j6-luis", "Luis", "male");
        // Luis likes Ana first, so Ana's like of Luis later completes a match.
        Backend.call("POST", "users/like", luis[0], "{\"like_user_id\":\"" + ana[1] + "\"}");
        MainActivity2 main = home(ana);
        assertEquals("Carlos", card(main));
        int top = top(main.findViewById(R.id.mainRootView));
        View header = ((ViewGroup) main.getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0);
        // The card area starts below the first child of the first fragment's view, so the header
        // does not cover it.
        assertTrue(top >= top(header) + header.getHeight());

        click(main, R.id.dislike_icon);
        // The root view must be back at its first position as well as showing the next card, so
        // passing leaves no offset behind.
        Backend.waitFor(() -> card(main).equals("Luis") && top(main.findViewById(R.id.mainRootView)) == top);
        // The pass is stored on the server as disliked on Carlos's interactions.
        Backend.waitFor(() -> Backend.call("GET", "users/" + carlos[1], ana[0], null).getAsJsonObject()
                .getAsJsonObject("interactions").get("disliked").getAsBoolean());

        like(main, "");
        Backend.waitFor(() -> matches(ana).size() == 1);
        assertEquals(luis[1], matches(ana).get(0).getAsJsonObject().get("uid").getAsString());
    }

    /** A tap to the right turns to the prompt page; a comment on it reaches their likes. */
    @Test
    public void commentOnAPrompt() {
        String[] ana = user("j6p-ana", "Ana", "female");
        String[] luis = user("j6p-luis", "Luis", "male");
        // The answer id is kept so the like can be checked as a comment on that answer.
        String answer = Backend.call("POST", "users/me/prompt-answers", luis[0], "{\"prompt_id\":\"1\",\"answer\":\"Tacos\"}")
                .getAsJsonObject().get("id").getAsString();
        PreferenceConnector.writeBoolean(app, "NEW_USER", false);
        MainActivity2 main = home(ana);

        View card = main.getSupportFragmentManager().getFragments().get(0).getView();
        long at = SystemClock.uptimeMillis();
        // Taps at three quarters of the width and half the height. On a 400-pixel-wide card that
        // is x = 300, in the right-hand part.
        float x = card.getWidth() * 3 / 4f, y = card.getHeight() / 2f;
        // A down and an up 50 ms apart at the same point count as a tap, not a drag.
        card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("Tacos", ((TextView) main.findViewById(R.id.txtComment)).getText().toString());
        assertEquals("A perfect Sunday looks like", ((TextView) main.findViewById(R.id.txtQuestion)).getText().toString());

        like(main, "Me too");
        Backend.waitFor(() -> Backend.call("GET", "users/me/likes", luis[0], null).getAsJsonArray().size() == 1);
        JsonObject got = Backend.call("GET", "users/me/likes", luis[0], null).getAsJsonArray().get(0).getAsJsonObject();
        // The like carries the prompt answer's id together with the comment.
        assertEquals(answer, got.get("prompt_answer_id").getAsString());
        assertEquals("Me too", got.get("comment").getAsString());
    }

    /** With no likes left, like opens the out-of-likes offer instead of the composer. */
    @Test
    public void noLikesLeftOffersSubscriptions() {
        String[] ana = user("j6q-ana", "Ana", "female");
        String[] carlos = user("j6q-carlos", "Carlos", "male");
        user("j6q-luis", "Luis", "male");
        // The loop has no body because the call itself is the condition. It stops at the first
        // like the server refuses.
        while (Backend.call("POST", "users/like", ana[0], "{\"like_user_id\":\"" + carlos[1] + "\"}")
                .getAsJsonObject().get("success").getAsBoolean()) {
            // Ana spends her likes on Carlos.
        }
        MainActivity2 main = home(ana);
        // Carlos, already liked, is no longer dealt, so Luis is the first card.
        assertEquals("Luis", card(main));

        click(main, R.id.btnLikeUSer);
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof OutOfLikeDialog);
        // No activity was started, so the composer did not open.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Out of profiles, "Review again" brings back the people passed on. */
    @Test
    public void reviewAgainBringsBackPassedPeople() {
        String[] ana = user("j7-ana", "Ana", "female");
        String[] luis = user("j7-luis", "Luis", "male");
        MainActivity2 main = home(ana);
        click(main, R.id.dislike_icon);
        // Waits for both the empty screen and the stored dislike, so Review again finds a pass to
        // bring back.
        Backend.waitFor(() -> shown(main, R.id.no_users) && Backend.call("GET", "users/" + luis[1], ana[0], null)
                .getAsJsonObject().getAsJsonObject("interactions").get("disliked").getAsBoolean());

        click(main, R.id.btnReviewAgain);
        Backend.waitFor(() -> card(main).equals("Luis"));

        // back brings the last card passed on out from under the empty screen
        click(main, R.id.dislike_icon);
        Backend.waitFor(() -> shown(main, R.id.no_users));
        click(main, R.id.img_back);
        // Checked without waiting: going back restores the card at once.
        assertEquals("Luis", card(main));
    }

    /** Widening the distance in the preferences dialog stores it and brings in someone far away. */
    @Test
    public void widenPreferencesBringsFarPeople() {
        String[] ana = user("j7w-ana", "Ana", "female");
        // Luis is placed 5 degrees of latitude away, out of Ana's range of 300, so the deck starts
        // empty.
        latitude += 5;
        user("j7w-luis", "Luis", "male");
        MainActivity2 main = home(ana);
        assertTrue(shown(main, R.id.no_users));

        click(main, R.id.btnWidenPrefcence);
        Dialog widen = ShadowDialog.getLatestDialog();
        View distance = widen.findViewById(R.id.ranSeekBar);
        Backend.waitFor(() -> distance.getWidth() > 0);
        // Drags from the left edge to the full width, so the seek bar ends at its maximum.
        drag(distance, 0, distance.getWidth());
        widen.findViewById(R.id.btnOk).performClick();

        Backend.waitFor(() -> card(main).equals("Luis"));
        // The maximum is expected to be stored on the server as 90000.
        assertEquals(90000, Backend.call("GET", "users/me", ana[0], null).getAsJsonObject().get("range").getAsInt());
    }

    /**
     * A press, one move and a release, 50 ms apart each, all at the view's vertical middle.
     */
    private static void drag(View view, float fromX, float toX) {
        float y = view.getHeight() / 2f;
        long at = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** Blocking a card takes that person out of the deck; reporting the next is recorded. */
    @Test
    public void blockAndReportFromTheCard() {
        String[] ana = user("j8-ana", "Ana", "female");
        String[] carlos = user("j8-carlos", "Carlos", "male");
        user("j8-luis", "Luis", "male");
        MainActivity2 main = home(ana);
        assertEquals("Carlos", card(main));

        click(main, R.id.btnUserInfo);
        click(main, R.id.btnReport);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBlock).performClick();
        Backend.waitFor(() -> card(main).equals("Luis"));
        // After a block, Carlos is no longer visible to Ana: his profile comes back without
        // user_id and random discovery leaves him out.
        Backend.waitFor(() -> !Backend.call("GET", "users/" + carlos[1], ana[0], null).getAsJsonObject().has("user_id"));
        assertFalse(Backend.call("GET", "discovery/random", ana[0], null).toString().contains("j8-carlos"));

        click(main, R.id.btnUserInfo);
        click(main, R.id.btnReport);
        Dialog report = ShadowDialog.getLatestDialog();
        // Report first opens the reasons, and harassment sends the report.
        report.findViewById(R.id.btnReport).performClick();
        report.findViewById(R.id.btnHarassment).performClick();
        // The report is confirmed only through the HomeFragment log line, and the deck is then
        // empty.
        Backend.waitFor(() -> ShadowLog.getLogsForTag("HomeFragment").stream().anyMatch(l -> l.msg.equals("reportUser: true")));
        Backend.waitFor(() -> shown(main, R.id.no_users));
    }

    /** A paused account sees the inactive screen; turning relationships on makes it active again. */
    @Test
    public void turnOnRelationshipsReactivates() {
        String[] ana = user("j9-ana", "Ana", "female");
        // Pausing is done on the server before sign-in, so Home opens on the inactive screen.
        Backend.call("POST", "users/me", ana[0], "{\"active\":false}");
        MainActivity2 main = home(ana);
        assertTrue(shown(main, R.id.linear_inactive_screen));

        click(main, R.id.btnTurnOnReleshnship);
        Backend.waitFor(() -> !shown(main, R.id.linear_inactive_screen));
        // The button turns the account back on at the server, not only on screen.
        assertTrue(Backend.call("GET", "users/me", ana[0], null).getAsJsonObject().get("active").getAsBoolean());
    }

    /** The ninth like asks for a rating, once for this version. */
    @Test
    public void ninthLikeAsksForARatingOnce() {
        String[] ana = user("j24-ana", "Ana", "female");
        user("j24-carlos", "Carlos", "male");
        String[] luis = user("j24-luis", "Luis", "male");
        MainActivity2 main = home(ana);
        // Eight likes were done before.
        PreferenceConnector.writeInteger(main, "ProcessCompletedCount", 8);

        like(main, "");
        assertTrue(ShadowDialog.getLatestDialog() instanceof AskForReviewDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Continue stays disabled until a rating is chosen.
        assertFalse(ask.findViewById(R.id.continueButton).isEnabled());
        ask.findViewById(R.id.rating_1).performClick();
        assertTrue(ask.findViewById(R.id.continueButton).isEnabled());
        ask.findViewById(R.id.continueButton).performClick();
        assertFalse(ask.isShowing());

        Backend.waitFor(() -> card(main).equals("Luis"));
        like(main, "");
        Backend.waitFor(() -> Backend.call("GET", "users/" + luis[1], ana[0], null).getAsJsonObject()
                .getAsJsonObject("interactions").get("liked").getAsBoolean());
        // Counts every dialog shown during the test; a second rating request after the tenth like
        // would make it 2.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AskForReviewDialog).count());
    }

    /** The first Home shows the four-step overlay (the paged tutorial: SignInJobsTest). */
    @Test
    public void firstRunTutorial() {
        String[] ana = user("j5-ana", "Ana", "female");
        MainActivity2 main = home(ana);
        // The overlay starts on the like step and goes on to dislike, profile info and your likes,
        // each opened by the previous step's OK button.
        assertTrue(shown(main, R.id.layoutTutorialMain) && shown(main, R.id.layoutTutorialLike));
        click(main, R.id.btnTutorialOkLike);
        assertTrue(shown(main, R.id.layoutTutorialDisLike));
        click(main, R.id.btnTutorialOkDisLike);
        assertTrue(shown(main, R.id.layoutTutorialProfileIfo));
        click(main, R.id.btnTutorialOkProfileInfo);
        assertTrue(shown(main, R.id.layoutTutorialYourLike));
        click(main, R.id.btnTutorialOkYourLike);
        // The last OK hides the whole overlay.
        assertFalse(shown(main, R.id.layoutTutorialMain));
    }
}
