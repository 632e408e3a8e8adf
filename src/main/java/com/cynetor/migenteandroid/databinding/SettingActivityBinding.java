/*
 * Holds typed references to the views of the setting_activity layout, so callers reach its 30
 * child views without repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by resource id in field order. Bind builds an instance only once every child is
 * found. The first id that resolves to no view ends the search, and bind throws with that id's
 * resource name instead. Every field is final and set once in the private constructor, so an
 * instance never changes what it points to.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.utils.RangeSeekBar;
import com.suke.widget.SwitchButton;

/**
 * Implementing ViewBinding lets code that only knows the interface get the inflated tree through
 * getRoot.
 */
public final class SettingActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageHint;

  @NonNull
  public final RelativeLayout btnDeleteAccount;

  @NonNull
  public final RelativeLayout btnPrivacy;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final RelativeLayout btnSignoutAccount;

  @NonNull
  public final RelativeLayout btnTermse;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgInterestedFeMale;

  @NonNull
  public final ImageView imgInterestedMale;

  @NonNull
  public final TextView intrestLabel;

  @NonNull
  public final RelativeLayout layoutShowAge;

  @NonNull
  public final LinearLayout lnrIntrestedMen;

  @NonNull
  public final LinearLayout lnrIntrestedWomen;

  @NonNull
  public final TextView localText;

  @NonNull
  public final TextView mixedText;

  /**
   * Six fields use the SwitchButton widget from com.suke.widget rather than a platform switch:
   * newMatchesButton, pushnotificationLike, pushnotificationMessage, switchActive, switchAnthem
   * and switchshowAge.
   */
  @NonNull
  public final SwitchButton newMatchesButton;

  @NonNull
  public final ImageView privacyPolicy;

  @NonNull
  public final SwitchButton pushnotificationLike;

  @NonNull
  public final SwitchButton pushnotificationMessage;

  @NonNull
  public final TextView rangeLabel;

  /**
   * Typed as the app's own RangeSeekBar from the utils package, unlike seekbarRange, which is a
   * platform SeekBar; a view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBarAge;

  @NonNull
  public final RelativeLayout rltvAutoplay;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final LinearLayout seekbarContainer;

  @NonNull
  public final SeekBar seekbarRange;

  @NonNull
  public final SwitchButton switchActive;

  @NonNull
  public final SwitchButton switchAnthem;

  @NonNull
  public final SwitchButton switchshowAge;

  @NonNull
  public final ImageView termsService;

  @NonNull
  public final TextView worldText;

  /**
   * Private, so bind is the only way to build an instance; the constructor just stores references,
   * and every check has already happened in bind before it runs.
   */
  private SettingActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageHint,
      @NonNull RelativeLayout btnDeleteAccount, @NonNull RelativeLayout btnPrivacy,
      @NonNull ImageView btnSave, @NonNull RelativeLayout btnSignoutAccount,
      @NonNull RelativeLayout btnTermse, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgInterestedFeMale, @NonNull ImageView imgInterestedMale,
      @NonNull TextView intrestLabel, @NonNull RelativeLayout layoutShowAge,
      @NonNull LinearLayout lnrIntrestedMen, @NonNull LinearLayout lnrIntrestedWomen,
      @NonNull TextView localText, @NonNull TextView mixedText,
      @NonNull SwitchButton newMatchesButton, @NonNull ImageView privacyPolicy,
      @NonNull SwitchButton pushnotificationLike, @NonNull SwitchButton pushnotificationMessage,
      @NonNull TextView rangeLabel, @NonNull RangeSeekBar rangeSeekBarAge,
      @NonNull RelativeLayout rltvAutoplay, @NonNull ScrollView scrollView1,
      @NonNull LinearLayout seekbarContainer, @NonNull SeekBar seekbarRange,
      @NonNull SwitchButton switchActive, @NonNull SwitchButton switchAnthem,
      @NonNull SwitchButton switchshowAge, @NonNull ImageView termsService,
      @NonNull TextView worldText) {
    this.rootView = rootView;
    this.ageHint = ageHint;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnPrivacy = btnPrivacy;
    this.btnSave = btnSave;
    this.btnSignoutAccount = btnSignoutAccount;
    this.btnTermse = btnTermse;
    this.fragmentContainer = fragmentContainer;
    this.imgInterestedFeMale = imgInterestedFeMale;
    this.imgInterestedMale = imgInterestedMale;
    this.intrestLabel = intrestLabel;
    this.layoutShowAge = layoutShowAge;
    this.lnrIntrestedMen = lnrIntrestedMen;
    this.lnrIntrestedWomen = lnrIntrestedWomen;
    this.localText = localText;
    this.mixedText = mixedText;
    this.newMatchesButton = newMatchesButton;
    this.privacyPolicy = privacyPolicy;
    this.pushnotificationLike = pushnotificationLike;
    this.pushnotificationMessage = pushnotificationMessage;
    this.rangeLabel = rangeLabel;
    this.rangeSeekBarAge = rangeSeekBarAge;
    this.rltvAutoplay = rltvAutoplay;
    this.scrollView1 = scrollView1;
    this.seekbarContainer = seekbarContainer;
    this.seekbarRange = seekbarRange;
    this.switchActive = switchActive;
    this.switchAnthem = switchAnthem;
    this.switchshowAge = switchshowAge;
    this.termsService = termsService;
    this.worldText = worldText;
  }

  /**
   * Narrows the declared View return type of ViewBinding to RelativeLayout, so callers need no
   * cast to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the caller to decide where the
   * returned root goes; with no parent the inflater has nothing to build the root's layout params
   * from.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here, so the inflater returns the inflated view itself rather than the
    // parent, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected ids, such as one inflated elsewhere. The
   * root must be a RelativeLayout, or the cast at construction throws ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // not found.
    int id;
    // Each lookup sets id before searching and breaks out of this block on null. The block ends in
    // a return, so reaching the code after it always means some view was missing.
    missingId: {
      id = R.id.age_hint;
      // findChildViewById searches the root's descendants, not the root itself. The result goes
      // into a typed local, so a view of the wrong class under this id throws ClassCastException
      // at this assignment.
      TextView ageHint = ViewBindings.findChildViewById(rootView, id);
      if (ageHint == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      RelativeLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      RelativeLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSignoutAccount;
      RelativeLayout btnSignoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSignoutAccount == null) {
        break missingId;
      }

      id = R.id.btnTermse;
      RelativeLayout btnTermse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermse == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgInterestedFeMale;
      ImageView imgInterestedFeMale = ViewBindings.findChildViewById(rootView, id);
      if (imgInterestedFeMale == null) {
        break missingId;
      }

      id = R.id.imgInterestedMale;
      ImageView imgInterestedMale = ViewBindings.findChildViewById(rootView, id);
      if (imgInterestedMale == null) {
        break missingId;
      }

      id = R.id.intrest_label;
      TextView intrestLabel = ViewBindings.findChildViewById(rootView, id);
      if (intrestLabel == null) {
        break missingId;
      }

      id = R.id.layoutShowAge;
      RelativeLayout layoutShowAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAge == null) {
        break missingId;
      }

      id = R.id.lnr_intrested_men;
      LinearLayout lnrIntrestedMen = ViewBindings.findChildViewById(rootView, id);
      if (lnrIntrestedMen == null) {
        break missingId;
      }

      id = R.id.lnr_intrested_women;
      LinearLayout lnrIntrestedWomen = ViewBindings.findChildViewById(rootView, id);
      if (lnrIntrestedWomen == null) {
        break missingId;
      }

      id = R.id.local_text;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      id = R.id.mixed_text;
      TextView mixedText = ViewBindings.findChildViewById(rootView, id);
      if (mixedText == null) {
        break missingId;
      }

      id = R.id.newMatchesButton;
      SwitchButton newMatchesButton = ViewBindings.findChildViewById(rootView, id);
      if (newMatchesButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ImageView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.pushnotificationLike;
      SwitchButton pushnotificationLike = ViewBindings.findChildViewById(rootView, id);
      if (pushnotificationLike == null) {
        break missingId;
      }

      id = R.id.pushnotificationMessage;
      SwitchButton pushnotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (pushnotificationMessage == null) {
        break missingId;
      }

      id = R.id.range_label;
      TextView rangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeLabel == null) {
        break missingId;
      }

      id = R.id.rangeSeekBarAge;
      RangeSeekBar rangeSeekBarAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBarAge == null) {
        break missingId;
      }

      id = R.id.rltv_autoplay;
      RelativeLayout rltvAutoplay = ViewBindings.findChildViewById(rootView, id);
      if (rltvAutoplay == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.seekbar_container;
      LinearLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      id = R.id.seekbarRange;
      SeekBar seekbarRange = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRange == null) {
        break missingId;
      }

      id = R.id.switchActive;
      SwitchButton switchActive = ViewBindings.findChildViewById(rootView, id);
      if (switchActive == null) {
        break missingId;
      }

      id = R.id.switchAnthem;
      SwitchButton switchAnthem = ViewBindings.findChildViewById(rootView, id);
      if (switchAnthem == null) {
        break missingId;
      }

      id = R.id.switchshowAge;
      SwitchButton switchshowAge = ViewBindings.findChildViewById(rootView, id);
      if (switchshowAge == null) {
        break missingId;
      }

      id = R.id.terms_service;
      ImageView termsService = ViewBindings.findChildViewById(rootView, id);
      if (termsService == null) {
        break missingId;
      }

      id = R.id.world_text;
      TextView worldText = ViewBindings.findChildViewById(rootView, id);
      if (worldText == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned views, so every argument is non-null, as the
      // constructor's annotations require.
      return new SettingActivityBinding((RelativeLayout) rootView, ageHint, btnDeleteAccount,
          btnPrivacy, btnSave, btnSignoutAccount, btnTermse, fragmentContainer, imgInterestedFeMale,
          imgInterestedMale, intrestLabel, layoutShowAge, lnrIntrestedMen, lnrIntrestedWomen,
          localText, mixedText, newMatchesButton, privacyPolicy, pushnotificationLike,
          pushnotificationMessage, rangeLabel, rangeSeekBarAge, rltvAutoplay, scrollView1,
          seekbarContainer, seekbarRange, switchActive, switchAnthem, switchshowAge, termsService,
          worldText);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message names the
    // view; for R.id.age_hint it ends in id/age_hint. Only the first missing id in lookup order is
    // reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate overloads unless a caller catches
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
