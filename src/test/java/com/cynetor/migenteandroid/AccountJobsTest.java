/*
 * Robolectric tests that drive the account screens end to end against the in-process Backend. Each
 * test signs a user up on the server, stores that profile on the device, builds real activities,
 * clicks their views and then polls the server or the UI until the change shows. The app field,
 * the preference store, the static Constant values and the Purchases test entitlements are shared
 * state. For that reason setUp starts the Backend before any helper runs, and unpaid clears the
 * entitlements after every test. Subscription tests also wait on InAppAPIHelper log lines, so one
 * purchase's server sync cannot be mistaken for another's.
 */
package com.cynetor.migenteandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.activity.BaklavaBoostDialogActivity;
import com.cynetor.migenteandroid.activity.BaklavaGoldDialogActivity;
import com.cynetor.migenteandroid.activity.BestiesActivity;
import com.cynetor.migenteandroid.activity.BestiesSelectionActivity;
import com.cynetor.migenteandroid.activity.BestiesSettingsActivity;
import com.cynetor.migenteandroid.activity.EditProfileActivity;
import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.SendDirectMessageActivity2;
import com.cynetor.migenteandroid.activity.SettingsActivity;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.activity.WhoLikeMeActivity;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.cynetor.migenteandroid.fragment.MenuFragment;
import com.cynetor.migenteandroid.host.Backend;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.api.RemainingQuotesData;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.RangeSeekBar;
import com.cynetor.migenteandroid.view.OutOfLikeDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.Purchases;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Settings, besties, Boost/Supreme subscriptions, the menu and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The Robolectric application. It holds the preferences, the granted permissions and the queue
     * of started activities that the helpers read.
     */
    private Application app;

    /**
     * Runs before each test, so signedIn, me and the Backend calls in the tests always find a
     * running server.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
    }

    /**
     * Runs after each test. Without it, a store made paying by payingStore would still be paying
     * in the next test, and that test would start as a member.
     */
    @After
    public void unpaid() {
        // The cast types the null as the String[] argument that payingStore also passes.
        Purchases.setEntitlementsForTest((String[]) null);
    }

    /**
     * A user on the server, signed in on a device that allows location, with the profile stored as
     * the splash screen stores it.
     */
    private String[] signedIn(String uid, String profile) {
        // Index 0 of the returned pair is used as the caller's credential in Backend.call, and
        // index 1 as the user id, which like_user_id and match uid checks compare against.
        String[] user = Backend.signUp(uid, profile);
        Backend.logIn(app, user);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Reads the profile back from the server, so the stored copy includes whatever fields the
        // server added on sign-up.
        String me = Backend.call("GET", "users/me", user[0], null).toString();
        PreferenceConnector.writeString(app, "PROFILE_DATA", me);
        PreferenceConnector.writeString(app, "name", new Gson().fromJson(me, UserData.class).getName());
        // Parsed a second time, so Constant.userProfile is a separate object from the one used for
        // the name.
        Constant.userProfile = new Gson().fromJson(me, UserData.class);
        return user;
    }

    /**
     * Each call makes a fresh request, so waitFor lambdas that call it see the server's latest
     * state on every poll.
     */
    private static JsonObject me(String[] user) {
        return Backend.call("GET", "users/me", user[0], null).getAsJsonObject();
    }

    /**
     * setup() takes the activity through create, start and resume, so its fragments exist when
     * fragment() searches for them.
     */
    private MainActivity2 main(Intent intent) {
        return Robolectric.buildActivity(MainActivity2.class, intent).setup().get();
    }

    /**
     * Returns the first attached fragment of the given type. If there is none, it fails with the
     * class name instead of a later NullPointerException.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Takes the intent off the started-activity queue, so a second call returns the next one. The
     * one-element array carries the value out of the lambda, because a captured local must be
     * effectively final.
     */
    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Drops started intents until one targets the given class. This lets a test skip the screens
     * it does not care about; an intent without a component never matches.
     */
    private Intent nextStarted(Class<?> type) {
        Intent next;
        do {
            next = nextStarted();
        } while (!type.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        return next;
    }

    /**
     * The test hook connects a paying store; MyApp hears the new customer info and syncs both flags
     * to the server. Waits for those two replies, so they cannot overtake a later purchase's sync.
     */
    private static void payingStore(String... entitlements) {
        // The baseline is read before the entitlements change. A count taken afterwards could
        // already include the new replies and make the wait finish too early.
        long synced = synced();
        Purchases.setEntitlementsForTest(entitlements);
        Backend.waitFor(() -> synced() >= synced + 2);
    }

    /**
     * Counts every successful InAppAPIHelper reply logged so far in the test. The total only
     * grows, so callers compare it against an earlier value.
     */
    private static long synced() {
        return ShadowLog.getLogsForTag("InAppAPIHelper").stream().filter(log -> log.msg.endsWith(" 200")).count();
    }

    private static TextView memberLabel(MenuFragment menu) {
        return menu.getView().findViewById(R.id.txtMember);
    }

    // ---------------------------------------------------------------- settings

    @Test
    public void settingsSaveDiscoveryPreferencesSwitchesAndGoInactive() {
        // Starts with women hidden, age shown and like notifications on, so each toggle below
        // moves a stored value away from its start.
        String[] user = signedIn("tf-settings-1", "{\"name\":\"Sol\",\"gender\":\"female\",\"interested_in\":\"male\","
                + "\"min_age\":18,\"max_age\":40,\"range\":300,\"active\":true,\"show_age\":true,\"notification_likes\":true}");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // Adding women to someone interested in men is expected to end as "everyone" on the
        // server.
        settings.findViewById(R.id.lnr_intrested_women).performClick();
        ((SwitchButton) settings.findViewById(R.id.switchshowAge)).toggle();
        ((SwitchButton) settings.findViewById(R.id.pushnotificationLike)).toggle();
        ((SwitchButton) settings.findViewById(R.id.switchAnthem)).toggle();
        // Each switch sends its own update. The wait holds until all three have reached the
        // server, in whatever order they arrive.
        Backend.waitFor(() -> "everyone".equals(me(user).get("interested_in").getAsString())
                && !me(user).get("show_age").getAsBoolean() && !me(user).get("notification_likes").getAsBoolean());
        // The anthem switch is checked only in local preferences, not on the server.
        assertTrue(PreferenceConnector.readBoolean(app, PreferenceConnector.AUTO_PLAY_DISABLED, false));

        ((SwitchButton) settings.findViewById(R.id.switchActive)).toggle();
        // Turning active off does not save right away. It first opens a dialog, and the test waits
        // for that dialog's go-inactive button.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnGoInactive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGoInactive).performClick();
        Backend.waitFor(() -> !me(user).get("active").getAsBoolean());

        // These selections are not sent until Save is clicked, which is why they are checked only
        // after the activity finishes.
        RangeSeekBar<Integer> age = settings.findViewById(R.id.rangeSeekBarAge);
        age.setSelectedMinValue(25);
        age.setSelectedMaxValue(35);
        ((SeekBar) settings.findViewById(R.id.seekbarRange)).setProgress(2);
        settings.findViewById(R.id.btnSave).performClick();
        // Save finishes the activity. Waiting for that keeps the server read below from racing the
        // save request.
        Backend.waitFor(settings::isFinishing);
        JsonObject saved = me(user);
        assertEquals(25, saved.get("min_age").getAsInt());
        assertEquals(35, saved.get("max_age").getAsInt());
        assertEquals(90000, saved.get("range").getAsInt());
    }

    @Test
    public void settingsSignOutAndDeleteAccountReturnToLogin() {
        signedIn("tf-settings-2", "{\"name\":\"Ana\",\"gender\":\"female\",\"interested_in\":\"male\"}");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btnSignoutAccount).performClick();
        // Sign-out goes back to login and must clear the stored API header.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", PreferenceConnector.readString(app, "API_HEADER", ""));

        // A second user replaces the first one's stored profile. A new SettingsActivity is built
        // so it reads the new profile.
        String[] user = signedIn("tf-settings-3", "{\"name\":\"Eva\",\"gender\":\"female\",\"interested_in\":\"male\",\"active\":true}");
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // "Inactive" in the delete dialog turns the switch off without asking again
        SwitchButton active = settings.findViewById(R.id.switchActive);
        assertTrue(active.isChecked());
        settings.findViewById(R.id.btnDeleteAccount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnInactive).performClick();
        Backend.waitFor(() -> !active.isChecked());
        // No confirmation dialog may appear on this path; otherwise the switch would ask again.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnGoInactive));
        assertFalse(me(user).get("active").getAsBoolean());

        settings.findViewById(R.id.btnDeleteAccount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", PreferenceConnector.readString(app, "API_HEADER", ""));
        // After deletion the server returns no user_id for that credential, which shows the
        // account is gone.
        assertFalse(me(user).has("user_id"));
    }

    // ---------------------------------------------------------------- besties

    @Test
    public void bestiesTurnOnChooseThingsBrowseAndConnect() {
        // The friend is already in friendship mode with Coffee among her things, so she can appear
        // under the Coffee category later.
        String[] friend = Backend.signUp("tf-bestie-b", "{\"name\":\"Lola\",\"gender\":\"female\",\"friendship_active\":true,"
                + "\"wants_to_do\":\"Coffee, Hiking\",\"friendship_about\":\"New in town\"}");
        // The photo is placed in slot 0 of the Backend's photo storage, so the friend has a
        // thumbnail to tap in the people row.
        Backend.call("POST", "users/me/update_profile_pictures", friend[0],
                "{\"images\":[{\"place\":0,\"url\":\"" + Backend.start().storageUrl + "photos/lola.jpg\"}]}");
        String[] user = signedIn("tf-bestie-a", "{\"name\":\"Rita\",\"gender\":\"female\",\"friendship_active\":false}");

        BestiesActivity besties = Robolectric.buildActivity(BestiesActivity.class).setup().get();
        // One tap both switches friendship on at the server and opens the bestie settings.
        besties.findViewById(R.id.btnBestieOnOff).performClick();
        Intent settingsIntent = nextStarted(BestiesSettingsActivity.class);
        assertTrue(me(user).get("friendship_active").getAsBoolean());

        // The settings screen is built from the captured intent. That intent is later used to hand
        // its result back to BestiesActivity.
        BestiesSettingsActivity settings = Robolectric.buildActivity(BestiesSettingsActivity.class, settingsIntent).setup().get();
        settings.findViewById(R.id.btnSelectThings).performClick();
        BestiesSelectionActivity selection = Robolectric.buildActivity(BestiesSelectionActivity.class,
                nextStarted(BestiesSelectionActivity.class)).setup().get();
        ListView things = selection.findViewById(R.id.listview);
        // Matching is by the visible text of txtName, over the list rows that are currently laid
        // out.
        clickRow(things, "Coffee");
        selection.findViewById(R.id.btnDone).performClick();
        // The chosen thing comes back to the settings screen as one chip before saving.
        Backend.waitFor(() -> ((RecyclerView) settings.findViewById(R.id.v_container)).getAdapter().getItemCount() == 1);
        settings.findViewById(R.id.btnSaveBestieSettings).performClick();
        Backend.waitFor(settings::isFinishing);
        assertEquals("Coffee", me(user).get("wants_to_do").getAsString());

        // Delivers the settings result back to the first screen, which then reloads its
        // categories.
        shadowOf(besties).receiveResult(settingsIntent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        RecyclerView categories = besties.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> categories.getAdapter().getItemCount() > 0);
        // Each category row has its own inner RecyclerView of people. The first person's thumbnail
        // opens that person's profile.
        View row = categories.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Coffee", ((TextView) row.findViewById(R.id.txtCatName)).getText().toString());
        RecyclerView people = row.findViewById(R.id.recycler_view);
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgThumb).performClick();

        ViewUserActivity profile = Robolectric.buildActivity(ViewUserActivity.class, nextStarted(ViewUserActivity.class)).setup().get();
        profile.findViewById(R.id.btnSendBestie).performClick();
        Intent connect = nextStarted(SendDirectMessageActivity2.class);
        // The composer is opened in bestie mode, not for a dating message.
        assertTrue(connect.getBooleanExtra("isBestieUser", false));
        // Stands in for the composer's reply; the profile screen sends the TEXT extra as the first
        // message.
        shadowOf(profile).receiveResult(connect, Activity.RESULT_OK, new Intent().putExtra("TEXT", "Coffee on Sunday?"));
        // The message creates a messaged match marked as a friendship ("1") that holds the sent
        // text.
        Backend.waitFor(() -> Backend.call("GET", "matches", user[0], null).getAsJsonObject()
                .getAsJsonArray("messaged_matches").size() == 1);
        JsonObject match = Backend.call("GET", "matches", user[0], null).getAsJsonObject()
                .getAsJsonArray("messaged_matches").get(0).getAsJsonObject();
        assertEquals(friend[1], match.get("uid").getAsString());
        assertEquals("1", match.get("friendship").getAsString());
        assertEquals("Coffee on Sunday?", match.get("last_message").getAsString());
    }

    @Test
    public void bestiesListThatCannotLoadLeavesAnEmptyList() throws Exception {
        signedIn("tf-bestie-c", "{\"name\":\"Gala\",\"friendship_active\":true,\"wants_to_do\":\"Music\"}");
        int closedPort;
        // Port 0 makes the system pick a free port. Closing the socket leaves nothing listening
        // there, so requests to it are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Changing the static base URL before the activity is built sends the besties list request
        // to that closed port.
        Constant.BASE_URL = "http://127.0.0.1:" + closedPort + "/";

        BestiesActivity besties = Robolectric.buildActivity(BestiesActivity.class).setup().get();
        // The latest dialog right after setup is the loading dialog. It closes when the request
        // fails.
        Dialog progress = ShadowDialog.getLatestDialog();
        Backend.waitFor(() -> !progress.isShowing());
        // Runs the callbacks still queued on the main looper, so the adapter is checked after the
        // failure has been handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) besties.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Only rows currently attached to the ListView are searched. If the text is absent, the test
     * fails with that text.
     */
    private static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.txtName)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    // ---------------------------------------------------------------- subscriptions

    @Test
    public void boostPurchaseFailsUnpaidAndGoesThroughOnceTheStorePays() {
        String[] user = signedIn("tf-boost-1", "{\"name\":\"Mia\",\"gender\":\"female\"}");
        MainActivity2 main = main(new Intent());
        MenuFragment menu = fragment(main, MenuFragment.class);
        // A basic user has no member label.
        assertEquals(View.GONE, memberLabel(menu).getVisibility());

        menu.getView().findViewById(R.id.menu_baklava_boost).performClick();
        Dialog boost = ShadowDialog.getLatestDialog();
        assertTrue(boost instanceof BaklavaBoostDialogActivity);
        assertEquals("$4.99/wk", ((TextView) boost.findViewById(R.id.txt1WeekBaklava)).getText().toString());
        // With no paying store connected, the purchase does not go through: the dialog stays open
        // and the tier stays Basic.
        boost.findViewById(R.id.btn1WeekBaklava).performClick();
        assertTrue(boost.isShowing());
        assertEquals(SubscriptionTier.Basic, ((MyApp) app).getSubscriptionTier());

        // Called with no entitlements, it only makes the store paying. The purchase below is what
        // grants Boost.
        payingStore();
        boost.findViewById(R.id.btn1WeekBaklava).performClick();
        assertFalse(boost.isShowing());
        // Lets the member label update, which is posted to the main looper, before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SubscriptionTier.Boost, ((MyApp) app).getSubscriptionTier());
        assertEquals("BOOST MEMBER", memberLabel(menu).getText().toString());
        assertEquals(View.VISIBLE, memberLabel(menu).getVisibility());
        // The server's is_premium flag follows asynchronously through the sync, so it is polled
        // rather than asserted once.
        Backend.waitFor(() -> "1".equals(me(user).get("is_premium").getAsString()));
    }

    @Test
    public void supremePurchaseFailsUnpaidAndGoesThroughOnceTheStorePays() {
        String[] user = signedIn("tf-gold-1", "{\"name\":\"Noa\",\"gender\":\"female\"}");
        MenuFragment menu = fragment(main(new Intent()), MenuFragment.class);

        menu.getView().findViewById(R.id.menu_baklava_gold).performClick();
        Dialog gold = ShadowDialog.getLatestDialog();
        assertTrue(gold instanceof BaklavaGoldDialogActivity);
        // The three-month option stands in for any Supreme length; unpaid, it also leaves the
        // dialog open and the tier Basic.
        gold.findViewById(R.id.btn3Month).performClick();
        assertTrue(gold.isShowing());
        assertEquals(SubscriptionTier.Basic, ((MyApp) app).getSubscriptionTier());

        payingStore();
        gold.findViewById(R.id.btn3Month).performClick();
        assertFalse(gold.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SUPREME MEMBER", memberLabel(menu).getText().toString());
        // Supreme is stored on the server as is_select, separate from Boost's is_premium.
        Backend.waitFor(() -> "1".equals(me(user).get("is_select").getAsString()));
    }

    @Test
    public void boostMemberUpgradesToSupremeInsteadOfBuyingBoth() {
        String[] user = signedIn("tf-gold-2", "{\"name\":\"Ivy\",\"gender\":\"female\"}");
        // Starts the test already as a Boost member, and waits for that sync before the upgrade.
        payingStore("boost");
        MenuFragment menu = fragment(main(new Intent()), MenuFragment.class);
        assertEquals("BOOST MEMBER", memberLabel(menu).getText().toString());

        menu.getView().findViewById(R.id.menu_baklava_gold).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1Week).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SUPREME MEMBER", memberLabel(menu).getText().toString());
        // The upgrade replaces Boost rather than adding Supreme next to it. The Boost entitlement
        // is gone locally, and is_premium goes back to "0" on the server.
        assertNull(((MyApp) app).getEntitlement(SubscriptionTier.Boost));
        Backend.waitFor(() -> "1".equals(me(user).get("is_select").getAsString())
                && "0".equals(me(user).get("is_premium").getAsString()));
    }

    // ---------------------------------------------------------------- subscription status

    @Test
    public void subscribedMemberSeesStatusAndManagesSubscription() {
        signedIn("tf-status-1", "{\"name\":\"Zoe\",\"gender\":\"female\"}");
        // The status case needs an existing Supreme entitlement before the menu is built, so the
        // label starts as Supreme.
        payingStore("supreme");
        MenuFragment menu = fragment(main(new Intent()), MenuFragment.class);
        assertEquals("SUPREME MEMBER", memberLabel(menu).getText().toString());

        menu.getView().findViewById(R.id.menu_baklava_boost).performClick();
        // A member who taps an offer gets a status alert instead of a purchase dialog. The renewal
        // date at the end of its message is not checked.
        AlertDialog status = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(status).getMessage().toString().startsWith(
                "You are already subscribed to Mi Gente Supreme. Your subscription will renew on "));
        status.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button opens the store's subscription management page as a view intent.
        assertEquals("https://play.google.com/store/account/subscriptions", nextStarted().getDataString());
    }

    // ---------------------------------------------------------------- menu hub

    @Test
    public void menuOpensOwnProfileSettingsEditorAndMail() {
        signedIn("tf-menu-1", "{\"name\":\"Ada\",\"gender\":\"female\"}");
        // Registers a mail activity that accepts SENDTO mailto intents, so the support and
        // feedback intents resolve to it.
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        // addIntentFilterForActivity declares a checked exception. Here it is turned into an
        // AssertionError so the test method needs no throws clause.
        try {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        MenuFragment menu = fragment(main(new Intent()), MenuFragment.class);
        View view = menu.getView();
        assertEquals("Ada", ((TextView) view.findViewById(R.id.txtUserName)).getText().toString());

        view.findViewById(R.id.profileImage).performClick();
        Intent own = nextStarted(ViewUserActivity.class);
        // The profile picture opens the user's own profile, flagged as the signed-in user's.
        assertTrue(own.getBooleanExtra("isLoginUser", false));
        ViewUserActivity preview = Robolectric.buildActivity(ViewUserActivity.class, own).setup().get();
        assertEquals("Ada", ((TextView) preview.findViewById(R.id.txtUserName)).getText().toString());
        view.findViewById(R.id.menu_settings).performClick();
        // Each nextStarted call consumes one started intent, so the clicks are checked in order.
        nextStarted(SettingsActivity.class);
        view.findViewById(R.id.menu_EditProfile).performClick();
        nextStarted(EditProfileActivity.class);
        view.findViewById(R.id.menu_support).performClick();
        // Support and feedback send mail intents with no component. They are read with the plain
        // nextStarted, because the typed one would skip them.
        Intent support = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, support.getAction());
        assertEquals("Mi Gente Support", support.getStringExtra(Intent.EXTRA_SUBJECT));
        view.findViewById(R.id.menu_feedback).performClick();
        assertEquals("Mi Gente Feedback", nextStarted().getStringExtra(Intent.EXTRA_SUBJECT));
    }

    // ---------------------------------------------------------------- main screen, out of likes

    @Test
    public void mainScreenSwitchesTabsShowsUnreadBadgeAndOpensLikes() {
        String[] other = Backend.signUp("tf-main-b", "{\"name\":\"Leo\",\"gender\":\"male\"}");
        String[] user = signedIn("tf-main-a", "{\"name\":\"Ines\",\"gender\":\"female\"}");
        // The two users like each other, which makes a match that gives the chat badge an unread
        // count.
        Backend.call("POST", "users/like", other[0], "{\"like_user_id\":\"" + user[1] + "\"}");
        Backend.call("POST", "users/like", user[0], "{\"like_user_id\":\"" + other[1] + "\"}");

        // The likeDirectClick extra makes the main screen open who-liked-me on start.
        MainActivity2 main = main(new Intent().putExtra("likeDirectClick", true));
        nextStarted(WhoLikeMeActivity.class);
        TextView badge = main.findViewById(R.id.txtChatCount);
        // The badge is shown only after the server reply, so the test waits for it to become
        // visible before reading it.
        Backend.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        main.findViewById(R.id.btnExploreMenu).performClick();
        // Explore is page 1 and the user tab is page 4 of the main pager.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPAger)).getCurrentItem());
        main.findViewById(R.id.btnUserMenu).performClick();
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewPAger)).getCurrentItem());
    }

    @Test
    public void profileUnderReviewShowsTheReviewScreenInsteadOfTabs() {
        signedIn("tf-main-c", "{\"name\":\"Paz\",\"gender\":\"female\"}");
        // The flag is added only to the locally stored profile, before MainActivity2 is built. The
        // server copy never has it.
        JsonObject stored = new Gson().fromJson(PreferenceConnector.readString(app, "PROFILE_DATA", ""), JsonObject.class);
        stored.addProperty("hidden_under_review", true);
        PreferenceConnector.writeString(app, "PROFILE_DATA", stored.toString());

        MainActivity2 main = main(new Intent());
        // The review screen replaces the tab container rather than being laid over it.
        assertEquals(View.VISIBLE, main.findViewById(R.id.banLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.view_container).getVisibility());
        main.findViewById(R.id.btnChangePhotosBio).performClick();
        nextStarted(EditProfileActivity.class);
    }

    @Test
    public void outOfLikesOffersBoostAndSupremeToABasicUser() {
        String[] other = Backend.signUp("tf-quota-b", "{\"name\":\"Teo\",\"gender\":\"male\"}");
        String[] user = signedIn("tf-quota-a", "{\"name\":\"Uma\",\"gender\":\"female\",\"interested_in\":\"male\"}");
        // Fifty likes of the same person on the server use up her quota.
        for (int i = 0; i < 50; i++) {
            Backend.call("POST", "users/like", user[0], "{\"like_user_id\":\"" + other[1] + "\"}");
        }
        // A stale local count of 5 is written first, so the wait below proves the app replaced it
        // with the server's 0.
        PreferenceConnector.writeInteger(app, "REMAINING_LIKES", 5);

        MainActivity2 main = main(new Intent());
        Backend.waitFor(() -> RemainingQuotesData.getRemainingLikes(app) == 0);
        main.findViewById(R.id.btnLikeUSer).performClick();
        // The out-of-likes offer is added as a fragment. Running the pending transactions attaches
        // it before fragment() looks for it.
        main.getSupportFragmentManager().executePendingTransactions();
        OutOfLikeDialog outOfLikes = fragment(main, OutOfLikeDialog.class);
        // A basic user is offered Boost as well as Supreme.
        assertEquals(View.VISIBLE, outOfLikes.getView().findViewById(R.id.btnBaklavaBoost).getVisibility());
        outOfLikes.getView().findViewById(R.id.btnBaklavaGold).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BaklavaGoldDialogActivity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
