/*
 * Drives the sign-in screens end to end against the server that Backend starts. Each test taps
 * views, waits with Backend.waitFor while the main looper runs, and then checks the next started
 * activity, the stored preferences or the user's profile read back over REST. waitForStart takes
 * started intents one at a time from the application's queue, so successive calls get successive
 * starts in order. token() reads the bearer token the app saved, which links a UI sign-in to
 * direct server calls. Private helpers share phone sign-in, dialog waits, anthem picking and
 * questionnaire answering across the tests.
 */
package com.cynetor.migenteandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetor.migenteandroid.activity.AddAnthemDialog;
import com.cynetor.migenteandroid.activity.LoginWithNumberActivity;
import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.ProfileEditSelectionActivity;
import com.cynetor.migenteandroid.activity.TutorialActivity;
import com.cynetor.migenteandroid.host.Backend;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.utils.Constant;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Phone sign-in and sign-up, Facebook sign-in, the sign-up questionnaire, the paged tutorial, an inbound invite. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * The test's application; preferences and started activities are read through it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The server starts only once per sandbox, but this call also sets the app's URL constants
        // again for each test.
        Backend.start();
    }

    @Test
    public void phoneSignUpPostsProfileAndOpensQuestionnaire() {
        LoginWithNumberActivity a = Robolectric.buildActivity(LoginWithNumberActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Each phone test uses a number that no other test in this class uses, so each signs in to
        // its own account.
        signInByPhone(root, "2015550101");
        Backend.waitFor(() -> shown(root, R.id.layoutFirstName));
        signUpSteps(a);

        Intent next = waitForStart();
        assertEquals(ProfileEditSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(Constant.FOLLOW_SIGNUP_STEPS, false));
        JsonObject me = Backend.call("GET", "users/me", token(), null).getAsJsonObject();
        assertEquals("Lucia", me.get("name").getAsString());
        assertEquals("female", me.get("gender").getAsString());
        assertEquals("everyone", me.get("interested_in").getAsString());
        // updateDate takes a zero-based month, so (1995, 4, 10) is 10 May and reaches the server
        // as "1995-5-10", without zero padding.
        assertEquals("1995-5-10", me.get("birth").getAsString());
        // Choosing "both" for baklava in signUpSteps leaves both flags true.
        assertTrue(me.get("active").getAsBoolean() && me.get("friendship_active").getAsBoolean());
        assertTrue(me.get("anthem_track_id").getAsString().length() > 0);
    }

    /** A sign-up whose answers the server already holds goes from the splash through the paged tutorial. */
    @Test
    public void phoneSignUpWithACompleteProfileGoesThroughTheTutorial() {
        LoginWithNumberActivity a = Robolectric.buildActivity(LoginWithNumberActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        signInByPhone(root, "2015550104");
        Backend.waitFor(() -> shown(root, R.id.layoutFirstName));
        // Holding these answers and a picture on the server before the steps is what turns the
        // next start into the splash instead of the questionnaire that the first test gets.
        Backend.call("POST", "users/me", token(), "{\"background\":\"Cuba\",\"height\":\"5'8\",\"drink_pref\":\"No\",\"smoke_pref\":\"No\"}");
        Backend.call("POST", "users/me/update_profile_pictures", token(), "{\"images\":[{\"place\":1,\"url\":\"http://127.0.0.1:9/a.jpg\"}]}");
        signUpSteps(a);

        Intent splash = waitForStart();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        // Location is granted before the splash is built, so it starts with both permissions
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(SplashScreenActivity.class, splash).setup();
        Intent next = waitForStart();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        // Pages 1 to 5 make five taps on Continue, each checked to be visible first.
        for (int page = 1; page < 6; page++) {
            assertTrue(tutorial.findViewById(R.id.btnContinue).isShown());
            tutorial.findViewById(R.id.btnContinue).performClick();
        }
        // btYes may not exist until the last page is shown, hence the null check inside the wait.
        Backend.waitFor(() -> tutorial.findViewById(R.id.btYes) != null && tutorial.findViewById(R.id.btYes).isShown());
        assertFalse(tutorial.findViewById(R.id.btnContinue).isShown());
        tutorial.findViewById(R.id.btYes).performClick();
        assertEquals(MainActivity2.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefusedAndAnExistingNumberGoesToSplash() {
        // the number's account exists: a first sign-in, then a profile on the server
        LoginWithNumberActivity first = Robolectric.buildActivity(LoginWithNumberActivity.class).setup().get();
        View firstRoot = first.getWindow().getDecorView();
        signInByPhone(firstRoot, "2015550102");
        Backend.waitFor(() -> shown(firstRoot, R.id.layoutFirstName));
        Backend.call("POST", "users/me", token(), "{\"name\":\"Marta\",\"gender\":\"female\",\"birth\":\"1994-2-3\"}");

        LoginWithNumberActivity a = Robolectric.buildActivity(LoginWithNumberActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        String code = askForCode(root, "2015550102");
        // The wrong code always differs from the sent one: if the sent code is 000000, 111111 is
        // typed; otherwise 000000 is typed.
        typeCode(root, code.equals("000000") ? "111111" : "000000");
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid verification code. Please try again.", ShadowToast.getTextOfLatestToast());
        // The code screen stays up after the refusal, so the right code can be typed into it next.
        assertTrue(shown(root, R.id.layoutInputOtp));

        typeCode(root, code);
        assertEquals(SplashScreenActivity.class.getName(), waitForStart().getComponent().getClassName());
        // The name posted to the server by the first sign-in is copied into preferences on this
        // sign-in.
        assertEquals("Marta", PreferenceConnector.readString(app, "name", ""));
        assertTrue(PreferenceConnector.readBoolean(app, "IS_LOGIN", false));
    }

    @Test
    public void newFacebookUserFinishesSignUp() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.btnLoginWithFacebook).performClick();
        // The dialog holding the gender layout also holds the phone fields, so the phone sign-in
        // runs inside it.
        View gender = waitForDialog(R.id.layoutGender).getWindow().getDecorView();
        signInByPhone(gender, "2015550103");
        Backend.waitFor(() -> shown(gender, R.id.layoutGender));
        gender.findViewById(R.id.btWoman).performClick();
        gender.findViewById(R.id.btConfirmmain).performClick();
        waitForDialog(R.id.btnBaklavaBesstie).findViewById(R.id.btnBaklavaBesstie).performClick();
        pickFirstAnthem(a);

        Intent next = waitForStart();
        assertEquals(ProfileEditSelectionActivity.class.getName(), next.getComponent().getClassName());
        JsonObject me = Backend.call("GET", "users/me", token(), null).getAsJsonObject();
        assertEquals("Local", me.get("name").getAsString());
        assertEquals("female", me.get("gender").getAsString());
        // Choosing besties only leaves active false, while friendship_active is true.
        assertTrue(!me.get("active").getAsBoolean() && me.get("friendship_active").getAsBoolean());
        assertTrue(me.get("anthem_track_id").getAsString().length() > 0);
    }

    @Test
    public void facebookUserWithProfileGoesToSplash() {
        // the local Facebook identity's account gets a profile: its first login, then the server
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        first.findViewById(R.id.btnLoginWithFacebook).performClick();
        // Only the account matters here; once the dialog is up, the header has been stored and
        // token() can read it.
        waitForDialog(R.id.layoutGender);
        String facebookUser = token();
        try {
            Backend.call("POST", "users/me", facebookUser, "{\"name\":\"Local\",\"gender\":\"male\",\"birth\":\"1991-01-01\"}");

            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            a.findViewById(R.id.btnLoginWithFacebook).performClick();
            assertEquals(SplashScreenActivity.class.getName(), waitForStart().getComponent().getClassName());
            assertTrue(PreferenceConnector.readBoolean(app, "IS_LOGIN", false));
        } finally {
            // the identity is shared by the sandbox: a later Facebook login starts as a new user again
            Backend.call("DELETE", "users/me", facebookUser, null);
        }
    }

    @Test
    public void questionnaireSavesEachAnswerAndOpensSplash() {
        // Signs up and stores the login directly, skipping the phone screens.
        Backend.logIn(app, Backend.signUp("signin-q1", "{\"name\":\"Eva\",\"gender\":\"female\"}"));
        // Starts the questionnaire at the background step with nothing chosen; the follow-steps
        // flag makes Done move on to the next question.
        Intent steps = new Intent(app, ProfileEditSelectionActivity.class)
                .putExtra(Constant.TITLENAME, Constant.MyBackground)
                .putExtra(Constant.Selection, "")
                .putExtra(Constant.FOLLOW_SIGNUP_STEPS, true);
        ProfileEditSelectionActivity a = Robolectric.buildActivity(ProfileEditSelectionActivity.class, steps).setup().get();
        // Seven answers for seven steps, in the order the screen asks them; each is tapped and
        // then confirmed with Done.
        for (String answer : new String[]{"Mexico", "5.8 ft", "Sometimes", "No", "Yes", "Relationship", "Leo"}) {
            choose(a, answer);
            a.findViewById(R.id.btnDone).performClick();
        }

        assertEquals(SplashScreenActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertTrue(PreferenceConnector.readBoolean(app, "IS_LOGIN", false));
        JsonObject me = Backend.call("GET", "users/me", token(), null).getAsJsonObject();
        assertEquals("Mexico", me.get("background").getAsString());
        // The height row "5.8 ft" is saved as "5'8".
        assertEquals("5'8", me.get("height").getAsString());
        assertEquals("Sometimes", me.get("drink_pref").getAsString());
        assertEquals("No", me.get("smoke_pref").getAsString());
        assertEquals("Yes", me.get("vape_pref").getAsString());
        assertEquals("Relationship", me.get("looking_for").getAsString());
        assertEquals("Leo", me.get("astrological_sign").getAsString());
    }

    @Test
    public void inviteFromTheOpeningLinkIsClaimedOnTheLoginScreen() {
        String[] inviter = Backend.signUp("signin-inviter", "{\"name\":\"Rosa\"}");
        // Invite 4242 is made by the inviter before the link that names it opens the app.
        Backend.call("POST", "invites/invite", inviter[0], "{\"invite_id\":\"4242\"}");

        // a new install, nobody signed in
        Intent link = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setData(Uri.parse("https://migente.app.link/?invite_code=4242"));
        // A launcher start with the link's data and no sign-in stored.
        Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
        Intent login = waitForStart();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("4242", PreferenceConnector.readString(app, "invite_code", ""));
        Robolectric.buildActivity(LoginActivity.class, login).setup();

        // The claim's reply is only visible through the login screen's log, so the wait watches
        // for its logged response.
        Backend.waitFor(() -> ShadowLog.getLogsForTag("LoginActivity").stream()
                .anyMatch(l -> l.msg.startsWith("onResponse: {")));
        String other = Backend.signUp("signin-other", "{}")[0];
        JsonObject again = Backend.call("POST", "invites/claim-invite", other, "{\"invite_id\":4242}").getAsJsonObject();
        // Another user's claim of the same invite fails, which shows the login screen already
        // claimed it.
        assertEquals(false, again.get("success").getAsBoolean());
    }

    /** The sign-up steps after the code: name, email, birthday, gender, interest, baklava choice, anthem. */
    private static void signUpSteps(LoginWithNumberActivity a) {
        ((EditText) a.findViewById(R.id.etFirstName)).setText("Lucia");
        // Each Continue only works once its field is set, so every value is written before its
        // tap.
        a.findViewById(R.id.btnContinueFirstName).performClick();
        ((EditText) a.findViewById(R.id.etEmail)).setText("lucia@example.com");
        a.findViewById(R.id.btnContinueEmail).performClick();
        ((DatePicker) a.findViewById(R.id.datePicker)).updateDate(1995, 4, 10);
        a.findViewById(R.id.btnContinueBrithday).performClick();
        a.findViewById(R.id.btnContinueGender).performClick();
        // Continue without a chosen gender keeps the gender step on screen.
        assertTrue("no gender chosen yet", shown(a.getWindow().getDecorView(), R.id.layoutGender));
        a.findViewById(R.id.btnWoman).performClick();
        a.findViewById(R.id.btnContinueGender).performClick();
        a.findViewById(R.id.btneveryone).performClick();
        a.findViewById(R.id.btnContinueIntrest).performClick();
        a.findViewById(R.id.btnBaklavaBoth).performClick();
        pickFirstAnthem(a);
    }

    /** Types the (US) number, asks for a code and types the code the Firebase stand-in sent. */
    private static void signInByPhone(View root, String number) {
        // The code typed is exactly the one sent for this number.
        typeCode(root, askForCode(root, number));
    }

    private static String askForCode(View root, String number) {
        ((CountryCodePicker) root.findViewById(R.id.etCountryCode)).setCountryForPhoneCode(1);
        ((EditText) root.findViewById(R.id.etNumber)).setText(number);
        // Continue with a number asks for a code and then shows the code entry layout.
        root.findViewById(R.id.btnContinue).performClick();
        Backend.waitFor(() -> shown(root, R.id.layoutInputOtp));
        // The code that PhoneAuthProvider reports as last sent, which is the one just requested
        // for this number.
        return PhoneAuthProvider.getLastSentCode();
    }

    /** The dialog on screen once it is the one holding this view. */
    private static Dialog waitForDialog(int id) {
        // An earlier dialog may still be the latest, so the wait also requires it to be showing
        // and to contain the view.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void typeCode(View root, String code) {
        // The code goes whole into the first child EditText of the OtpTextView.
        OtpTextView otp = root.findViewById(R.id.etInputOtp);
        ((EditText) otp.getChildAt(0)).setText(code);
    }

    private static boolean shown(View root, int id) {
        // The view must exist under root; findViewById answering null would throw here.
        return root.findViewById(id).isShown();
    }

    /** Waits for the anthem dialog's catalog list and taps its first song. */
    private static void pickFirstAnthem(FragmentActivity a) {
        // A one-element array lets the lambda hand the found dialog out.
        AddAnthemDialog[] dialog = new AddAnthemDialog[1];
        Backend.waitFor(() -> {
            // The fragment list is searched again on each poll, since the dialog is added later.
            dialog[0] = (AddAnthemDialog) a.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof AddAnthemDialog).findFirst().orElse(null);
            // A holder at position 0 exists only once the catalog has loaded and the list has laid
            // out.
            return dialog[0] != null && dialog[0].recycler_view != null
                    && dialog[0].recycler_view.findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView.ViewHolder first = dialog[0].recycler_view.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
    }

    /** Taps the row of this answer (a row the list's adapter makes, as the list does). */
    private static void choose(ProfileEditSelectionActivity a, String answer) {
        ListView list = a.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (answer.equals(list.getAdapter().getItem(i))) {
                // A fresh row from the adapter with no recycled view; clicking it runs the handler
                // the adapter set on it.
                list.getAdapter().getView(i, null, list).performClick();
                return;
            }
        }
        // An answer that is not in the list fails the test instead of being skipped.
        throw new AssertionError("no row " + answer);
    }

    private String token() {
        // Strips the seven characters of "Bearer " from the stored header, so a sign-in must have
        // been stored first; an empty header would make substring throw.
        return PreferenceConnector.readString(app, "API_HEADER", "").substring("Bearer ".length());
    }

    private Intent waitForStart() {
        // One-element holder for the intent the lambda takes.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so an intent is read only once and
        // waiting resumes until the next start.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }
}
