/*
 * Robolectric tests that drive the explore grids, full profile, who-liked-me, liked-you,
 * second-look and anthem feed screens, using Backend both to seed server data and to read it back.
 * Each test creates users through the helpers and signs one in with openMain. It then clicks views
 * and waits with Backend.waitFor until the screen or the server shows the result. Activities the
 * app starts are not run for it: started() takes the recorded start intent and the test builds
 * that activity itself. Paid tiers come from Purchases test entitlements, which tearDown clears
 * after every test.
 */
package com.cynetor.migenteandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.activity.LikeYouActivity;
import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.SecondLookActivity;
import com.cynetor.migenteandroid.activity.SendDirectMessageActivity2;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.activity.WhoLikeMeActivity;
import com.cynetor.migenteandroid.fragment.ExploreFragment;
import com.cynetor.migenteandroid.fragment.MatchFragment;
import com.cynetor.migenteandroid.fragment.MostEligibleFragment;
import com.cynetor.migenteandroid.fragment.ProfileChangeFragment;
import com.cynetor.migenteandroid.fragment.ViewFragment;
import com.cynetor.migenteandroid.host.Backend;
import com.cynetor.migenteandroid.host.SoftKeyboard;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.utils.Constant;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Explore grids, a full profile, who liked the user, liked you, second look, the anthem feed. */
@RunWith(RobolectricTestRunner.class)
public class ExploreJobsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Backend.start() runs before any screen is built; the helpers later read its baseUrl
        // again for photo and media URLs.
        Backend.start();
        // Location is granted up front so no screen here stops at the location request that
        // StartTest drives.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SoftKeyboard.install();
        // The grids' load flags are statics, which the splash resets on every start.
        Constant.setEmptyView();
    }

    @After
    public void tearDown() {
        // Passing null drops whatever tier a test granted, so a boost or supreme entitlement does
        // not carry into the next test.
        Purchases.setEntitlementsForTest((String[]) null);
    }

    /** A user with one photo (discovery shows only users with a photo). */
    private static String[] user(String uid, String name, String gender, String interest) {
        // The JSON is built by concatenation, so the values must not contain quotes. In the
        // returned array, [0] is the credential passed as the caller to Backend.call and [1] is
        // the user id that other users' requests name.
        String[] u = Backend.signUp(uid, "{\"name\":\"" + name + "\",\"gender\":\"" + gender + "\",\"interested_in\":\"" + interest
                + "\",\"active\":true,\"birth\":\"1994-02-02\"}");
        // The image sits in slot 0, and its URL is the server's baseUrl followed by the uid.
        Backend.call("POST", "users/me/update_profile_pictures", u[0], "{\"images\":[{\"place\":0,\"url\":\"" + Backend.start().baseUrl + uid + ".jpg\"}]}");
        return u;
    }

    private static void like(String[] from, String[] to) {
        // from[0] makes the request as the liker; the liked user is named by their id, to[1].
        Backend.call("POST", "users/like", from[0], "{\"like_user_id\":\"" + to[1] + "\"}");
    }

    private static void pass(String[] from, String[] to) {
        // A user passed here later appears in from's second-look list, which the second-look tests
        // rely on.
        Backend.call("POST", "users/dislike", from[0], "{\"rejected_user_id\":\"" + to[1] + "\"}");
    }

    private static boolean has(JsonElement users, String userId) {
        // Scans a plain JSON array of user objects; an element without user_id makes the call
        // throw instead of being skipped.
        for (JsonElement e : users.getAsJsonArray()) if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) return true;
        return false;
    }

    private static boolean matched(String[] me, String[] other) {
        // Unlike has(), this reads an object and takes the array under matches, comparing each
        // entry's uid with other's id.
        for (JsonElement m : Backend.call("GET", "matches", me[0], null).getAsJsonObject().getAsJsonArray("matches")) {
            if (other[1].equals(m.getAsJsonObject().get("uid").getAsString())) return true;
        }
        return false;
    }

    /** The main tabs of a signed-in user, once Home has stored the like quota. */
    private MainActivity2 openMain(String[] me, Intent intent) {
        // The session must be stored before the activity is built so that MainActivity2 starts
        // signed in.
        Backend.logIn(app, me);
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, intent).setup().get();
        // REMAINING_LIKES is read with a default of 0, so the wait lasts until Home has stored a
        // positive quota.
        Backend.waitFor(() -> PreferenceConnector.readInteger(app, "REMAINING_LIKES", 0) > 0);
        return main;
    }

    private MainActivity2 openMain(String[] me) {
        return openMain(me, new Intent(app, MainActivity2.class));
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        // Returns the first fragment of the given type; throwing instead of returning null makes a
        // missing screen fail at the lookup.
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ExploreFragment explore(MainActivity2 main) {
        // The menu click must come first, because it attaches ExploreFragment to the activity's
        // fragment manager.
        main.findViewById(R.id.btnExploreMenu).performClick();
        return fragment(main.getSupportFragmentManager().getFragments(), ExploreFragment.class);
    }

    /** The card at a position of a grid, once the grid shows it. */
    private static View card(RecyclerView grid, int position) {
        // scrollToPosition only asks for a layout, so the holder can be missing at first; the
        // lookup is retried inside waitFor.
        grid.scrollToPosition(position);
        // A one-element array lets the lambda pass the holder back out, because captured locals
        // must be effectively final.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        Backend.waitFor(() -> (holder[0] = grid.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    /** The card of this user in an explore grid, once the grid's list holds the user. */
    private static View card(RecyclerView grid, Supplier<List<UserData>> users, String userId) {
        int[] at = {-1};
        // The list is read again on every poll because the fragment fills it while the app runs.
        // If the id occurs twice, the last index wins.
        Backend.waitFor(() -> {
            List<UserData> list = users.get();
            for (int i = 0; i < list.size(); i++) if (userId.equals(list.get(i).getUser_id())) at[0] = i;
            return at[0] >= 0;
        });
        // Scrolling starts only once the user is in the list, so the position passed on is valid.
        return card(grid, at[0]);
    }

    private Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        // Starts of other activities are taken off the queue and discarded, so an earlier start
        // does not block the wait.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    /** Like on a full profile, with a note typed in the like box and sent. */
    private void likeWithNote(ViewUserActivity profile, String note) {
        // The like button does not like directly: it starts SendDirectMessageActivity2, which the
        // test builds from the recorded intent.
        profile.findViewById(R.id.btnLike).performClick();
        Intent likeIntent = started(SendDirectMessageActivity2.class);
        SendDirectMessageActivity2 message = Robolectric.buildActivity(SendDirectMessageActivity2.class, likeIntent).setup().get();
        ((TextView) message.findViewById(R.id.etInputMessage)).setText(note);
        message.findViewById(R.id.bnSend).performClick();
        // A touch outside the box closes it (on a device the hiding keyboard does).
        message.findViewById(R.id.rootView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The two activities are built separately, so the message screen's result is handed to the
        // profile's result handler here. After this, both like-with-note tests expect the profile
        // to be finishing.
        shadowOf(profile).receiveResult(likeIntent, shadowOf(message).getResultCode(), shadowOf(message).getResultIntent());
    }

    /** Runs the app for a while, for checks that something did not happen. */
    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition ignores the app and turns true only once millis of wall-clock time have
        // passed.
        Backend.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void exploreCardTapRecordsTheViewAndOpensTheProfile() {
        String[] me = user("ex1-ana", "Ana", "female", "male");
        String[] luis = user("ex1-luis", "Luis", "male", "female");
        // The same preview URL is registered with ShadowMediaPlayer below so the profile's player
        // can prepare it.
        String song = Backend.start().baseUrl + "media/previews/t1.m4a";
        Backend.call("POST", "users/me", luis[0], "{\"anthem_track_name\":\"Song\",\"anthem_track_preview_url\":\"" + song + "\"}");
        ExploreFragment explore = explore(openMain(me));
        MostEligibleFragment grid = fragment(explore.getChildFragmentManager().getFragments(), MostEligibleFragment.class);

        card(grid.getView().findViewById(R.id.recycler_view), () -> grid.userDataArrayList, luis[1]).findViewById(R.id.cardView).performClick();

        Intent open = started(ViewUserActivity.class);
        // The grid puts the tapped user into the static Constant.userData before it starts the
        // profile.
        assertEquals(luis[1], Constant.userData.getUser_id());
        // The viewed-you list is read with Luis's credential and must come to hold Ana's id.
        Backend.waitFor(() -> has(Backend.call("GET", "discovery/viewed-you", luis[0], null), me[1]));

        // the anthem plays on its own; paused and played again, the first player is let go
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(30000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every player the app creates is recorded in order: index 0 is the one that autoplays and
        // index 1 the one made when play is pressed again.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ViewUserActivity profile = Robolectric.buildActivity(ViewUserActivity.class, open).setup().get();
        Backend.waitFor(() -> players.size() == 1 && players.get(0).isPlaying());
        profile.findViewById(R.id.imgPauseAnthem).performClick();
        profile.findViewById(R.id.imgPlayAnthem).performClick();
        assertTrue(players.get(1).isPlaying());
        // END is the state ShadowMediaPlayer reports after release(), so the first player was
        // released rather than reused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        // brought back after the system ended the process, the screen has no cached profile
        Constant.userData = null;
        // This part passes as long as building the screen with no cached profile does not throw.
        Robolectric.buildActivity(ViewUserActivity.class, open).setup();
    }

    @Test
    public void likeFromTheFullProfileReachesTheServerAndMarksTheCard() {
        String[] me = user("ex2-ana", "Ana", "female", "male");
        String[] luis = user("ex2-luis", "Luis", "male", "female");
        ExploreFragment explore = explore(openMain(me));
        MostEligibleFragment grid = fragment(explore.getChildFragmentManager().getFragments(), MostEligibleFragment.class);
        RecyclerView cards = grid.getView().findViewById(R.id.recycler_view);
        card(cards, () -> grid.userDataArrayList, luis[1]).findViewById(R.id.cardView).performClick();
        ViewUserActivity profile = Robolectric.buildActivity(ViewUserActivity.class, started(ViewUserActivity.class)).setup().get();

        likeWithNote(profile, "Hola");

        // Luis's incoming likes are polled until Ana's like arrives.
        Backend.waitFor(() -> has(Backend.call("GET", "users/me/likes", luis[0], null), me[1]));
        // get(0) is Ana's like, because no one else likes Luis in this test.
        JsonObject liked = Backend.call("GET", "users/me/likes", luis[0], null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Hola", liked.get("comment").getAsString());
        JsonObject photo = Backend.call("GET", "users/me", luis[0], null).getAsJsonObject().getAsJsonArray("profile_images").get(0).getAsJsonObject();
        // The like names the photo it was made on; Luis has a single photo, so it must be that
        // image's id.
        assertEquals(photo.get("image_id").getAsString(), liked.get("profile_image_id").getAsString());
        // The profile is finishing once the result from the message screen has been delivered.
        assertTrue(profile.isFinishing());
        // The card is found again on each poll because the grid may rebind it before the like icon
        // is shown.
        Backend.waitFor(() -> card(cards, () -> grid.userDataArrayList, luis[1]).findViewById(R.id.isLikeIcon).getVisibility() == View.VISIBLE);
    }

    @Test
    public void viewedYouTabLoadsViewersOnlyForAPaidTier() {
        String[] me = user("ex3-ana", "Ana", "female", "male");
        String[] luis = user("ex3-luis", "Luis", "male", "female");
        // Luis records a view of Ana on the server, so she has one viewer before her app starts.
        Backend.call("PUT", "users/me/viewed-users/" + me[1], luis[0], null);
        ExploreFragment explore = explore(openMain(me));
        TabLayout tabs = explore.getView().findViewById(R.id.tab_layout);
        ViewFragment viewed = fragment(explore.getChildFragmentManager().getFragments(), ViewFragment.class);
        RecyclerView grid = viewed.getView().findViewById(R.id.recycler_view);

        // Tab index 2 holds the viewed-you grid; without an entitlement it must still be empty
        // after 1500 ms.
        tabs.getTabAt(2).select();
        runFor(1500);
        assertEquals(0, grid.getAdapter().getItemCount());

        Purchases.setEntitlementsForTest("boost");
        // Leaving the tab and selecting it again makes the grid load again, now with the boost
        // entitlement.
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        View card = card(grid, () -> viewed.userDataArrayList, luis[1]);
        // On a paid tier the blur layer over the viewer's card is GONE.
        assertEquals(View.GONE, card.findViewById(R.id.image_blur_container).getVisibility());
    }

    @Test
    public void blockFromTheFullProfileClosesItAndTheUserIsGone() {
        String[] me = user("ex9-ana", "Ana", "female", "male");
        String[] luis = user("ex9-luis", "Luis", "male", "female");
        MostEligibleFragment grid = fragment(explore(openMain(me)).getChildFragmentManager().getFragments(), MostEligibleFragment.class);
        card(grid.getView().findViewById(R.id.recycler_view), () -> grid.userDataArrayList, luis[1]).findViewById(R.id.cardView).performClick();
        ViewUserActivity profile = Robolectric.buildActivity(ViewUserActivity.class, started(ViewUserActivity.class)).setup().get();

        profile.findViewById(R.id.btnReport).performClick();
        // The block button sits in the dialog the report button opens, and the profile closes as
        // soon as it is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBlock).performClick();
        assertTrue(profile.isFinishing());
        // the server's answer reaches a closed screen, which shows nothing more
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog || !ShadowDialog.getLatestDialog().isShowing());
        // The wait ends on either outcome, and this line rules out the AlertDialog one.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Fetched by Ana, Luis's profile no longer has user_id.
        assertFalse(Backend.call("GET", "users/" + luis[1], me[0], null).getAsJsonObject().has("user_id"));

        // opened again by id, as a card from before the block does, the refused profile ends the spinner
        Intent byId = new Intent(app, ViewUserActivity.class).putExtra("USER_ID", luis[1]).putExtra("RELOAD_USER_INFO", true);
        Robolectric.buildActivity(ViewUserActivity.class, byId).setup();
        // The latest dialog is the loading spinner; it must close once the server refuses the
        // profile.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void likeBackFromTheProfileOfAUserWithoutPhotos() {
        String[] me = user("ex10-ana", "Ana", "female", "male");
        // Luis signs up without the user() helper, so he has no photo.
        String[] luis = Backend.signUp("ex10-luis", "{\"name\":\"Luis\",\"gender\":\"male\",\"interested_in\":\"female\",\"active\":true,\"birth\":\"1994-02-02\"}");
        like(luis, me);
        openMain(me);
        // as a who-liked-me card opens it
        Intent byId = new Intent(app, ViewUserActivity.class).putExtra("USER_ID", luis[1]).putExtra("RELOAD_USER_INFO", true)
                .putExtra(Constant.IS_WHOLIKE_ME_USER, true);
        ViewUserActivity profile = Robolectric.buildActivity(ViewUserActivity.class, byId).setup().get();
        // The spinner closing means the profile has finished loading.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        likeWithNote(profile, "Hola");
        // Ana likes back someone who already liked her, which must create a match.
        Backend.waitFor(() -> matched(me, luis));
    }

    @Test
    public void whoLikedMeLikeBackInTheSliderMatchesAndPassInTheGridDislikes() {
        String[] me = user("ex4-ana", "Ana", "female", "male");
        String[] luis = user("ex4-luis", "Luis", "male", "female");
        String[] marco = user("ex4-marco", "Marco", "male", "female");
        like(luis, me);
        // Marco likes after Luis, so his is the newest like.
        like(marco, me);
        // Home's likes badge, once the deck has cards, on a first open (nothing cached).
        MainActivity2 main = openMain(me);
        // txtName gets text once Home's deck shows a card, and only then is the likes badge
        // tapped.
        Backend.waitFor(() -> ((TextView) main.findViewById(R.id.txtName)).getText().length() > 0);
        main.findViewById(R.id.notificationLayout).performClick();
        Intent opened = started(WhoLikeMeActivity.class);
        ActivityController<WhoLikeMeActivity> first = Robolectric.buildActivity(WhoLikeMeActivity.class, opened).setup();
        ViewPager firstSlider = first.get().findViewById(R.id.smoolider);
        // A count of 2 means both likers are loaded, and a child view means the pager has built a
        // page.
        Backend.waitFor(() -> firstSlider.getAdapter() != null && firstSlider.getAdapter().getCount() == 2 && firstSlider.getChildCount() > 0);
        // the system ends the process behind the screen; the cards come back from the saved state and open a profile
        Bundle saved = new Bundle();
        // Driving the first instance through pause, save, stop and destroy mimics the system
        // killing it; saved then restores the second instance.
        first.pause().saveInstanceState(saved).stop().destroy();
        WhoLikeMeActivity who = Robolectric.buildActivity(WhoLikeMeActivity.class, opened).setup(saved).get();
        ViewPager slider = who.findViewById(R.id.smoolider);
        Backend.waitFor(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 2 && slider.getChildCount() > 0);
        // The screen opens in slider mode, with the grid hidden.
        assertTrue(slider.isShown() && !who.findViewById(R.id.recycler_view).isShown());
        runFor(1000);
        ((Fragment) slider.getAdapter().instantiateItem(slider, 0)).getView().findViewById(R.id.mainView).performClick();
        assertEquals(marco[1], started(ViewUserActivity.class).getStringExtra("USER_ID"));

        who.findViewById(R.id.btnLike).performClick(); // the newest like first: Marco
        ViewGroup banner = who.findViewById(R.id.fragment_container);
        // The match banner added to fragment_container names the user just liked.
        assertEquals("Marco", ((TextView) banner.getChildAt(0).findViewById(R.id.txtMsg)).getText().toString());
        Backend.waitFor(() -> matched(me, marco));

        runFor(1000);
        // Switching modes shows the grid; after the match, Luis's card is at position 0.
        who.findViewById(R.id.btnSwitchMode).performClick();
        assertTrue(who.findViewById(R.id.recycler_view).isShown() && !slider.isShown());
        View card = card(who.findViewById(R.id.recycler_view), 0);
        assertEquals("Luis", ((TextView) card.findViewById(R.id.txtName)).getText().toString());
        card.findViewById(R.id.btnDislike).performClick();
        // A pass from the grid must move Luis into Ana's second-look list without creating a
        // match.
        Backend.waitFor(() -> has(Backend.call("GET", "discovery/second-look", me[0], null), luis[1]));
        assertFalse(matched(me, luis));
    }

    @Test
    public void likedYouGridLetsAPaidUserLikeBack() {
        String[] me = user("ex5-ana", "Ana", "female", "male");
        String[] luis = user("ex5-luis", "Luis", "male", "female");
        like(luis, me);
        openMain(me);
        // The entitlement is set after Home loads but before LikeYouActivity is built, so the
        // screen opens on the paid tier.
        Purchases.setEntitlementsForTest("boost");
        LikeYouActivity likeYou = Robolectric.buildActivity(LikeYouActivity.class).setup().get();

        View card = card(likeYou.findViewById(R.id.recycler_view), 0);
        assertEquals("Luis", ((TextView) card.findViewById(R.id.txtName)).getText().toString());
        card.findViewById(R.id.btnLike).performClick();
        Backend.waitFor(() -> matched(me, luis));
    }

    @Test
    public void secondLookLetsAPaidUserLikeSomeonePassed() {
        String[] me = user("ex6-ana", "Ana", "female", "male");
        String[] luis = user("ex6-luis", "Luis", "male", "female");
        String[] marco = user("ex6-marco", "Marco", "male", "female");
        pass(me, luis);
        pass(me, marco);
        MainActivity2 main = openMain(me);
        // Second look needs the supreme entitlement here, not boost.
        Purchases.setEntitlementsForTest("supreme");
        main.findViewById(R.id.btnDMMenu).performClick();
        MatchFragment matches = fragment(main.getSupportFragmentManager().getFragments(), MatchFragment.class);
        matches.getView().findViewById(R.id.layoutSecondLook).performClick();
        ActivityController<SecondLookActivity> screen = Robolectric.buildActivity(SecondLookActivity.class, started(SecondLookActivity.class)).setup();
        SecondLookActivity secondLook = screen.get();
        RecyclerView grid = secondLook.findViewById(R.id.recycler_view);
        // Both passed users must appear before the broadcast is sent.
        Backend.waitFor(() -> grid.getAdapter().getItemCount() == 2);

        // Back on the screen after another one, a profile's removal takes out its card only.
        screen.pause().resume();
        // POS 1 names the second card, Marco's; after it is removed, only Luis remains, at
        // position 0.
        app.sendBroadcast(new Intent("secondLookBroadcastReceiver").putExtra("POS", 1));
        runFor(1000);
        assertEquals(1, grid.getAdapter().getItemCount());

        View card = card(grid, 0);
        assertEquals("Luis", ((TextView) card.findViewById(R.id.txtName)).getText().toString());
        card.findViewById(R.id.btnLike).performClick();
        Backend.waitFor(() -> has(Backend.call("GET", "users/me/likes", luis[0], null), me[1]));
    }

    @Test
    public void basicTierGetsBlurredCardsAndTheSubscribeDialogs() {
        String[] me = user("ex7-ana", "Ana", "female", "male");
        String[] luis = user("ex7-luis", "Luis", "male", "female");
        String[] marco = user("ex7-marco", "Marco", "male", "female");
        like(luis, me);
        pass(me, marco);
        openMain(me);

        // Without an entitlement, the screen opens with the subscribe offer showing and the card
        // blurred underneath.
        LikeYouActivity likeYou = Robolectric.buildActivity(LikeYouActivity.class).setup().get();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(View.VISIBLE, card(likeYou.findViewById(R.id.recycler_view), 0).findViewById(R.id.image_blur_container).getVisibility());
        offer.findViewById(R.id.btnNotYet).performClick();
        // Declining the offer on the liked-you screen closes the screen.
        assertTrue(likeYou.isFinishing());

        SecondLookActivity secondLook = Robolectric.buildActivity(SecondLookActivity.class).setup().get();
        offer = ShadowDialog.getLatestDialog();
        // On second look, declining leaves the screen open and its grid usable.
        offer.findViewById(R.id.btnNotYet).performClick();
        card(secondLook.findViewById(R.id.recycler_view), 0).findViewById(R.id.btnLike).performClick();
        // A like from the basic tier opens a new dialog instead of being sent.
        assertNotSame(offer, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        runFor(1500);
        // After 1500 ms, Marco's likes must still not include Ana.
        assertFalse(has(Backend.call("GET", "users/me/likes", marco[0], null), me[1]));
    }

    @Test
    public void anthemFeedPagesOnScrollAndOpensTheProfile() {
        String[] me = user("ex8-ana", "Ana", "female", "male");
        String[] first = null;
        // Eleven singers, n from 0 to 10, set anthems; a first page of 10 rows leaves one row for
        // the next page.
        for (int n = 0; n < 11; n++) {
            String[] u = user("ex8-singer" + n, "Singer" + n, "male", "female");
            Backend.call("POST", "users/me", u[0], "{\"anthem_track_id\":\"t" + n + "\",\"anthem_track_name\":\"Song " + n
                    + "\",\"anthem_track_artists\":\"Band\",\"anthem_album_image_url\":\"" + Backend.start().baseUrl + "art/100x100bb.jpg\"}");
            if (n == 0) first = u;
        }
        MainActivity2 main = openMain(me);

        main.findViewById(R.id.btnAudioMenu).performClick();
        ProfileChangeFragment feed = fragment(main.getSupportFragmentManager().getFragments(), ProfileChangeFragment.class);
        RecyclerView rows = feed.getView().findViewById(R.id.recycler_view);
        // The newest anthem comes first, so Song 10 is row 0 and only 10 rows are loaded before
        // scrolling.
        assertEquals("Song 10", ((TextView) card(rows, 0).findViewById(R.id.txt_anthemName)).getText().toString());
        assertEquals(10, rows.getAdapter().getItemCount());
        Backend.waitFor(() -> {
            // Each poll scrolls 2000 px down until the adapter holds more than 10 rows, which
            // means the next page has arrived.
            rows.scrollBy(0, 2000);
            return rows.getAdapter().getItemCount() > 10;
        });
        View oldest = card(rows, 10);
        assertEquals("Song 0", ((TextView) oldest.findViewById(R.id.txt_anthemName)).getText().toString());
        // Row 10 is Song 0 of the first singer; tapping it sets Constant.userData to that singer
        // and opens the profile.
        oldest.performClick();
        started(ViewUserActivity.class);
        assertEquals(first[1], Constant.userData.getUser_id());
    }
}
