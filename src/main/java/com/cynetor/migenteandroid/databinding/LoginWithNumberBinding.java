/*
 * Binds the login_with_number layout, whose root is a RelativeLayout, to thirty-six typed child
 * references. These include text and image buttons, input fields, a DatePicker, a
 * CountryCodePicker, an OtpTextView, a RecyclerView and several LinearLayout sections. inflate
 * builds the tree and hands it to bind, which finds every child by resource id in a fixed order
 * and passes them all to the private constructor. The first id that cannot be found stops the
 * lookups and becomes a NullPointerException naming that resource. A caller therefore gets either
 * a binding with every field set or no binding at all.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.cynetor.migenteandroid.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class LoginWithNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btConfirmmain;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnContinueBrithday;

  @NonNull
  public final TextView btnContinueEmail;

  @NonNull
  public final TextView btnContinueFirstName;

  @NonNull
  public final TextView btnContinueGender;

  @NonNull
  public final TextView btnContinueIntrest;

  @NonNull
  public final TextView btnContinueOtp;

  @NonNull
  public final ImageView btnMan;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnMoreLess;

  @NonNull
  public final ImageView btnWoman;

  @NonNull
  public final ImageView btneveryone;

  @NonNull
  public final ImageView btnfemale;

  @NonNull
  public final ImageView btnmale;

  @NonNull
  public final DatePicker datePicker;

  /**
   * A CountryCodePicker from the com.hbb20 library rather than a platform widget, found under the
   * etCountryCode id like every other child. Its name shares the et prefix of the EditText fields
   * even though its type differs.
   */
  @NonNull
  public final CountryCodePicker etCountryCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etGender;

  /**
   * An OtpTextView from the in.aabhasjindal.otptextview library. bind only checks that a view with
   * this id exists and casts it to this type; it configures nothing on it.
   */
  @NonNull
  public final OtpTextView etInputOtp;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout genderSecond;

  /**
   * The resource id is img_men_custom while the field is camelCase, so a search of the layout XML
   * needs the underscore form.
   */
  @NonNull
  public final ImageView imgMenCustom;

  @NonNull
  public final ImageView imgWomenCustom;

  @NonNull
  public final LinearLayout layoutBrithday;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutFirstName;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutInputNumber;

  @NonNull
  public final LinearLayout layoutInputOtp;

  @NonNull
  public final LinearLayout layoutIntrested;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Found under recycler_custom_gender. Nothing in this binding sets an adapter or layout manager
   * on it, so that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerCustomGender;

  /**
   * Declared as LinearLayout and looked up under rltv_custom_gender. The view with that id in the
   * layout must be a LinearLayout or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final LinearLayout rltvCustomGender;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument unchecked,
   * relying on bind having already rejected every null lookup.
   */
  private LoginWithNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btConfirmmain, @NonNull ImageView btnBack, @NonNull TextView btnContinue,
      @NonNull TextView btnContinueBrithday, @NonNull TextView btnContinueEmail,
      @NonNull TextView btnContinueFirstName, @NonNull TextView btnContinueGender,
      @NonNull TextView btnContinueIntrest, @NonNull TextView btnContinueOtp,
      @NonNull ImageView btnMan, @NonNull ImageView btnMore, @NonNull ImageView btnMoreLess,
      @NonNull ImageView btnWoman, @NonNull ImageView btneveryone, @NonNull ImageView btnfemale,
      @NonNull ImageView btnmale, @NonNull DatePicker datePicker,
      @NonNull CountryCodePicker etCountryCode, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etGender, @NonNull OtpTextView etInputOtp,
      @NonNull EditText etNumber, @NonNull LinearLayout genderSecond, @NonNull ImageView imgMenCustom,
      @NonNull ImageView imgWomenCustom, @NonNull LinearLayout layoutBrithday,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutFirstName,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutInputNumber,
      @NonNull LinearLayout layoutInputOtp, @NonNull LinearLayout layoutIntrested,
      @NonNull LinearLayout mainView, @NonNull RecyclerView recyclerCustomGender,
      @NonNull LinearLayout rltvCustomGender) {
    this.rootView = rootView;
    this.btConfirmmain = btConfirmmain;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnContinueBrithday = btnContinueBrithday;
    this.btnContinueEmail = btnContinueEmail;
    this.btnContinueFirstName = btnContinueFirstName;
    this.btnContinueGender = btnContinueGender;
    this.btnContinueIntrest = btnContinueIntrest;
    this.btnContinueOtp = btnContinueOtp;
    this.btnMan = btnMan;
    this.btnMore = btnMore;
    this.btnMoreLess = btnMoreLess;
    this.btnWoman = btnWoman;
    this.btneveryone = btneveryone;
    this.btnfemale = btnfemale;
    this.btnmale = btnmale;
    this.datePicker = datePicker;
    this.etCountryCode = etCountryCode;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etGender = etGender;
    this.etInputOtp = etInputOtp;
    this.etNumber = etNumber;
    this.genderSecond = genderSecond;
    this.imgMenCustom = imgMenCustom;
    this.imgWomenCustom = imgWomenCustom;
    this.layoutBrithday = layoutBrithday;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutGender = layoutGender;
    this.layoutInputNumber = layoutInputNumber;
    this.layoutInputOtp = layoutInputOtp;
    this.layoutIntrested = layoutIntrested;
    this.mainView = mainView;
    this.recyclerCustomGender = recyclerCustomGender;
    this.rltvCustomGender = rltvCustomGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, the view a caller places on screen. All the public
    // child fields live inside this tree.
    return rootView;
  }

  @NonNull
  public static LoginWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching; the parent, when given, only supplies layout parameters for the
    // inflated root.
    View root = inflater.inflate(R.layout.login_with_number, parent, false);
    // Attaching after inflation still needs a real parent. With a null parent and attachToParent
    // true, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked by bind the same way as any tree a caller inflated
    // itself.
    return bind(root);
  }

  @NonNull
  public static LoginWithNumberBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step. When a lookup fails and control leaves the labeled
    // block, it names exactly the view that was absent.
    int id;
    // Each break missingId jumps to the code after this block. The only other exit is the return
    // at its end, so reaching the code below always means a required view was not found.
    missingId: {
      id = R.id.btConfirmmain;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its result
      // is cast to the declared type, so a view with this id but of another class fails with
      // ClassCastException rather than the missing-id error.
      TextView btConfirmmain = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmmain == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueBrithday;
      TextView btnContinueBrithday = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueBrithday == null) {
        break missingId;
      }

      id = R.id.btnContinueEmail;
      TextView btnContinueEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueEmail == null) {
        break missingId;
      }

      id = R.id.btnContinueFirstName;
      TextView btnContinueFirstName = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueFirstName == null) {
        break missingId;
      }

      id = R.id.btnContinueGender;
      TextView btnContinueGender = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueGender == null) {
        break missingId;
      }

      id = R.id.btnContinueIntrest;
      TextView btnContinueIntrest = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueIntrest == null) {
        break missingId;
      }

      id = R.id.btnContinueOtp;
      TextView btnContinueOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOtp == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and the first absent id wins. For example, if both btnMan
      // and datePicker were missing, id would still hold R.id.btnMan when the block is left, and
      // only btnMan is reported.
      id = R.id.btnMan;
      ImageView btnMan = ViewBindings.findChildViewById(rootView, id);
      if (btnMan == null) {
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

      id = R.id.btnWoman;
      ImageView btnWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnWoman == null) {
        break missingId;
      }

      id = R.id.btneveryone;
      ImageView btneveryone = ViewBindings.findChildViewById(rootView, id);
      if (btneveryone == null) {
        break missingId;
      }

      id = R.id.btnfemale;
      ImageView btnfemale = ViewBindings.findChildViewById(rootView, id);
      if (btnfemale == null) {
        break missingId;
      }

      id = R.id.btnmale;
      ImageView btnmale = ViewBindings.findChildViewById(rootView, id);
      if (btnmale == null) {
        break missingId;
      }

      // Like every other view here, the DatePicker is only located. The binding sets no date range
      // or initial value on it.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.etCountryCode;
      CountryCodePicker etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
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

      // Ids with underscores, such as img_men_custom, are looked up by that resource name while
      // the local variable uses camelCase.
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

      id = R.id.layoutBrithday;
      LinearLayout layoutBrithday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrithday == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutFirstName;
      LinearLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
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

      id = R.id.layoutIntrested;
      LinearLayout layoutIntrested = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntrested == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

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

      // The cast to RelativeLayout happens only after all thirty-six lookups succeed. A root of
      // another type passes every check and then fails here with ClassCastException.
      return new LoginWithNumberBinding((RelativeLayout) rootView, btConfirmmain, btnBack,
          btnContinue, btnContinueBrithday, btnContinueEmail, btnContinueFirstName,
          btnContinueGender, btnContinueIntrest, btnContinueOtp, btnMan, btnMore, btnMoreLess,
          btnWoman, btneveryone, btnfemale, btnmale, datePicker, etCountryCode, etEmail,
          etFirstName, etGender, etInputOtp, etNumber, genderSecond, imgMenCustom, imgWomenCustom,
          layoutBrithday, layoutEmail, layoutFirstName, layoutGender, layoutInputNumber,
          layoutInputOtp, layoutIntrested, mainView, recyclerCustomGender, rltvCustomGender);
    }
    // getResourceName turns the numeric id back into its full name in package:type/entry form. For
    // example, it ends in id/etEmail when etEmail was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The String local shares its name with the block label, which Java allows because labels live
    // in a separate namespace. The exception message uses the resource name, not the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
