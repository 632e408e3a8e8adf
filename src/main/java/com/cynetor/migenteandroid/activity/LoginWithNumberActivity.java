/*
 * Runs a phone-number sign-in that turns into a step-by-step sign-up for accounts the backend does
 * not yet know. The steps are direct children of mainView, and showLayoutView shows one at a time.
 * The number goes to Firebase phone verification, which sends a code. A Firebase sign-in then
 * yields an ID token, which authenticate trades with the backend for a bearer token. An existing
 * profile is loaded by existUser. Otherwise the user walks through name, email, birthday, gender,
 * interest, mode and anthem screens, and loginUser sends everything the class fields have gathered
 * in one request.
 */
package com.cynetor.migenteandroid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.cynetor.migenteandroid.LoginActivity;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.SplashScreenActivity;
import com.cynetor.migenteandroid.listener.MyAdapterListener;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.utils.Constant;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Step state lives in plain fields set by the listeners wired in findViews. It is read only once,
 * when loginUser builds the request, so each step must set its fields before the anthem dialog
 * finishes.
 */
public class LoginWithNumberActivity extends BaseActivity {
    private static final String TAG = "LoginWithNumberActivity";
    @BindView(R.id.mainView)
    LinearLayout mainView;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etCountryCode)
    CountryCodePicker etCountryCode;
    @BindView(R.id.btnContinue)
    TextView btnContinue;
    @BindView(R.id.layoutInputNumber)
    LinearLayout layoutInputNumber;
    @BindView(R.id.etInputOtp)
    OtpTextView etInputOtp;
    @BindView(R.id.btnContinueOtp)
    TextView btnContinueOtp;
    @BindView(R.id.layoutInputOtp)
    LinearLayout layoutInputOtp;
    @BindView(R.id.etFirstName)
    TextView etFirstName;
    @BindView(R.id.btnContinueFirstName)
    TextView btnContinueFirstName;
    @BindView(R.id.layoutFirstName)
    LinearLayout layoutFirstName;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.btnContinueEmail)
    TextView btnContinueEmail;
    @BindView(R.id.layoutEmail)
    LinearLayout layoutEmail;

    @BindView(R.id.datePicker)
    DatePicker datePicker;

    @BindView(R.id.btnContinueBrithday)
    TextView btnContinueBrithday;

    /**
     * Set only by the date picker's change listener, with month stored 1-based. They stay 0 until
     * the user moves the picker, so the birthday step refuses to continue until then.
     */
    int selectedDay, selectedMonth, selectedYear;
    @BindView(R.id.layoutBrithday)
    LinearLayout layoutBrithday;

    @BindView(R.id.btnMore)
    ImageView btnMore;
    @BindView(R.id.btnMoreLess)
    ImageView btnMoreLess;
    @BindView(R.id.recycler_custom_gender)
    RecyclerView recycler_custom_gender;
    @BindView(R.id.rltv_custom_gender)
    LinearLayout rltv_custom_gender;
    @BindView(R.id.genderSecond)
    LinearLayout genderSecond;
    @BindView(R.id.btnMan)
    ImageView btnMan;
    @BindView(R.id.btnWoman)
    ImageView btnWoman;
    @BindView(R.id.img_men_custom)
    ImageView img_men_custom;
    @BindView(R.id.img_women_custom)
    ImageView img_women_custom;
    @BindView(R.id.btConfirmmain)
    TextView btConfirmmain;

    private CustomGenderAdapter customGenderAdapter;
    @BindView(R.id.btnContinueGender)
    TextView btnContinueGender;
    @BindView(R.id.layoutGender)
    LinearLayout layoutGender;
    @BindView(R.id.btnContinueIntrest)
    TextView btnContinueIntrest;
    @BindView(R.id.layoutIntrested)
    LinearLayout layoutIntrested;
    @BindView(R.id.btnBaklavaRelashnship)
    ImageView btnBaklavaRelashnship;
    @BindView(R.id.btnBaklavaBesstie)
    ImageView btnBaklavaBesstie;
    @BindView(R.id.btnBaklavaBoth)
    ImageView btnBaklavaBoth;
    @BindView(R.id.baklavaSelection)
    LinearLayout baklavaSelection;
    AddAnthemDialog addAnthemDialog;

    /**
     * Set together by the three mode buttons: relationship sets active only, bestie sets
     * friendship_active only, and both sets each. loginUser copies them into setActive and
     * setFriendship_active.
     */
    private Boolean active = false;
    private Boolean friendship_active = false;
    /**
     * Becomes true only when one of the four male/female image buttons is tapped. Picking a custom
     * gender from the list leaves it false, so both gender continue buttons and loginContinue
     * still refuse.
     */
    private boolean isGenderSelect = false;
    private boolean isAnthemSelect = false;
    /**
     * Either "male" or "female" after a gender button is tapped, otherwise null. loginUser uses it
     * to derive a default interest and to pick the asymmetric age range.
     */
    private String gender;
    /**
     * Empty until one of the three interest buttons is tapped. While empty, loginUser sends a value
     * derived from gender instead.
     */
    private String intrested_gender = "";

    private FirebaseAuth mAuth;
    /**
     * Created in onCreate and passed to every verifyPhoneNumber call, so each verification result
     * comes back through this one object.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    PhoneAuthProvider.ForceResendingToken mResendToken;

    /**
     * Comes from onCodeSent and pairs with the typed code in PhoneAuthProvider.getCredential. The
     * OTP layout is shown only from onCodeSent, which keeps this set before the OTP button can
     * build a credential.
     */
    private String mVerificationId;
    private PhoneAuthCredential mCredential = null;
    /**
     * Text of the last tapped entry in the custom gender list, or empty. It is sent as the custom
     * gender alongside the separate male/female value.
     */
    private String customGender = "";

    @BindView(R.id.etGender)
    EditText etGender;

    @BindView(R.id.btneveryone)
    ImageView btneveryone;
    @BindView(R.id.btnfemale)
    ImageView btnfemale;
    @BindView(R.id.btnmale)
    ImageView btnmale;

    /**
     * Filled by the anthem dialog callback right before loginContinue runs. They stay null if that
     * callback never fires, and loginUser sends them as they are.
     */
    String storeAnthemTrackId, storeAnthemPreviewUrl, storeAnthemImageUrl,
            storeAnthemName, storeAnthemArtistName;

    /**
     * Full, unfiltered source list that ItemFilter searches. Filtering never changes it.
     */
    ArrayList<String> aList = new ArrayList<>();
    /**
     * The rows the adapter shows. It starts as the full list and is replaced by each filter
     * result, so row positions always index into the latest filtered copy.
     */
    ArrayList<String> serachList = new ArrayList<>();
    /**
     * Source entries for the custom gender picker. They are copied into both aList and serachList
     * in onCreate.
     */
    static String[] custom_gender = {"Androgyne", "Androgynous", "Bigender",
            "Cisgender Man", "Cisgender Woman", "Demiboy", "Demifemale", "Demigirl",
            "Demimale", "Demiman", "Demiwoman", "Enby", "Female to Male", "Gender Fluid",
            "Gender Neutral", "Gender Nonconforming", "Gender Questioning", " Gender Variant",
            "Genderqueer", "Intersex", "Intersex Man", "Intersex Person", "Intersex Woman",
            "Male to Female", "Man", "Neither", "Neutrois",
            "Non - binary", "Non - Gendered, Other, Pangender", "Third Gender",
            "Trans", "Trans Man", "Trans Person", "Trans Woman", "Trans Feminine",
            "Transgender", "Transgender Female", "Transgender Male", "Transgender Man",
            "Transgender Person", "Transgender Woman", "Transmasculine", "Transsexual",
            "Transsexual Female", "Transsexual Male", "Transsexual Person", "Transsexual Woman", "Two - Spirit",
            "Woman", "Hijra", "Agender"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_with_number);
        // Binding has to come before findViews, because findViews attaches listeners to the bound
        // views. Calling it in the other order would dereference null fields.
        ButterKnife.bind(this);

        findViews();

        // Two separate lists are built from the same array, so later filtering can replace
        // serachList while aList keeps every entry.
        aList = new ArrayList<>(Arrays.asList(custom_gender));
        serachList.addAll(Arrays.asList(custom_gender));

        mAuth = FirebaseAuth.getInstance();
        // Links the picker to the number field, so isValidFullNumber and getFullNumberWithPlus
        // read the typed digits together with the selected country code.
        etCountryCode.registerCarrierNumberEditText(etNumber);


        // mCallbacks is assigned after findViews, but it is used only when Continue is tapped,
        // which cannot happen before onCreate returns.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Firebase calls this when it verifies the number without the user typing a code
                // (instant or automatic retrieval). The credential then goes straight to sign-in
                // and the OTP step is skipped.
                Log.d(TAG, "onVerificationCompleted:" + credential);
                Constant.dismissProgress();
                mCredential = credential;
                signInWithPhoneAuthCredential(mCredential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {

                Log.w(TAG, "onVerificationFailed                 " + e.getMessage());
                Constant.dismissProgress();
                // Only invalid-number and too-many-requests failures show a message. Any other
                // failure just closes the progress dialog and leaves the user on the number step.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(LoginWithNumberActivity.this, "Invalid number. Please make sure you've typed your number correctly.", Toast.LENGTH_SHORT).show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Toast.makeText(LoginWithNumberActivity.this, "Request limit exceeded. Please try again later or use another method to log in.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
                Log.d(TAG, "onCodeSent:" + verificationId);
                Constant.dismissProgress();
                // The resend token is kept along with the ID. Showing the OTP layout here, and not
                // on the Continue tap, means the code screen appears only after a code was
                // actually sent.
                mVerificationId = verificationId;
                mResendToken = token;

                showLayoutView(R.id.layoutInputOtp);
                btnBack.setVisibility(View.VISIBLE);
            }
        };

    }

    private void findViews() {

        // Hidden on the number step. It becomes visible once the code is sent, and is hidden again
        // when the interest step hands over to the mode selection.
        btnBack.setVisibility(View.GONE);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's back handling rather than stepping between layouts,
                // since the steps are views inside one activity.
                onBackPressed();
            }
        });

        etInputOtp.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }

            @Override
            public void onOTPComplete(String otp) {
                Log.e("onOtpCompleted=>", otp);
                // Typing the last digit submits the code automatically by running the same click
                // handler as the OTP Continue button.
                btnContinueOtp.performClick();
            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e(TAG, "onTextChanged: " + s);
                // Only changes how Continue looks. The actual check on tap is isValidFullNumber,
                // so a 10-character entry can still be rejected and other lengths can pass.
                if (s.length() == 10) {
                    btnContinue.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                } else {
                    btnContinue.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Also restyles Continue, from the picker's own validity check. Whichever of this and the
        // text watcher runs last decides the background.
        etCountryCode.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValidNumber) {
                if (isValidNumber) {
                    btnContinue.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                } else {
                    btnContinue.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue));
                }
            }
        });

        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e(TAG, "onTextChanged: " + s);
                if (s.length() > 0) {
                    // Bold font while the field has text, regular when it is empty. The font is
                    // loaded from assets on every keystroke.
                    etFirstName.setTypeface(Typeface.createFromAsset(getAssets(), "metropolis_bold.otf"));
                    btnContinueFirstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                } else {
                    etFirstName.setTypeface(Typeface.createFromAsset(getAssets(), "metropolis_regular.otf"));
                    btnContinueFirstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etEmail.setTypeface(Typeface.createFromAsset(getAssets(), "metropolis_bold.otf"));
                } else {
                    etEmail.setTypeface(Typeface.createFromAsset(getAssets(), "metropolis_regular.otf"));
                }
                // Uses the same test as the email Continue handler, so the button looks enabled
                // exactly when tapping it would move on.
                if (s.length() > 0 && isValidEmail(etEmail.getText())) {
                    btnContinueEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                } else {
                    btnContinueEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Calendar today = Calendar.getInstance();
        // Starting year is 30 years back. The month passed is the calendar month plus one, while
        // DatePicker.init expects a 0-based month.
        int year = today.get(Calendar.YEAR) - 30;
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        // The listener receives a 0-based month. Adding 1 turns March (2) into 3, which matches
        // the unpadded birth string loginUser builds.
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                selectedDay = day;
                selectedMonth = month + 1;
                selectedYear = year;

                setdate();
            }
        });

        // Allowed birth dates: between 68 and 18 years ago
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);
        datePicker.setMaxDate(calendar.getTimeInMillis());

        // Continues from the already shifted calendar, so the minimum ends up 50 years before the
        // maximum.
        calendar.add(Calendar.YEAR, -50);
        datePicker.setMinDate(calendar.getTimeInMillis());

        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnMore and btnMoreLess swap between the custom gender area (list plus confirm
                // button) and the second gender panel. Each one hides the area the other shows.
                rltv_custom_gender.setVisibility(View.GONE);
                genderSecond.setVisibility(View.VISIBLE);
                btConfirmmain.setVisibility(View.GONE);
            }
        });

        btnMoreLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderSecond.setVisibility(View.GONE);
                rltv_custom_gender.setVisibility(View.VISIBLE);
                btConfirmmain.setVisibility(View.VISIBLE);
            }
        });

        customGenderAdapter =
                new CustomGenderAdapter();
        // Horizontal list. Its contents follow serachList, which the etGender watcher narrows
        // through the adapter's filter.
        recycler_custom_gender.setLayoutManager(new LinearLayoutManager(LoginWithNumberActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recycler_custom_gender.setItemAnimator(new DefaultItemAnimator());
        recycler_custom_gender.setAdapter(customGenderAdapter);

        // btnMan and img_men_custom run the same steps. Both mark male as selected, clear the
        // female images, set gender and enable both gender continue buttons, so either control can
        // drive the selection.
        btnMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMan.setImageDrawable(getResources().getDrawable(R.drawable.male_selected));
                btnWoman.setImageDrawable(getResources().getDrawable(R.drawable.female_normal));
                img_men_custom.setImageDrawable(getResources().getDrawable(R.drawable.men_cutom_selected));
                img_women_custom.setImageDrawable(getResources().getDrawable(R.drawable.women_more));
                isGenderSelect = true;
                gender = "male";

                btConfirmmain.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                btnContinueGender.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            }
        });

        btnWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMan.setImageDrawable(getResources().getDrawable(R.drawable.male_normal));
                btnWoman.setImageDrawable(getResources().getDrawable(R.drawable.female_selected));
                img_men_custom.setImageDrawable(getResources().getDrawable(R.drawable.men_more));
                img_women_custom.setImageDrawable(getResources().getDrawable(R.drawable.women_select_custom));
                isGenderSelect = true;
                gender = "female";

                btConfirmmain.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                btnContinueGender.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            }
        });

        // Same effect as btnMan, so the custom-area image and the main button keep their selected
        // images in sync.
        img_men_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMan.setImageDrawable(getResources().getDrawable(R.drawable.male_selected));
                btnWoman.setImageDrawable(getResources().getDrawable(R.drawable.female_normal));
                img_men_custom.setImageDrawable(getResources().getDrawable(R.drawable.men_cutom_selected));
                img_women_custom.setImageDrawable(getResources().getDrawable(R.drawable.women_more));
                isGenderSelect = true;
                gender = "male";

                btnContinueGender.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                btConfirmmain.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            }
        });

        // Mirror of the male handler for female. It sets the same four images in a different
        // order, which has no effect on the outcome.
        img_women_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_men_custom.setImageDrawable(getResources().getDrawable(R.drawable.men_more));
                img_women_custom.setImageDrawable(getResources().getDrawable(R.drawable.women_select_custom));
                btnMan.setImageDrawable(getResources().getDrawable(R.drawable.male_normal));
                btnWoman.setImageDrawable(getResources().getDrawable(R.drawable.female_selected));
                isGenderSelect = true;
                gender = "female";

                btnContinueGender.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                btConfirmmain.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Verification starts only for a number the picker accepts for the chosen country.
                // The progress dialog opened here is closed by one of the three verification
                // callbacks.
                if (etCountryCode.isValidFullNumber()) {
                    hideKeyboard(etCountryCode);
                    Constant.showProgress(LoginWithNumberActivity.this);

                    // A 60-second timeout, with this activity as the scope for the callbacks. The
                    // full number includes the leading plus and the country code.
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(
                            etCountryCode.getFullNumberWithPlus(),
                            60,
                            TimeUnit.SECONDS,
                            LoginWithNumberActivity.this,
                            mCallbacks);
                } else {
                    Toast.makeText(LoginWithNumberActivity.this, "Please enter a valid number.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnContinueOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(etInputOtp);
                // Exactly six characters are needed. Shorter input, or a null from getOTP, only
                // shows a message and never reaches getCredential.
                if (etInputOtp.getOTP() != null && etInputOtp.getOTP().length() == 6) {
                    Constant.showProgress(LoginWithNumberActivity.this);
                    // Pairs the code the user typed with mVerificationId from onCodeSent. Tapping
                    // this before a code was sent would pass a null verification ID.
                    mCredential = PhoneAuthProvider.getCredential(mVerificationId, etInputOtp.getOTP().toString());
                    signInWithPhoneAuthCredential(mCredential);
                } else {
                    Toast.makeText(LoginWithNumberActivity.this, "Please enter the 6 digit pin that was sent to you.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnContinueFirstName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty text passes. Whitespace-only names count as filled because the
                // text is not trimmed.
                if (etFirstName.getText().toString().length() > 0) {
                    hideKeyboard(etFirstName);
                    showLayoutView(R.id.layoutEmail);
                    etEmail.requestFocus();
                } else {
                    Toast.makeText(LoginWithNumberActivity.this, "Enter firstname.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnContinueEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two separate messages, one for an empty field and one for a malformed address.
                // Only an address that passes isValidEmail moves on to the birthday step.
                if (etEmail.getText().toString().length() > 0) {
                    if (isValidEmail(etEmail.getText())) {
                        hideKeyboard(etEmail);
                        showLayoutView(R.id.layoutBrithday);
                    } else {
                        Toast.makeText(LoginWithNumberActivity.this, "Invalid email.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginWithNumberActivity.this, "Enter email.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnContinueGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the interest step until a male/female button has been tapped. A custom
                // gender chosen on its own does not count.
                if (!isGenderSelect) {
                    Toast.makeText(LoginWithNumberActivity.this, "Select gender.", Toast.LENGTH_SHORT).show();
                    return;
                }
                layoutGender.setVisibility(View.GONE);
                showLayoutView(R.id.layoutIntrested);
            }
        });

        btConfirmmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the gender Continue button, used when the custom gender area is
                // open.
                if (!isGenderSelect) {
                    Toast.makeText(LoginWithNumberActivity.this, "Select gender.", Toast.LENGTH_SHORT).show();
                    return;
                }
                layoutGender.setVisibility(View.GONE);
                showLayoutView(R.id.layoutIntrested);
            }
        });

        btnContinueIntrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches views directly instead of using showLayoutView, and hides the back
                // button so the mode step cannot be left through it.
                btnBack.setVisibility(View.GONE);
                layoutIntrested.setVisibility(View.GONE);
                baklavaSelection.setVisibility(View.VISIBLE);
            }
        });
        btnContinueBrithday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fails while any part is still 0, which is the case until the picker has been
                // moved at least once.
                if (selectedDay > 0 && selectedMonth > 0 && selectedYear > 0) {
                    showLayoutView(R.id.layoutGender);
                } else {
                    Toast.makeText(LoginWithNumberActivity.this, "Select Brithday.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        etGender.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Every edit, including the setText done when a list row is tapped, re-filters the
                // custom gender list by substring.
                customGenderAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btnfemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnmale.setImageDrawable(getResources().getDrawable(R.drawable.intrest_men));
                btnfemale.setImageDrawable(getResources().getDrawable(R.drawable.ntrest_female));
                btneveryone.setImageDrawable(getResources().getDrawable(R.drawable.everyone));

                // btnfemale, btnmale and btneveryone store "female", "male" or "everyone" and
                // enable the interest Continue button. That button itself does not check that a
                // choice was made.
                intrested_gender = "female";

                btnContinueIntrest.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            }
        });

        btnmale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnmale.setImageDrawable(getResources().getDrawable(R.drawable.intrest_male));
                btnfemale.setImageDrawable(getResources().getDrawable(R.drawable.intrest_women));
                btneveryone.setImageDrawable(getResources().getDrawable(R.drawable.everyone));

                intrested_gender = "male";

                btnContinueIntrest.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            }
        });

        btneveryone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnmale.setImageDrawable(getResources().getDrawable(R.drawable.intrest_men));
                btnfemale.setImageDrawable(getResources().getDrawable(R.drawable.intrest_women));
                btneveryone.setImageDrawable(getResources().getDrawable(R.drawable.intrrest_everyone));

                intrested_gender = "everyone";

                btnContinueIntrest.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            }
        });
        btnBaklavaRelashnship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each mode button sets both flags and opens the anthem dialog, so picking a mode
                // is also what starts final submission.
                active = true;
                friendship_active = false;
                showAntheDlg();
            }
        });
        btnBaklavaBesstie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                active = false;
                friendship_active = true;
                showAntheDlg();
            }
        });
        btnBaklavaBoth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                active = true;
                friendship_active = true;
                showAntheDlg();
            }
        });
    }

    //show anthem dialog
    public void showAntheDlg()
    {
        // A new dialog is made on every tap. Its callback saves the chosen track's fields and only
        // then calls loginContinue, so loginUser always sees this selection.
        addAnthemDialog = new AddAnthemDialog(new AddAnthemDialog.AddDataListner() {
            @Override
            public void onsetData(String track_id, String thumbnail, String track_preview_url, String title, String artist_name) {
                storeAnthemTrackId = track_id;
                storeAnthemPreviewUrl = track_preview_url;
                storeAnthemImageUrl = thumbnail;
                storeAnthemName = title;
                storeAnthemArtistName = artist_name;
                loginContinue();
            }
        });
        addAnthemDialog.show(getSupportFragmentManager(), "");
    }

    public void loginContinue() {
        // Re-checks the gender selection here, because this runs from the dialog callback and not
        // from the gender step.
        if (isGenderSelect) {
            FirebaseUser user = mAuth.getCurrentUser();
            // A Firebase user exists only after signInWithPhoneAuthCredential succeeded earlier.
            // Without one, the flow stops with no message.
            if (user == null) {
                // No user is signed in
                return;
            }
            Constant.showProgress(this);
            // Requests a fresh ID token (forceRefresh true). authenticate with false then sends
            // the collected sign-up data through loginUser instead of loading a profile.
            user.getIdToken(true)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            String idToken = task.getResult().getToken();

                            authenticate(user.getUid(), idToken, false);
                        }
                    });
        } else {
            Toast.makeText(LoginWithNumberActivity.this, "Select gender.", Toast.LENGTH_SHORT).show();
        }

    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Both the automatic and the typed-code paths end here. Passing this activity as the
        // listener scope ties the callback to its lifecycle.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();
                            if (user != null) {
                                user.getIdToken(true)
                                        .addOnCompleteListener(task12 -> {
                                            if (task12.isSuccessful()) {
                                                String idToken = task12.getResult().getToken();
                                                // Passing true makes authenticate call existUser,
                                                // which either opens the app for a known profile or
                                                // starts the sign-up steps.
                                                authenticate(user.getUid(), idToken, true);
                                            }
                                        });
                            } else {
                                // A successful sign-in with no current user skips the backend and
                                // goes straight to the first sign-up step.
                                Constant.dismissProgress();
                                showLayoutView(R.id.layoutFirstName);
                            }
                        } else {
                            Constant.dismissProgress();
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            // Only an invalid code shows a message. Other failures are logged and
                            // only close the progress dialog.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                Toast.makeText(LoginWithNumberActivity.this, "Invalid verification code. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    public void authenticate(String uid, String idToken, boolean isValid) {

        // The Firebase UID and ID token are sent with the provider name "firebase". The backend's
        // answer supplies the bearer token for every later request made here.
        Call<Object> call = retrofitInterface.authenticateWithFirebase("firebase", uid, idToken);

        call.enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, @NonNull Response<Object> response) {

                try {
                    // The untyped body is turned into JSON text and parsed again. A null body
                    // becomes the text "null", which JSONObject rejects, so control lands in the
                    // catch below.
                    String jsonValue = new Gson().toJson(response.body());
                    JSONObject jsonObject = new JSONObject(jsonValue);
                    // An empty object skips both follow-up calls. Otherwise the token is saved as
                    // "Bearer <token>" under API_HEADER before either follow-up request is made.
                    if (jsonObject.length() > 0) {
                        String strTocken = jsonObject.optString("token");
                        PreferenceConnector.writeString(LoginWithNumberActivity.this, "API_HEADER",
                                "Bearer " + strTocken);
                        if (isValid)
                            existUser();
                        else
                            loginUser();
                    }

                } catch (JSONException e) {
                    // Parse failures only log and close the progress dialog. The user stays on the
                    // current step with no message.
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    Constant.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                Log.e("TAG", "onFailure: " + t.toString());
                Constant.dismissProgress();
            }
        });
    }

    public void existUser() {
        retrofitInterface.getProfile(Constant.getheader(getApplicationContext())).enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                // A profile counts as existing only when the body has a name and a profile images
                // value and the name is not empty. Every other outcome opens the first-name step
                // to start sign-up.
                if (response != null && response.body() != null) {
                    if (response.body().getName() != null &&
                            response.body().getProfile_images() != null) {

                        // The age computed on the next line is not stored. The following writes
                        // copy the server profile into preferences under the keys that loginUser
                        // also writes.
                        if (!response.body().getName().isEmpty()) {
                            Constant.getAge(response.body().getBirth());
                            PreferenceConnector.writeString(getApplicationContext(), "USER_ID", String.valueOf(response.body().getUser_id()));
                            PreferenceConnector.writeString(getApplicationContext(), "name", response.body().getName());
                            PreferenceConnector.writeString(getApplicationContext(), "location", response.body().getLocation());
                            PreferenceConnector.writeString(getApplicationContext(), "gender", response.body().getGender());
                            PreferenceConnector.writeString(getApplicationContext(), "custom_gender", response.body().getCustomgender());
                            PreferenceConnector.writeString(getApplicationContext(), "intrested_in", response.body().getInterested_in());
                            // The login flag is set before leaving for the splash screen, and
                            // finish removes this activity from the back stack.
                            PreferenceConnector.writeBoolean(LoginWithNumberActivity.this, "IS_LOGIN", true);

                            Constant.setProfile(LoginWithNumberActivity.this, response.body());
                            Log.e(TAG, "onResponse: CustomGender " + response.body().getCustomgender());
                            Constant.dismissProgress();

                            Intent intent = new Intent(LoginWithNumberActivity.this, SplashScreenActivity.class);
                            startActivity(intent);
                            finish();

                        } else {
                            showLayoutView(R.id.layoutFirstName);
                        }

                    } else {
                        showLayoutView(R.id.layoutFirstName);
                    }
                } else {
                    showLayoutView(R.id.layoutFirstName);
                }
                // Runs on every branch, including after finish, so the progress dialog opened
                // before sign-in is always closed by this point.
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                Toast.makeText(LoginWithNumberActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void loginUser() {
        UserData userData = new UserData();
        // Every value is read straight from the step views and fields at submit time. Nothing is
        // saved between steps apart from the fields themselves.
        userData.setEmail(etEmail.getText().toString());
        userData.setName(etFirstName.getText().toString());
        userData.setLastname("");
        userData.setGender(gender);
        userData.setCustomGender(customGender);
        userData.setInterested_in(intrested_gender);
        // Unpadded year-month-day: 7 March 1990 becomes "1990-3-7".
        userData.setBirth(String.format("%s-%s-%s", "" + selectedYear, selectedMonth, selectedDay));
        // All notification and show-age flags start enabled, and the range is fixed at 90000. None
        // of them can be changed in this flow.
        userData.setPush_notification(true);
        userData.setNotification_likes(true);
        userData.setNotification_new_matches(true);
        userData.setShow_age(true);
        userData.setRange(90000);
        userData.setAnthem_album_image_url(storeAnthemImageUrl);
        userData.setAnthem_track_id(storeAnthemTrackId);
        userData.setAnthem_track_name(storeAnthemName);
        userData.setAnthem_track_preview_url(storeAnthemPreviewUrl);
        userData.setAnthem_track_artists(storeAnthemArtistName);

        // These branches copy the two mode flags unchanged.
        if (active)
            userData.setActive(true);
        else
            userData.setActive(false);

        if (friendship_active)
            userData.setFriendship_active(true);
        else
            userData.setFriendship_active(false);

        // When no interest was chosen, the interest sent is derived from gender instead. Any
        // gender other than "male" yields "male".
        if (intrested_gender.isEmpty()) {
            if ("male".equals(gender)) {
                userData.setInterested_in("female");
            } else {
                userData.setInterested_in("male");
            }
        }

        // The age comes from the unpadded birth string set above. If it is not positive, both
        // genders fall back to an 18 to 50 range.
        int age = Constant.getAge(userData.getBirth());
        // Male gets age minus 12 up to age plus 8, and any other value gets age minus 8 up to age
        // plus 12. For age 30, male sends 18 to 38 and female sends 22 to 42.
        if ("male".equals(gender)) {
            if (age > 0) {
                userData.setMin_age(age - 12);
                userData.setMax_age(age + 8);
            } else {
                userData.setMin_age(18);
                userData.setMax_age(50);
            }
        } else {
            if (age > 0) {
                userData.setMin_age(age - 8);
                userData.setMax_age(age + 12);
            } else {
                userData.setMin_age(18);
                userData.setMax_age(50);
            }
        }

        // The request carries the header built from the token stored by authenticate. A null body
        // is treated as a failed sign-up and shown as a message.
        retrofitInterface.login(Constant.getheader(getApplicationContext()), userData).enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if (response != null && response.body() != null) {
                    Log.e(TAG, "success: ");

                    // These are the same preference keys existUser writes, so later screens read
                    // them the same way for new and returning users. Gender, though, comes from
                    // the local choice and not the response.
                    PreferenceConnector.writeString(LoginWithNumberActivity.this, "USER_ID", "" + response.body().getUser_id());
                    PreferenceConnector.writeBoolean(LoginWithNumberActivity.this, "IS_LOGIN", true);
                    PreferenceConnector.writeString(getApplicationContext(), "name", response.body().getName());
                    PreferenceConnector.writeString(getApplicationContext(), "location", response.body().getLocation());
                    PreferenceConnector.writeString(getApplicationContext(), "gender", gender);
                    PreferenceConnector.writeString(getApplicationContext(), "custom_gender", response.body().getCustomgender());
                    PreferenceConnector.writeString(getApplicationContext(), "intrested_in", response.body().getInterested_in());

                    Constant.setProfile(LoginWithNumberActivity.this, response.body());
                    Constant.dismissProgress();

                    // Closes the earlier login screen through its static reference, so it is not
                    // left behind this activity once the app opens.
                    if (LoginActivity.loginActivity != null) {
                        LoginActivity.loginActivity.finish();
                    }
                    startApp();
                    overridePendingTransition(0, 0);
                } else {
                    Constant.dismissProgress();
                    Toast.makeText(LoginWithNumberActivity.this, "Unable to create account. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                Toast.makeText(LoginWithNumberActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }


    public void startApp() {
        // Profiles with empty fields are sent to the edit screen with the sign-up-steps flag set.
        // Complete ones go to the splash screen marked as a new user. Both paths finish this
        // activity.
        if (Constant.checkProfileFieldsEmpty(this)) {
            Intent intent = new Intent(LoginWithNumberActivity.this, ProfileEditSelectionActivity.class);
            intent.putExtra(Constant.TITLENAME, Constant.MyBackground);
            intent.putExtra(Constant.Selection, "");
            intent.putExtra(Constant.FOLLOW_SIGNUP_STEPS, true);
            startActivity(intent);
            finish();
        } else {
            PreferenceConnector.writeBoolean(LoginWithNumberActivity.this, "IS_LOGIN", true);
            Intent intent = new Intent(LoginWithNumberActivity.this, SplashScreenActivity.class);
            intent.putExtra(Constant.NEW_USER, true);
            startActivity(intent);
            finish();
        }
    }

    private void setdate() {
        // Only restyles the birthday button. The same three-way check runs again when the button
        // is tapped.
        if (selectedDay > 0 && selectedMonth > 0 && selectedYear > 0) {
            btnContinueBrithday.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
        } else {
            btnContinueBrithday.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue));
        }
    }

    public void showLayoutView(int id) {
        // Only direct children of mainView are toggled, and the one whose ID matches is shown. For
        // an ID that is not a direct child, every step is hidden.
        int count = mainView.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = mainView.getChildAt(i);
            if (id == v.getId()) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        // Rejects null and empty input before matching against the platform's general email
        // pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onBackPressed() {
        // Adds nothing beyond the superclass. It exists as the target of btnBack's click handler.
        super.onBackPressed();
    }

    /**
     * Rows come from serachList, and the filter always searches aList. The outer activity's fields
     * are shared directly, and no list is passed in.
     */
    private class CustomGenderAdapter extends RecyclerView.Adapter<CustomGenderAdapter.MyViewHolder> {

        private ItemFilter mFilter = new ItemFilter();

        @NonNull
        @Override
        public CustomGenderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is inflated from its own layout without being attached to the parent yet,
            // as RecyclerView requires.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_gender_list, parent, false);
            return new CustomGenderAdapter.MyViewHolder(itemView);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_gender;

            public MyViewHolder(View view) {
                super(view);
                txt_gender = (TextView) view.findViewById(R.id.txt_gender);
            }
        }

        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public void onBindViewHolder(final CustomGenderAdapter.MyViewHolder holder, final int position) {
            // Reads the current filtered list, so the same position can show a different entry
            // after each filter pass.
            holder.txt_gender.setText("" + serachList.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time, not the bound one, so the tapped row
                    // matches serachList even after the list has changed since binding.
                    etGender.setText("" + serachList.get(holder.getBindingAdapterPosition()));
                    // Setting the text first triggers the etGender watcher, which re-filters the
                    // list. For example, tapping "Man" leaves every entry that contains "man",
                    // such as "Cisgender Woman" and "Demiman".
                    customGender = etGender.getText().toString();
                }
            });
        }

        private void setdata(ArrayList<String> fileterlist) {
            // Replaces the field with a fresh copy instead of changing it in place, then redraws
            // every row.
            serachList = new ArrayList<>(fileterlist);
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return serachList.size();
        }

        private class ItemFilter extends Filter implements MyAdapterListener {
            @Override
            protected FilterResults performFiltering(CharSequence character) {
                // Matching is a case-insensitive substring test. Empty text matches every entry
                // and restores the full list. "trans" matches "Trans", "Trans Man" and each
                // "Transgender…" and "Transsexual…" entry.
                String filterValue = character.toString().toLowerCase();
                FilterResults filterResults = new FilterResults();
                final ArrayList<String> inputList = aList;
                int listValueCount = inputList.size();
                final ArrayList<String> valueList = new ArrayList<String>(listValueCount);
                String filterValueList;
                for (int i = 0; i < listValueCount; i++) {
                    filterValueList = inputList.get(i);
                    // Only aList is read here, and the Filter framework runs this off the main
                    // thread. The displayed list changes later in publishResults.
                    if (filterValueList.toLowerCase().contains(filterValue)) {
                        valueList.add(filterValueList);
                    }
                }
                filterResults.values = valueList;
                filterResults.count = valueList.size();
                return filterResults;
            }


            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread with the list built in performFiltering, and the adapter
                // takes its own copy in setdata.
                ArrayList<String> filterlist = (ArrayList<String>) results.values;
                setdata(filterlist);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onContainerClick() {
                // Redraws every row without filtering again.
                notifyDataSetChanged();
            }
        }

    }
}
