/*
 * Binds the views of LoginWithNumberActivity's sign-up layout (number, OTP, name, email, gender,
 * birthday and interest steps) to the activity's fields by resource id, and clears them again. The
 * two-argument constructor does every lookup against a given root view, and the one-argument form
 * passes the window's decor view as that root. unbind nulls every bound field and refuses to run a
 * second time.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.cynetor.migenteandroid.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Implements butterknife's Unbinder so the activity can release its bound views through unbind.
 */
public class LoginWithNumberActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on null here to detect a repeated
     * call.
     */
    private LoginWithNumberActivity target;

    /**
     * Uses the decor view as the root, so any id in the window resolves. The content view must
     * already be set, or the lookups fail.
     */
    public LoginWithNumberActivity_ViewBinding(LoginWithNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup calls findViewById on source and casts the result to the given class. A missing
     * id or a wrong type throws IllegalStateException, and the quoted field description appears in
     * the message, so the layout's view types and ids must match these entries exactly as spelled.
     */
    public LoginWithNumberActivity_ViewBinding(LoginWithNumberActivity target, View source) {
        // Stored before the lookups so unbind can reach the activity later.
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
        // Bound as a CountryCodePicker rather than an EditText.
        target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.etCountryCode, "field 'etCountryCode'", CountryCodePicker.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", TextView.class);
        target.layoutInputNumber = Utils.findRequiredViewAsType(source, R.id.layoutInputNumber, "field 'layoutInputNumber'", LinearLayout.class);
        // The OTP input is bound as an OtpTextView.
        target.etInputOtp = Utils.findRequiredViewAsType(source, R.id.etInputOtp, "field 'etInputOtp'", OtpTextView.class);
        target.btnContinueOtp = Utils.findRequiredViewAsType(source, R.id.btnContinueOtp, "field 'btnContinueOtp'", TextView.class);
        target.layoutInputOtp = Utils.findRequiredViewAsType(source, R.id.layoutInputOtp, "field 'layoutInputOtp'", LinearLayout.class);
        // Bound as a TextView, unlike etNumber and etEmail; an EditText in the layout still
        // passes, since it is a TextView subclass.
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", TextView.class);
        target.btnContinueFirstName = Utils.findRequiredViewAsType(source, R.id.btnContinueFirstName, "field 'btnContinueFirstName'", TextView.class);
        target.layoutFirstName = Utils.findRequiredViewAsType(source, R.id.layoutFirstName, "field 'layoutFirstName'", LinearLayout.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.btnContinueEmail = Utils.findRequiredViewAsType(source, R.id.btnContinueEmail, "field 'btnContinueEmail'", TextView.class);
        target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layoutEmail, "field 'layoutEmail'", LinearLayout.class);
        target.btnWoman = Utils.findRequiredViewAsType(source, R.id.btnWoman, "field 'btnWoman'", ImageView.class);
        target.btnMan = Utils.findRequiredViewAsType(source, R.id.btnMan, "field 'btnMan'", ImageView.class);
        target.btnContinueGender = Utils.findRequiredViewAsType(source, R.id.btnContinueGender, "field 'btnContinueGender'", TextView.class);
        target.btConfirmmain = Utils.findRequiredViewAsType(source, R.id.btConfirmmain, "field 'btConfirmmain'", TextView.class);
        target.layoutGender = Utils.findRequiredViewAsType(source, R.id.layoutGender, "field 'layoutGender'", LinearLayout.class);
        // The field names and the ids must keep the same spelling here and in the layout; renaming
        // one means changing the string description too.
        target.btnContinueBrithday = Utils.findRequiredViewAsType(source, R.id.btnContinueBrithday, "field 'btnContinueBrithday'", TextView.class);
        target.layoutBrithday = Utils.findRequiredViewAsType(source, R.id.layoutBrithday, "field 'layoutBrithday'", LinearLayout.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
        target.btnBaklavaRelashnship = Utils.findRequiredViewAsType(source, R.id.btnBaklavaRelashnship, "field 'btnBaklavaRelashnship'", ImageView.class);
        target.btnBaklavaBesstie = Utils.findRequiredViewAsType(source, R.id.btnBaklavaBesstie, "field 'btnBaklavaBesstie'", ImageView.class);
        target.btnBaklavaBoth = Utils.findRequiredViewAsType(source, R.id.btnBaklavaBoth, "field 'btnBaklavaBoth'", ImageView.class);
        target.baklavaSelection = Utils.findRequiredViewAsType(source, R.id.baklavaSelection, "field 'baklavaSelection'", LinearLayout.class);
        target.layoutIntrested = Utils.findRequiredViewAsType(source, R.id.layoutIntrested, "field 'layoutIntrested'", LinearLayout.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
        target.btnMoreLess = Utils.findRequiredViewAsType(source, R.id.btnMoreLess, "field 'btnMoreLess'", ImageView.class);
        target.genderSecond = Utils.findRequiredViewAsType(source, R.id.genderSecond, "field 'genderSecond'", LinearLayout.class);
        target.btnContinueIntrest = Utils.findRequiredViewAsType(source, R.id.btnContinueIntrest, "field 'btnContinueIntrest'", TextView.class);
        target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", EditText.class);
        target.rltv_custom_gender = Utils.findRequiredViewAsType(source, R.id.rltv_custom_gender, "field 'rltv_custom_gender'", LinearLayout.class);
        target.recycler_custom_gender = Utils.findRequiredViewAsType(source, R.id.recycler_custom_gender, "field 'recycler_custom_gender'", RecyclerView.class);
        target.img_men_custom = Utils.findRequiredViewAsType(source, R.id.img_men_custom, "field 'img_men_custom'", ImageView.class);
        target.img_women_custom = Utils.findRequiredViewAsType(source, R.id.img_women_custom, "field 'img_women_custom'", ImageView.class);
        target.btnfemale = Utils.findRequiredViewAsType(source, R.id.btnfemale, "field 'btnfemale'", ImageView.class);
        target.btnmale = Utils.findRequiredViewAsType(source, R.id.btnmale, "field 'btnmale'", ImageView.class);
        target.btneveryone = Utils.findRequiredViewAsType(source, R.id.btneveryone, "field 'btneveryone'", ImageView.class);
        // Last lookup; if any earlier lookup throws, construction stops with only some activity
        // fields assigned.
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    }

    /**
     * Copies target to a local and clears the field before nulling the views, so a second call
     * sees null and throws "Bindings already cleared."
     */
    @Override
    public void unbind() {
        LoginWithNumberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls exactly the fields that the constructor assigned, dropping the activity's
        // references to the views; a new binding needs a matching line both there and here.
        target.btnBack = null;
        target.etCountryCode = null;
        target.etNumber = null;
        target.btnContinue = null;
        target.layoutInputNumber = null;
        target.etInputOtp = null;
        target.btnContinueOtp = null;
        target.layoutInputOtp = null;
        target.etFirstName = null;
        target.btnContinueFirstName = null;
        target.layoutFirstName = null;
        target.etEmail = null;
        target.btnContinueEmail = null;
        target.layoutEmail = null;
        target.btnWoman = null;
        target.btnMan = null;
        target.btnContinueGender = null;
        target.btConfirmmain = null;
        target.layoutGender = null;
        target.btnContinueBrithday = null;
        target.layoutBrithday = null;
        target.mainView = null;
        target.btnBaklavaRelashnship = null;
        target.btnBaklavaBesstie = null;
        target.btnBaklavaBoth = null;
        target.baklavaSelection = null;
        target.layoutIntrested = null;
        target.btnMore = null;
        target.btnMoreLess = null;
        target.genderSecond = null;
        target.btnContinueIntrest = null;
        target.etGender = null;
        target.rltv_custom_gender = null;
        target.recycler_custom_gender = null;
        target.img_men_custom = null;
        target.img_women_custom = null;
        target.btnfemale = null;
        target.btnmale = null;
        target.btneveryone = null;
        target.datePicker = null;
    }
}
