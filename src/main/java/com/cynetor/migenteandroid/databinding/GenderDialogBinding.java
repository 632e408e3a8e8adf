/*
 * Binds the gender dialog layout: a LinearLayout root with twenty-one required children, including
 * a CountryCodePicker, an OtpTextView, a RecyclerView, two EditTexts and several ImageViews,
 * TextViews and nested LinearLayouts. Callers get an instance through inflate or bind. bind looks
 * up each child with ViewBindings.findChildViewById in a fixed sequence and stops at the first
 * null, so a returned binding never has a null field. All fields are public and final, so the
 * object holds the views found at bind time.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.cynetor.migenteandroid.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class GenderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btConfirmmain;

  @NonNull
  public final ImageView btMan;

  @NonNull
  public final ImageView btWoman;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnContinueOtp;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnMoreLess;

  /**
   * A CountryCodePicker from the com.hbb20 library, not an EditText, although it shares the et
   * prefix with the text inputs.
   */
  @NonNull
  public final CountryCodePicker etCountryCode;

  @NonNull
  public final EditText etGender;

  /**
   * An OtpTextView from the otptextview library. Like every field here, it must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final OtpTextView etInputOtp;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout genderSecond;

  @NonNull
  public final ImageView imgMenCustom;

  @NonNull
  public final ImageView imgWomenCustom;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutInputNumber;

  @NonNull
  public final LinearLayout layoutInputOtp;

  @NonNull
  public final LinearLayout mainView;

  /**
   * The RecyclerView is only found, not configured: no adapter or layout manager is set by this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerCustomGender;

  @NonNull
  public final LinearLayout rltvCustomGender;

  /**
   * The constructor is private and takes its parameters in the same order as the fields, so it is
   * reached only from bind after every lookup has succeeded. Adding a view means extending this
   * list, the field set and the call in bind together.
   */
  private GenderDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btConfirm,
      @NonNull TextView btConfirmmain, @NonNull ImageView btMan, @NonNull ImageView btWoman,
      @NonNull TextView btnContinue, @NonNull TextView btnContinueOtp,
      @NonNull ImageView btnMore, @NonNull ImageView btnMoreLess,
      @NonNull CountryCodePicker etCountryCode, @NonNull EditText etGender,
      @NonNull OtpTextView etInputOtp, @NonNull EditText etNumber,
      @NonNull LinearLayout genderSecond, @NonNull ImageView imgMenCustom,
      @NonNull ImageView imgWomenCustom, @NonNull LinearLayout layoutGender,
      @NonNull LinearLayout layoutInputNumber, @NonNull LinearLayout layoutInputOtp,
      @NonNull LinearLayout mainView, @NonNull RecyclerView recyclerCustomGender,
      @NonNull LinearLayout rltvCustomGender) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btConfirmmain = btConfirmmain;
    this.btMan = btMan;
    this.btWoman = btWoman;
    this.btnContinue = btnContinue;
    this.btnContinueOtp = btnContinueOtp;
    this.btnMore = btnMore;
    this.btnMoreLess = btnMoreLess;
    this.etCountryCode = etCountryCode;
    this.etGender = etGender;
    this.etInputOtp = etInputOtp;
    this.etNumber = etNumber;
    this.genderSecond = genderSecond;
    this.imgMenCustom = imgMenCustom;
    this.imgWomenCustom = imgWomenCustom;
    this.layoutGender = layoutGender;
    this.layoutInputNumber = layoutInputNumber;
    this.layoutInputOtp = layoutInputOtp;
    this.mainView = mainView;
    this.recyclerCustomGender = recyclerCustomGender;
    this.rltvCustomGender = rltvCustomGender;
  }

  /**
   * Returns the LinearLayout passed to bind, the same view the inflater produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the dialog's own LinearLayout. The one-argument
    // overload passes a null parent and false, so it never reaches addView.
    View root = inflater.inflate(R.layout.gender_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 21 lookups below writes its id before searching, so whichever one breaks leaves
    // id naming that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.btConfirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btConfirmmain;
      TextView btConfirmmain = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmmain == null) {
        break missingId;
      }

      id = R.id.btMan;
      ImageView btMan = ViewBindings.findChildViewById(rootView, id);
      if (btMan == null) {
        break missingId;
      }

      id = R.id.btWoman;
      ImageView btWoman = ViewBindings.findChildViewById(rootView, id);
      if (btWoman == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueOtp;
      TextView btnContinueOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOtp == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnMoreLess;
      ImageView btnMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLess == null) {
        break missingId;
      }

      // The country code picker is checked ninth. If it is missing, the earlier eight have been
      // found and the message names etCountryCode.
      id = R.id.etCountryCode;
      CountryCodePicker etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.etGender;
      EditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etInputOtp;
      OtpTextView etInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (etInputOtp == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.genderSecond;
      LinearLayout genderSecond = ViewBindings.findChildViewById(rootView, id);
      if (genderSecond == null) {
        break missingId;
      }

      id = R.id.img_men_custom;
      ImageView imgMenCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgMenCustom == null) {
        break missingId;
      }

      id = R.id.img_women_custom;
      ImageView imgWomenCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgWomenCustom == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutInputNumber;
      LinearLayout layoutInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputNumber == null) {
        break missingId;
      }

      id = R.id.layoutInputOtp;
      LinearLayout layoutInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputOtp == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // A layout lacking both recycler_custom_gender and rltv_custom_gender reports only
      // R.id.recycler_custom_gender, because that one is searched first.
      id = R.id.recycler_custom_gender;
      RecyclerView recyclerCustomGender = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomGender == null) {
        break missingId;
      }

      id = R.id.rltv_custom_gender;
      LinearLayout rltvCustomGender = ViewBindings.findChildViewById(rootView, id);
      if (rltvCustomGender == null) {
        break missingId;
      }

      // Reached only after all 21 lookups return non-null. The root argument is cast unchecked, so
      // a root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new GenderDialogBinding((LinearLayout) rootView, btConfirm, btConfirmmain, btMan,
          btWoman, btnContinue, btnContinueOtp, btnMore, btnMoreLess, etCountryCode, etGender,
          etInputOtp, etNumber, genderSecond, imgMenCustom, imgWomenCustom, layoutGender,
          layoutInputNumber, layoutInputOtp, mainView, recyclerCustomGender, rltvCustomGender);
    }
    // getResourceName maps the stored int back to a name such as package:id/btMan, so the
    // NullPointerException text identifies the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
