/*
 * Exercises the profile editor end to end under Robolectric. The user helper signs up and logs in
 * a profile on the in-process Backend, openEditor waits until the editor has loaded, and each test
 * drives its screens and dialogs, then reads the saved result back through Backend.call.
 * Sub-screens started by the editor are caught with next, which waits for the recorded intent and
 * builds that activity; pick uses it to make choices in ProfileEditSelectionActivity. A result
 * from such a screen reaches the editor only after the main looper is idled, so that step follows
 * each Done.
 */
package com.cynetor.migenteandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetor.migenteandroid.activity.AddAnthemDialog;
import com.cynetor.migenteandroid.activity.EditProfileActivity;
import com.cynetor.migenteandroid.activity.GenderSelectionActivity;
import com.cynetor.migenteandroid.activity.ProfileEditSelectionActivity;
import com.cynetor.migenteandroid.adapter.DraggableGridImageAdapter;
import com.cynetor.migenteandroid.host.Backend;
import com.cynetor.migenteandroid.utils.Constant;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile editor (anthem, fields, photos, prompt answers). */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditJobsTest {

    /**
     * Three photos in places 1 to 3, enough for the editor's three-photo minimum; only the URL
     * text is compared later, such as c.jpg after a delete.
     */
    private static final String PHOTOS = "{\"images\":[{\"place\":1,\"url\":\"http://127.0.0.1:9/a.jpg\"},"
            + "{\"place\":2,\"url\":\"http://127.0.0.1:9/b.jpg\"},{\"place\":3,\"url\":\"http://127.0.0.1:9/c.jpg\"}]}";
    /**
     * A male profile with drink, smoke and vape filled in; the woman's profile in
     * saveAndBackWaitForEnoughPhotosAndRequiredFields leaves those three out and is refused by
     * name.
     */
    private static final String FULL = "{\"name\":\"Ana\",\"gender\":\"male\",\"background\":\"Other\",\"height\":\"5'8\","
            + "\"drink_pref\":\"No\",\"smoke_pref\":\"No\",\"vape_pref\":\"No\"}";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
    }

    private String[] user(String uid, String profile, String photos) {
        String[] u = Backend.signUp(uid, profile);
        if (photos != null) Backend.call("POST", "users/me/update_profile_pictures", u[0], photos);
        // Logging in after the optional photo upload makes editors opened afterwards act for this
        // user; a second call switches user.
        Backend.logIn(app, u);
        return u;
    }

    /** The editor, once its profile and prompt answers have loaded. */
    private EditProfileActivity openEditor() {
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // A set adapter on the prompt list is taken as the editor having loaded; checks made
        // earlier could see empty fields.
        Backend.waitFor(() -> ((ListView) a.findViewById(R.id.promptsListView)).getAdapter() != null);
        return a;
    }

    private <T extends Activity> T next(Class<T> type) {
        // A one-slot array lets the lambda keep the intent it found, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands each recorded intent out once, so the first non-null one is
        // kept; polling covers screens started after a server reply.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    @Test
    public void editsFieldsAndGenderAndSavesToServer() {
        String[] u = user("edit-21", FULL, PHOTOS);
        EditProfileActivity a = openEditor();
        assertEquals("No", ((TextView) a.findViewById(R.id.drink_text)).getText().toString());

        ((TextView) a.findViewById(R.id.etAbout)).setText("I like hiking");
        // Choice indexes map through each list: religion 0 is Catholic, languages 0 and 1 give
        // "Spanish, English", country 2 is FRANCE and personality 1 is Extrovert, as the saved
        // fields below confirm.
        pick(a, R.id.drink_lout, 1); // "Sometimes"
        assertEquals("Sometimes", ((TextView) a.findViewById(R.id.drink_text)).getText().toString());
        pick(a, R.id.religion_lout, 0);
        pick(a, R.id.layoutLanguage, 0, 1);
        pick(a, R.id.layoutCountry, 2);
        pick(a, R.id.layoutPersonality, 1);
        assertEquals("Spanish, English", ((TextView) a.findViewById(R.id.txtLanguage)).getText().toString());
        assertTrue(a.findViewById(R.id.imgCountryBorn).isShown());

        // Gender is picked on its own screen; idling the main looper delivers its Done result to
        // the editor before saving.
        a.findViewById(R.id.layoutGender).performClick();
        GenderSelectionActivity gender = next(GenderSelectionActivity.class);
        gender.findViewById(R.id.btnFemale).performClick();
        gender.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        a.findViewById(R.id.save_button).performClick();
        Backend.waitFor(a::isFinishing);
        JsonObject me = Backend.call("GET", "users/me", u[0], null).getAsJsonObject();
        assertEquals("I like hiking", me.get("about").getAsString());
        assertEquals("Sometimes", me.get("drink_pref").getAsString());
        assertEquals("female", me.get("gender").getAsString());
        assertEquals("Catholic", me.get("religion").getAsString());
        assertEquals("Spanish, English", me.get("languages").getAsString());
        assertEquals("FRANCE", me.get("country_born").getAsString());
        assertEquals("Extrovert", me.get("personality").getAsString());
    }

    /** Opens a row's choice list, taps these rows of it and comes back with Done. */
    private void pick(EditProfileActivity a, int row, int... choices) {
        // The row click starts the choice screen, which next catches and builds.
        a.findViewById(row).performClick();
        ProfileEditSelectionActivity pick = next(ProfileEditSelectionActivity.class);
        ListView list = pick.findViewById(R.id.listview);
        // populateItems makes the ListView create its row views so getChildAt works; several
        // choices are tapped for multi-select rows such as languages.
        shadowOf(list).populateItems();
        for (int choice : choices) list.getChildAt(choice).performClick();
        pick.findViewById(R.id.btnDone).performClick();
        // Delivers the choice screen's result back to the editor so its text fields update.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveAndBackWaitForEnoughPhotosAndRequiredFields() {
        // One photo and two saved prompt answers; with those two answers in place the add-prompt
        // button is hidden.
        String[] man = user("edit-21-man", FULL, "{\"images\":[{\"place\":1,\"url\":\"http://127.0.0.1:9/a.jpg\"}]}");
        Backend.call("POST", "users/me/prompt-answers", man[0], "{\"prompt_id\":\"1\",\"answer\":\"x\"}");
        Backend.call("POST", "users/me/prompt-answers", man[0], "{\"prompt_id\":\"2\",\"answer\":\"y\"}");
        EditProfileActivity a = openEditor();
        assertEquals(View.GONE, a.findViewById(R.id.btnAddPrompts).getVisibility());
        a.findViewById(R.id.save_button).performClick();
        // Save refuses with the photo toast, and the back key does not finish the editor either.
        assertEquals("Please add at least 3 photos to continue being Mi Gente.", ShadowToast.getTextOfLatestToast());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());

        // Eva also has one photo but no drink, smoke or vape; her toast names the missing fields,
        // each followed by a comma and a space.
        user("edit-21-woman", "{\"name\":\"Eva\",\"gender\":\"female\",\"background\":\"Other\",\"height\":\"5'8\"}",
                "{\"images\":[{\"place\":1,\"url\":\"http://127.0.0.1:9/a.jpg\"}]}");
        EditProfileActivity b = openEditor();
        b.findViewById(R.id.save_button).performClick();
        assertEquals("Please fill/select: Drink, Smoke, Vape, ", ShadowToast.getTextOfLatestToast());
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(b.isFinishing());
    }

    @Test
    public void picksAnthemFromSearchAndSavesIt() {
        String[] u = user("edit-20", FULL, PHOTOS);
        EditProfileActivity a = openEditor();
        a.findViewById(R.id.lnrAnthem).performClick();
        AddAnthemDialog dialog = a.getAddAnthemDialog();
        // The dialog's list may not exist yet, so null is allowed for until it has a first song to
        // read.
        Backend.waitFor(() -> dialog.recycler_view != null && dialog.recycler_view.getChildCount() > 0);
        assertEquals("Lluvia de Verano", ((TextView) dialog.recycler_view.getChildAt(0).findViewById(R.id.txtAnthem_song)).getText().toString());

        // a search that finds no song ends on an empty list, not on the spinner
        dialog.ed_search.setText("zzzz");
        // A progressBar that is gone plus zero items tells an empty result apart from a search
        // still running.
        dialog.ed_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor(() -> dialog.progressBar.getVisibility() == View.GONE && dialog.recycler_view.getAdapter().getItemCount() == 0);

        dialog.ed_search.setText("corazon");
        dialog.ed_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor(() -> dialog.recycler_view.getChildCount() > 0
                && ((TextView) dialog.recycler_view.getChildAt(0).findViewById(R.id.txtAnthem_song)).getText().toString().startsWith("Coraz"));
        dialog.recycler_view.getChildAt(0).performClick();
        // Idling delivers the tapped song to the editor before its artist text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Marisol Demo", ((TextView) a.findViewById(R.id.txt_anthem_artist)).getText().toString());

        a.findViewById(R.id.save_button).performClick();
        Backend.waitFor(a::isFinishing);
        JsonObject me = Backend.call("GET", "users/me", u[0], null).getAsJsonObject();
        // The saved track fields come from the picked search result, including the accented name
        // and the album image URL.
        assertEquals("1002", me.get("anthem_track_id").getAsString());
        assertEquals("Corazón de Papel", me.get("anthem_track_name").getAsString());
        assertTrue(me.get("anthem_album_image_url").getAsString().endsWith("/1000x1000bb.jpg"));
    }

    @Test
    public void addsCroppedPhotoThenDeletesAndReordersPhotos() throws Exception {
        String[] u = user("edit-22", FULL, PHOTOS);
        EditProfileActivity a = openEditor();
        File picked = new File(app.getCacheDir(), "picked.png");
        // A 200 by 200 image written to the cache dir is what the gallery pick hands back.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", picked);

        RecyclerView grid = a.findViewById(R.id.rv_draggable_profile_image);
        // Position 3 is the first empty slot after the three photos at positions 0 to 2; tapping
        // it asks for a gallery pick.
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_image).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeding the pick result back makes the editor start the cropper; running
        // CropImageActivity for real and forwarding its result code and intent completes the crop.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(a).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The upload appears as a fourth server photo; its URL sits under the configured bucket
        // and answers 200, so the file itself was stored.
        Backend.waitFor(() -> photos(u).size() == 4);
        String uploaded = photos(u).get(3).getAsJsonObject().get("image_url").getAsString();
        assertTrue(uploaded.startsWith(Constant.AMAZON_URL + Constant.AMAZON_BUCKET + "/"));
        assertEquals(200, ((HttpURLConnection) new URL(uploaded).openConnection()).getResponseCode());

        Backend.waitFor(() -> uploaded.equals(adapter(grid).getImages().get(3)));
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting position 1 (b.jpg) needs the confirm dialog's positive button.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_image_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The later photos shift left, leaving a, c, the upload and an empty string in slot 3; so
        // the server's index 1 becomes c.jpg.
        Backend.waitFor(() -> "".equals(adapter(grid).getImages().get(3)));
        assertEquals(3, photos(u).size());
        assertEquals("http://127.0.0.1:9/c.jpg", photos(u).get(1).getAsJsonObject().get("image_url").getAsString());

        DraggableGridImageAdapter images = adapter(grid);
        // Moving index 2 (the upload) to 0 gives upload, a, c; onItemDragFinished with true ends
        // it as a completed drag, and save sends that order.
        images.onMoveItem(2, 0);
        images.onItemDragFinished(2, 0, true);
        a.findViewById(R.id.save_button).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals(uploaded, photos(u).get(0).getAsJsonObject().get("image_url").getAsString());
    }

    private static DraggableGridImageAdapter adapter(RecyclerView grid) {
        // The grid's adapter is wrapped by the drag library, so the DraggableGridImageAdapter is
        // found inside the wrappers.
        return WrapperAdapterUtils.findWrappedAdapter(grid.getAdapter(), DraggableGridImageAdapter.class);
    }

    private static JsonArray photos(String[] u) {
        return Backend.call("GET", "users/me", u[0], null).getAsJsonObject().getAsJsonArray("profile_images");
    }

    @Test
    public void addsEditsAndDeletesPromptAnswer() {
        String[] u = user("edit-23", FULL, PHOTOS);
        EditProfileActivity a = openEditor();
        a.findViewById(R.id.btnAddPrompts).performClick();
        Dialog carousel = ShadowDialog.getLatestDialog();
        // Idling lets the carousel build its pages; the page tagged myview0 is the first prompt,
        // saved with prompt_id 1.
        shadowOf(Looper.getMainLooper()).idle();
        carousel.findViewById(R.id.smoolider).findViewWithTag("myview0").findViewById(R.id.btnAnswer).performClick();
        answer("Pancakes and a long walk");
        // Both the server and the editor's list must show the answer, so the list updates without
        // reopening.
        Backend.waitFor(() -> answers(u).size() == 1 && listRows(a) == 1);
        JsonObject added = answers(u).get(0).getAsJsonObject();
        assertEquals("1", added.get("prompt_id").getAsString());

        ListView list = a.findViewById(R.id.promptsListView);
        shadowOf(list).populateItems();
        // Tapping the row reopens the answer dialog; Done replaces the answer, so the count stays
        // at one.
        list.getChildAt(0).findViewById(R.id.mainView).performClick();
        answer("Brunch with friends");
        Backend.waitFor(() -> "Brunch with friends".equals(answers(u).get(0).getAsJsonObject().get("answer").getAsString()));
        assertEquals(1, answers(u).size());

        shadowOf(list).populateItems();
        // Delete removes the answer both on the server and from the list.
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Backend.waitFor(() -> answers(u).size() == 0 && listRows(a) == 0);
    }

    /** Types the answer in the open answer dialog and presses Done. */
    private static void answer(String text) {
        // Works on the most recent dialog, so it must run right after the click that opens the
        // answer dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etAnswer)).setText(text);
        dialog.findViewById(R.id.btnDone).performClick();
    }

    private static int listRows(EditProfileActivity a) {
        return ((ListView) a.findViewById(R.id.promptsListView)).getAdapter().getCount();
    }

    private static JsonArray answers(String[] u) {
        // The endpoint answers a bare JSON array of the caller's prompt answers.
        return Backend.call("GET", "users/me/prompt-answers", u[0], null).getAsJsonArray();
    }
}
