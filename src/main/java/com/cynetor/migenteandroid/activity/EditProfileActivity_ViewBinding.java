/*
 * Binds the views of the profile-editing screen to fields of EditProfileActivity and later clears
 * them again, using the Butter Knife Unbinder contract. A constructor looks up each view by its
 * resource id inside a root view and assigns it straight into the activity's fields, so those
 * fields must be visible from this package. unbind() reverses that by setting the same fields back
 * to null and dropping its own link to the activity. The calls must come in order: construct once
 * to bind, then call unbind() at most once, because a second call throws.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;

/**
 * Holds no views of its own; every lookup result is written into the target activity, and this
 * object only keeps the activity so unbind() can reach the same fields.
 */
public final class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to tell that the bindings
   * were already cleared.
   */
  private EditProfileActivity target;

  /**
   * Convenience entry for an activity: the window's decor view is the root, so the lookups search
   * the whole window content. If the layout has not been placed in the window yet, the optional
   * lookups find nothing and the fields stay null.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root whose descendants are searched by id, so any view outside that subtree is
   * treated as absent.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    // Stored before any lookup so that unbind() can later clear the same activity's fields.
    this.target = target;

    // findOptionalViewAsType returns null when no view with the id exists under source, so a
    // layout without a save button just leaves saveButton null instead of failing. If a view is
    // found but is not of the given class, Butter Knife raises an IllegalStateException whose
    // message uses the quoted field description.
    target.saveButton = Utils.findOptionalViewAsType(source, R.id.save_button, "field 'saveButton'", ImageView.class);
    target.header = Utils.findOptionalViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    // Typed as the androidx RecyclerView, so the view at this id must be that class or a subclass
    // for the cast to succeed.
    target.rvDraggableProfileImage = Utils.findOptionalViewAsType(source, R.id.rv_draggable_profile_image, "field 'rvDraggableProfileImage'", RecyclerView.class);
    target.genderLabel = Utils.findOptionalViewAsType(source, R.id.gender_label, "field 'genderLabel'", TextView.class);
    target.txtGender = Utils.findOptionalViewAsType(source, R.id.txtGender, "field 'txtGender'", TextView.class);
    target.layoutGender = Utils.findOptionalViewAsType(source, R.id.layoutGender, "field 'layoutGender'", RelativeLayout.class);
    target.layoutAstrology = Utils.findOptionalViewAsType(source, R.id.layoutAstrology, "field 'layoutAstrology'", RelativeLayout.class);
    target.etAbout = Utils.findOptionalViewAsType(source, R.id.etAbout, "field 'etAbout'", EditText.class);
    target.txtcountText = Utils.findOptionalViewAsType(source, R.id.txtcountText, "field 'txtcountText'", TextView.class);
    target.lookingForLabel = Utils.findOptionalViewAsType(source, R.id.looking_for_label, "field 'lookingForLabel'", TextView.class);
    target.txtLookingFor = Utils.findOptionalViewAsType(source, R.id.txtLookingFor, "field 'txtLookingFor'", TextView.class);
    target.layoutLookingfor = Utils.findOptionalViewAsType(source, R.id.layoutLookingfor, "field 'layoutLookingfor'", RelativeLayout.class);
    target.educationLabel = Utils.findOptionalViewAsType(source, R.id.education_label, "field 'educationLabel'", TextView.class);
    target.txtEducationLevel = Utils.findOptionalViewAsType(source, R.id.txtEducationLevel, "field 'txtEducationLevel'", TextView.class);
    target.layoutEducation = Utils.findOptionalViewAsType(source, R.id.layoutEducation, "field 'layoutEducation'", RelativeLayout.class);
    target.careerLabel = Utils.findOptionalViewAsType(source, R.id.career_label, "field 'careerLabel'", TextView.class);
    target.etCareer = Utils.findOptionalViewAsType(source, R.id.etCareer, "field 'etCareer'", EditText.class);
    // Placed among the career bindings rather than next to layoutAstrology; the order does not
    // matter because each lookup is independent and writes only its own field.
    target.txtAstrology = Utils.findOptionalViewAsType(source, R.id.txtAstrology, "field 'txtAstrology'", TextView.class);
    target.layoutCareer = Utils.findOptionalViewAsType(source, R.id.layoutCareer, "field 'layoutCareer'", RelativeLayout.class);
    target.heightLabel = Utils.findOptionalViewAsType(source, R.id.height_label, "field 'heightLabel'", TextView.class);
    target.heightText = Utils.findOptionalViewAsType(source, R.id.height_text, "field 'heightText'", TextView.class);
    target.heightLout = Utils.findOptionalViewAsType(source, R.id.height_lout, "field 'heightLout'", RelativeLayout.class);
    target.religionLabel = Utils.findOptionalViewAsType(source, R.id.religion_label, "field 'religionLabel'", TextView.class);
    target.religionText = Utils.findOptionalViewAsType(source, R.id.religion_text, "field 'religionText'", TextView.class);
    target.religionLout = Utils.findOptionalViewAsType(source, R.id.religion_lout, "field 'religionLout'", RelativeLayout.class);
    target.languagesLabel = Utils.findOptionalViewAsType(source, R.id.languages_label, "field 'languagesLabel'", TextView.class);
    target.txtLanguage = Utils.findOptionalViewAsType(source, R.id.txtLanguage, "field 'txtLanguage'", TextView.class);
    target.layoutLanguage = Utils.findOptionalViewAsType(source, R.id.layoutLanguage, "field 'layoutLanguage'", RelativeLayout.class);
    target.bornLabel = Utils.findOptionalViewAsType(source, R.id.born_label, "field 'bornLabel'", TextView.class);
    target.bornImage = Utils.findOptionalViewAsType(source, R.id.born_image, "field 'bornImage'", ImageView.class);
    target.txtCountryBorn = Utils.findOptionalViewAsType(source, R.id.txtCountryBorn, "field 'txtCountryBorn'", TextView.class);
    // Despite its prefix this field holds a RelativeLayout; a TextView at tvBorn would fail the
    // type check described above.
    target.tvBorn = Utils.findOptionalViewAsType(source, R.id.tvBorn, "field 'tvBorn'", RelativeLayout.class);
    target.layoutCountry = Utils.findOptionalViewAsType(source, R.id.layoutCountry, "field 'layoutCountry'", RelativeLayout.class);
    target.drinkLabel = Utils.findOptionalViewAsType(source, R.id.drink_label, "field 'drinkLabel'", TextView.class);
    target.drinkText = Utils.findOptionalViewAsType(source, R.id.drink_text, "field 'drinkText'", TextView.class);
    target.drinkLout = Utils.findOptionalViewAsType(source, R.id.drink_lout, "field 'drinkLout'", RelativeLayout.class);
    target.smokeLabel = Utils.findOptionalViewAsType(source, R.id.smoke_label, "field 'smokeLabel'", TextView.class);
    target.smokeText = Utils.findOptionalViewAsType(source, R.id.smoke_text, "field 'smokeText'", TextView.class);
    target.smokeLout = Utils.findOptionalViewAsType(source, R.id.smoke_lout, "field 'smokeLout'", RelativeLayout.class);
    target.vapeLabel = Utils.findOptionalViewAsType(source, R.id.vape_label, "field 'vapeLabel'", TextView.class);
    target.vapeText = Utils.findOptionalViewAsType(source, R.id.vape_text, "field 'vapeText'", TextView.class);
    target.vapeLout = Utils.findOptionalViewAsType(source, R.id.vape_lout, "field 'vapeLout'", RelativeLayout.class);
    target.personalityLabel = Utils.findOptionalViewAsType(source, R.id.personality_label, "field 'personalityLabel'", TextView.class);
    target.txtPersonality = Utils.findOptionalViewAsType(source, R.id.txtPersonality, "field 'txtPersonality'", TextView.class);
    target.layoutPersonality = Utils.findOptionalViewAsType(source, R.id.layoutPersonality, "field 'layoutPersonality'", RelativeLayout.class);
    // Any of these bindings can be null at runtime, so code in the activity that scrolls or
    // inserts fragments must allow for a layout that lacks these ids.
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.fragmentContainer = Utils.findOptionalViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // Bound as a plain ListView; filling it with an adapter is left to the activity.
    target.promptsListView = Utils.findOptionalViewAsType(source, R.id.promptsListView, "field 'promptsListView'", ListView.class);
    target.btnAddPrompts = Utils.findOptionalViewAsType(source, R.id.btnAddPrompts, "field 'btnAddPrompts'", TextView.class);
    target.txtAge = Utils.findOptionalViewAsType(source, R.id.txtAge, "field 'txtAge'", TextView.class);
    target.layoutAge = Utils.findOptionalViewAsType(source, R.id.layoutAge, "field 'layoutAge'", LinearLayout.class);
    target.imgCountryBorn = Utils.findOptionalViewAsType(source, R.id.imgCountryBorn, "field 'imgCountryBorn'", ImageView.class);
    // Although named with a txt prefix, the Instagram, TikTok and Snapchat fields are EditText, so
    // the layout must supply editable text views at these ids.
    target.txtInstagram = Utils.findOptionalViewAsType(source, R.id.txtInstagram, "field 'txtInstagram'", EditText.class);
    target.layoutInstagram = Utils.findOptionalViewAsType(source, R.id.layoutInstagram, "field 'layoutInstagram'", LinearLayout.class);
    target.txtTikTok = Utils.findOptionalViewAsType(source, R.id.txtTikTok, "field 'txtTikTok'", EditText.class);
    target.layoutTikTok = Utils.findOptionalViewAsType(source, R.id.layoutTikTok, "field 'layoutTikTok'", LinearLayout.class);
    target.layoutSnapChat = Utils.findOptionalViewAsType(source, R.id.layoutSnapChat, "field 'layoutSnapChat'", LinearLayout.class);
    target.txtSnapChat = Utils.findOptionalViewAsType(source, R.id.txtSnapChat, "field 'txtSnapChat'", EditText.class);
    target.backgroundLabel = Utils.findOptionalViewAsType(source, R.id.background_label, "field 'backgroundLabel'", TextView.class);
    target.imgMyBackground1 = Utils.findOptionalViewAsType(source, R.id.imgMyBackground1, "field 'imgMyBackground1'", ImageView.class);
    target.txtMyBackground = Utils.findOptionalViewAsType(source, R.id.txtMyBackground, "field 'txtMyBackground'", TextView.class);
    target.imgMyBackground2 = Utils.findOptionalViewAsType(source, R.id.imgMyBackground2, "field 'imgMyBackground2'", ImageView.class);
    // Another tv-prefixed field typed RelativeLayout, the same case as tvBorn.
    target.tvMyBackground = Utils.findOptionalViewAsType(source, R.id.tvMyBackground, "field 'tvMyBackground'", RelativeLayout.class);
    target.layoutMyBackground = Utils.findOptionalViewAsType(source, R.id.layoutMyBackground, "field 'layoutMyBackground'", RelativeLayout.class);
    // txtSchoolLevel is an EditText as well, unlike txtEducationLevel, which is bound as a
    // TextView.
    target.txtSchoolLevel = Utils.findOptionalViewAsType(source, R.id.txtSchoolLevel, "field 'txtSchoolLevel'", EditText.class);
    target.lnrAnthem = Utils.findOptionalViewAsType(source, R.id.lnrAnthem, "field 'lnrAnthem'", LinearLayout.class);
    // Uses the project's own RoundedImageView type, so the layout must declare that class, or a
    // subclass of it, at imgAnthemCover.
    target.imgAnthemCover = Utils.findOptionalViewAsType(source, R.id.imgAnthemCover, "field 'imgAnthemCover'", RoundedImageView.class);
    target.txtAnthem_song = Utils.findOptionalViewAsType(source, R.id.txtAnthem_song, "field 'txtAnthem_song'", TextView.class);
    // This is the 69th and last binding; unbind() clears exactly these 69 fields in the same
    // order.
    target.txt_anthem_artist = Utils.findOptionalViewAsType(source, R.id.txt_anthem_artist, "field 'txt_anthem_artist'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because the instance field is nulled before the view fields are cleared.
    EditProfileActivity target = this.target;
    // Guards against a double unbind: the first call leaves this.target null, so any later call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, if clearing were interrupted, a retry still reports the
    // bindings as cleared rather than running twice.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, including ones whose
    // optional lookup already left them null; code in the activity must not use these views after
    // unbind().
    target.saveButton = null;
    target.header = null;
    target.rvDraggableProfileImage = null;
    target.genderLabel = null;
    target.txtGender = null;
    target.layoutGender = null;
    target.layoutAstrology = null;
    target.etAbout = null;
    target.txtcountText = null;
    target.lookingForLabel = null;
    target.txtLookingFor = null;
    target.layoutLookingfor = null;
    target.educationLabel = null;
    target.txtEducationLevel = null;
    target.layoutEducation = null;
    target.careerLabel = null;
    target.etCareer = null;
    target.txtAstrology = null;
    target.layoutCareer = null;
    target.heightLabel = null;
    target.heightText = null;
    target.heightLout = null;
    target.religionLabel = null;
    target.religionText = null;
    target.religionLout = null;
    target.languagesLabel = null;
    target.txtLanguage = null;
    target.layoutLanguage = null;
    target.bornLabel = null;
    target.bornImage = null;
    target.txtCountryBorn = null;
    target.tvBorn = null;
    target.layoutCountry = null;
    target.drinkLabel = null;
    target.drinkText = null;
    target.drinkLout = null;
    target.smokeLabel = null;
    target.smokeText = null;
    target.smokeLout = null;
    target.vapeLabel = null;
    target.vapeText = null;
    target.vapeLout = null;
    target.personalityLabel = null;
    target.txtPersonality = null;
    target.layoutPersonality = null;
    target.scrollView = null;
    target.fragmentContainer = null;
    target.promptsListView = null;
    target.btnAddPrompts = null;
    target.txtAge = null;
    target.layoutAge = null;
    target.imgCountryBorn = null;
    target.txtInstagram = null;
    target.layoutInstagram = null;
    target.txtTikTok = null;
    target.layoutTikTok = null;
    target.layoutSnapChat = null;
    target.txtSnapChat = null;
    target.backgroundLabel = null;
    target.imgMyBackground1 = null;
    target.txtMyBackground = null;
    target.imgMyBackground2 = null;
    target.tvMyBackground = null;
    target.layoutMyBackground = null;
    target.txtSchoolLevel = null;
    target.lnrAnthem = null;
    target.imgAnthemCover = null;
    target.txtAnthem_song = null;
    // Last of the cleared fields; after this the binding keeps no reference to the activity and
    // the activity keeps none to the bound views through these fields.
    target.txt_anthem_artist = null;
  }
}
