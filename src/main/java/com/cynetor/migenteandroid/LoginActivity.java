/*
 * Runs sign-in and first-time account setup on top of the splash layout. A Facebook login fetches
 * the user's profile fields through a Graph request and trades the Facebook access token with the
 * backend for a bearer token, stored under API_HEADER. existUser then checks the stored profile:
 * one with a name and profile images goes straight to SplashScreenActivity, and any other opens
 * the gender dialog. That dialog also runs a phone-number and OTP sign-in through Firebase, whose
 * ID token is traded the same way, before showing the gender choice. After the gender choice, a
 * relationship/besties choice and an anthem pick, loginUser posts everything and startApp routes
 * onward. Fields such as facebookGender, age, active and friendship_active are shared state
 * written by these callbacks and read by loginUser, so the steps must finish in that order.
 */
package com.cynetor.migenteandroid;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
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
import com.cynetor.migenteandroid.activity.AddAnthemDialog;
import com.cynetor.migenteandroid.activity.BaseActivity;
import com.cynetor.migenteandroid.activity.LoginWithNumberActivity;
import com.cynetor.migenteandroid.activity.ProfileEditSelectionActivity;
import com.cynetor.migenteandroid.listener.MyAdapterListener;
import com.cynetor.migenteandroid.model.Images;
import com.cynetor.migenteandroid.model.UpdateImage;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import io.branch.referral.Branch;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    /**
     * Set to the newest instance in onCreate, so other code can reach the running activity through
     * this static field.
     */
    public static LoginActivity loginActivity;
    private final static String TAG = "LoginActivity";


    private ImageView btnLoginWithFacebook;
    /**
     * Created in onCreate and fed by onActivityResult, which is how the Facebook SDK delivers the
     * login outcome to the callback registered in loginWithFB.
     */
    private CallbackManager callbackManager;

    /**
     * The facebook* fields are filled from the Graph response in loginWithFB and then sent by
     * loginUser. facebookGender is overwritten by any tap in the gender dialog, so the dialog's
     * choice wins over the value from Facebook.
     */
    private String facebookUID = "";
    private String facebookGender = "";
    private String facebookFirstName = "";
    private String facebookLastName = "";
    private String facebookEmail = "";
    /**
     * Arrives as MM/dd/yyyy and is rewritten to yyyy-MM-dd before use; if parsing fails it keeps
     * whatever string was received.
     */
    private String facebookBirthdate = "";


    /**
     * Derived from the converted birthdate through Constant.getAge. It stays 0 when the birthday
     * cannot be parsed, and loginUser reads 0 as unknown and falls back to an 18–50 age window.
     */
    private int age = 0;
    /**
     * Set only in the Facebook onSuccess callback; the no-argument authenticate() reads its token,
     * so that callback must run first.
     */
    private AccessToken accessToken;
    /**
     * Stays empty unless the user taps a label in the custom gender list, and is sent as-is by
     * loginUser.
     */
    private String customGender = "";
    private Dialog genderDialog;
    private Dialog baklavaSelectionDialog;
    /**
     * Written only by the three buttons of the selection dialog, and read by loginUser to set the
     * two match flags on the account.
     */
    private Boolean friendship_active = false;
    private Boolean active = false;
    private Boolean selected = false;

    /**
     * Unfiltered copy of custom_gender; every filter pass searches this list, so it must never be
     * replaced by filter output.
     */
    ArrayList<String> aList = new ArrayList<>();
    CustomGenderAdapter customGenderAdapter;
    /**
     * What the adapter currently shows. It starts as the full list and is replaced by each filter
     * result through setdata.
     */
    ArrayList<String> serachList = new ArrayList<>();
    private EditText etGender;
    private ImageView btnLoginWithNumber;

    /**
     * Phone-auth state: onCodeSent stores the verification id and resend token, and the OTP button
     * combines the id with the typed code to build mCredential.
     */
    private String mVerificationId;
    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthCredential mCredential = null;


    /**
     * The fixed custom-gender labels that are copied into aList and serachList in onCreate and
     * searched as the user types in etGender.
     */
    private String[] custom_gender = new String[]{
            "Androgyne",
            "Androgynous",
            "Bigender",
            "Cisgender Man",
            "Cisgender Woman",
            "Demiboy",
            "Demifemale",
            "Demigirl",
            "Demimale",
            "Demiman",
            "Demiwoman",
            "Enby",
            "Female to Male",
            "Gender Fluid",
            "Gender Neutral",
            "Gender Nonconforming",
            "Gender Questioning",
            "Gender Variant",
            "Genderqueer",
            "Intersex",
            "Intersex Man",
            "Intersex Person",
            "Intersex Woman",
            "Male to Female",
            "Man",
            "Neither",
            "Neutrois",
            "Non - binary",
            "Non - Gendered, Other, Pangender",
            "Third Gender",
            "Trans",
            "Trans Man",
            "Trans Person",
            "Trans Woman",
            "Trans Feminine",
            "Transgender",
            "Transgender Female",
            "Transgender Male",
            "Transgender Man",
            "Transgender Person",
            "Transgender Woman",
            "Transmasculine",
            "Transsexual",
            "Transsexual Female",
            "Transsexual Male",
            "Transsexual Person",
            "Transsexual Woman",
            "Two - Spirit",
            "Woman",
            "Hijra",
            "Agender"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before the CallbackManager is created and before any login call
        // can be made.
        FacebookSdk.sdkInitialize(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginActivity = this;
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.splash);
        mAuth = FirebaseAuth.getInstance();
        // Both lists start as separate copies of the same labels. Filtering replaces only
        // serachList, so aList keeps the full set for later searches.
        aList = new ArrayList<String>(Arrays.asList(custom_gender));
        serachList.addAll(Arrays.asList(custom_gender));
        // Logs only whether a bearer header is already stored, never its value.
        Log.e(TAG, "API_HEADER set: " + !TextUtils.isEmpty(PreferenceConnector.readString(this, "API_HEADER", "")));
        findViews();

        // With no network, only the no-connection dialog appears; its button finishes the
        // activity, and the Branch session is never started.
        if (!Constant.isConnected(getApplicationContext())) {
            noConnectionDialog();
        } else {

            // The Branch session reads referral data from the launching intent's URI. If that data
            // carries an invite code, the code is saved and then claimed with the backend.
            Branch branch = Branch.getInstance();
            branch.initSession((referringParams, error) -> {
                if (error == null) {
                    try {
                        // getString throws JSONException when the key is missing. The catch below
                        // then stores an empty invite code, so an earlier code does not linger.
                        String invite_code = referringParams.getString("invite_code");

                        SharedPreferences.Editor editor = PreferenceConnector.getEditor(getApplicationContext());
                        editor.putString("invite_code", invite_code).apply();

                        // Read back from preferences; the length check means only a non-empty code
                        // is parsed and claimed, e.g. "42" is sent as the int 42.
                        String myInviteCode = PreferenceConnector.readString(getApplicationContext(), "invite_code", "");
                        if (myInviteCode.length() > 0) {
                            int inviteCode = Integer.parseInt(myInviteCode);
                            // The claim uses whatever header is stored at that moment, and the
                            // response is only logged.
                            RetrofitClient.
                                    getClient(LoginActivity.this).
                                    create(RetrofitInterface.class).
                                    inviteclaim(Constant.getheader(LoginActivity.this), inviteCode).
                                    enqueue(new Callback() {
                                        @Override
                                        public void onResponse(Call call, Response response) {
                                            if (response != null && response.body() != null) {
                                                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));

                                            }
                                        }

                                        @Override
                                        public void onFailure(Call call, Throwable t) {
                                            Log.e(TAG, "onFailure: " + t.getMessage());
                                            Constant.dismissProgress();
                                        }
                                    });
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "onStart: ");
                        SharedPreferences.Editor editor = PreferenceConnector.getEditor(getApplicationContext());
                        editor.putString("invite_code", "").apply();
                    }
                } else {
                    // A Branch session error is only logged; login continues normally.
                    Log.i("MyApp", error.getMessage());
                }
            }, getIntent().getData(), LoginActivity.this);
        }
    }


    /**
     * Signs in to Firebase with a phone credential. On success it requests a freshly refreshed ID
     * token and passes the user id and token to the four-argument authenticate, which trades them
     * for the backend bearer token and reveals the gender layout. If no current user exists after
     * success, it skips the backend and just swaps the OTP layout for the gender layout. On
     * failure it dismisses progress and shows a toast only for an invalid code.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential, LinearLayout layoutGender, LinearLayout layoutOtp) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    FirebaseUser user = mAuth.getCurrentUser();
                    if (user != null) {
                        // Passing true forces Firebase to issue a new token instead of returning a
                        // cached one.
                        user.getIdToken(true).addOnCompleteListener(task1 -> {
                            if (task1.isSuccessful()) {
                                authenticate(user.getUid(), task1.getResult().getToken(), layoutGender, layoutOtp);
                            }
                        });
                    } else {
                        Constant.dismissProgress();
                        layoutOtp.setVisibility(View.GONE);
                        layoutGender.setVisibility(View.VISIBLE);
                    }
                } else {
                    Constant.dismissProgress();
                    Log.w(TAG, "signInWithCredential:failure", task.getException());
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        Toast.makeText(LoginActivity.this, "Invalid verification code. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Firebase counterpart of authentication(String). It sends provider "firebase" with the uid
     * and ID token and stores "Bearer " plus the returned token under API_HEADER, the key onCreate
     * checks. It then hides the OTP layout and shows the gender choice, so the layout change waits
     * for the header to be saved.
     */
    public void authenticate(String userId, String token, LinearLayout layoutGender, LinearLayout layoutOtp) {
        retrofitInterface.authenticateWithFirebase("firebase", userId, token).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is re-serialised by Gson and parsed as a JSONObject. A null body
                    // becomes the text "null", which JSONObject rejects, so that case lands in the
                    // catch and only dismisses progress.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                    // Only a non-empty object counts as success; an empty {} stores nothing and
                    // leaves the dialog as it was.
                    if (jsonObject.length() > 0) {
                        PreferenceConnector.writeString(LoginActivity.this, "API_HEADER", "Bearer " + jsonObject.optString("token"));
                        Constant.dismissProgress();
                        layoutOtp.setVisibility(View.GONE);
                        layoutGender.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    Constant.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                Constant.dismissProgress();
            }
        });
    }


    /**
     * For each signing certificate of the app's package, it hashes the certificate bytes with SHA
     * and logs the digest in Base64. Flag 0 is Base64.DEFAULT, which ends the string with a
     * newline. Any lookup or digest error is only logged.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "printHashKey()", e);
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }

    /**
     * Binds the two splash buttons. A tap on the Facebook button does nothing while there is no
     * connection. The number button opens LoginWithNumberActivity with a left slide animation.
     */
    private void findViews() {
        btnLoginWithFacebook = (ImageView) findViewById(R.id.btnLoginWithFacebook);
        btnLoginWithNumber = (ImageView) findViewById(R.id.btnLoginWithNumber);

        btnLoginWithFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.isConnected(getApplicationContext())) {
                    loginWithFB();
                }
            }
        });

        btnLoginWithNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, LoginWithNumberActivity.class));
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });
    }

    /**
     * Starts the Facebook login and registers the callback that receives its result through
     * callbackManager once onActivityResult forwards it. On success the Graph "me" request fills
     * the facebook* fields and the age, then calls authenticate(), which hands over to the backend
     * exchange.
     */
    public void loginWithFB() {
        // permitAll turns off StrictMode checks on this thread for the rest of the process, so
        // disk or network work on the main thread is no longer flagged.
        StrictMode.ThreadPolicy policy = new
                StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Birthday is asked for so an age can be derived, and email so it can be sent with the
        // profile.
        String[] permissions = {"public_profile", "email", "user_birthday"};
        LoginManager.getInstance().
                logInWithReadPermissions(LoginActivity.this, Arrays.asList(permissions));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.e(TAG, "onSuccess: login Success");
                // The button is hidden while the Graph request runs and shown again only if the
                // request returns no object.
                btnLoginWithFacebook.setVisibility(View.INVISIBLE);
                accessToken = loginResult.getAccessToken();
                GraphRequest request = GraphRequest.newMeRequest(loginResult.
                        getAccessToken(), (object, response) -> {
                    if (object == null) {
                        btnLoginWithFacebook.setVisibility(View.VISIBLE);
                        Toast.makeText(LoginActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Values come from the fields listed in the Bundle below; a field the user did
                    // not grant is simply absent from the object.
                    facebookUID = object.optString("id");
                    try {

                        // optString falls back to "male" when the response has no gender, which
                        // also drives the interested_in default in loginUser.
                        facebookGender = object.optString("gender","male");

                        if (facebookGender == null &&
                                facebookGender.equals("")) {
                            try {
                                facebookGender = response.
                                        getJSONObject().getString("gender");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    facebookEmail = object.optString("email","");
                    facebookFirstName = object.optString("first_name","");
                    facebookLastName = object.optString("last_name","");
                    // A missing birthday is replaced by "01/01/1991", so the age is then computed
                    // from that date rather than left at 0.
                    facebookBirthdate = object.
                            optString("birthday", "01/01/1991");

                    // Converts the Graph format to the backend format, e.g. "07/04/1990" becomes
                    // "1990-07-04", and derives age from the converted string. A string that does
                    // not match MM/dd/yyyy throws, and the catch leaves facebookBirthdate
                    // unconverted and age unchanged.
                    try {
                        DateFormat originalFormat = new SimpleDateFormat(
                                "MM/dd/yyyy"
                        );

                        DateFormat targetFormat = new SimpleDateFormat(
                                "yyyy-MM-dd"
                        );

                        Date originalDate = originalFormat.parse(facebookBirthdate);
                        facebookBirthdate = targetFormat.format(originalDate);
                        age = Constant.getAge(facebookBirthdate);
                    } catch (Exception e) {
                        Log.e(TAG, "onSuccess: " + e.getMessage());
                    }
                    // Runs only after every field above has been assigned, so the backend exchange
                    // and the later loginUser see the complete profile.
                    authenticate();
                });
                Bundle parameters = new Bundle();
                // The Graph API returns only the fields named here, as one comma-separated list.
                parameters.putString("fields", "id, first_name, last_name," +
                        " email, gender, picture.type(large), birthday");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // A cancel is only logged; the Facebook button stays visible because it is hidden only
            // on success.
            @Override
            public void onCancel() {
                Log.e(TAG, "onCancel:Login ");
            }

            // The SDK's error message is shown directly to the user as a toast.
            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                Log.e(TAG, "onError: " + error.getMessage());
                Toast.makeText(LoginActivity.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows progress, trades the Facebook token for a backend bearer token stored under
     * API_HEADER, and then calls existUser. Progress stays on screen across both requests, and
     * existUser's callback dismisses it. If the body is empty, existUser is never called.
     */
    public void authentication(String accessToken) {
        Constant.showProgress(LoginActivity.this);
        RetrofitClient.
                getClient(getApplicationContext()).
                create(RetrofitInterface.class).
                authenticateWithFacebook("facebook", accessToken).
                enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                            if (jsonObject.length() > 0) {
                                PreferenceConnector.writeString(LoginActivity.this, "API_HEADER", "Bearer " + jsonObject.optString("token"));
                                Log.e(TAG, "onResponse: Barear token received");
                                existUser();
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "onResponse: " + e.getMessage());
                            Constant.dismissProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.e("TAG", "onFailure: " + t.toString());
                        Constant.dismissProgress();
                    }
                });
    }

    /**
     * Filled by the AddAnthemDialog callback and read by loginUser; they stay null until a track
     * is picked.
     */
    String storeAnthemTrackId, storeAnthemPreviewUrl, storeAnthemName, storeAnthemImageUrl, storeAnthemArtistName;

    /**
     * Shows the anthem picker. A pick stores the five track values and immediately calls
     * loginUser, so account creation starts from this callback.
     */
    public void showAntheDlg() {
        new AddAnthemDialog(new AddAnthemDialog.AddDataListner() {
            @Override
            public void onsetData(String anthemTrackid, String anthemImageUrl, String anthemPreviewUrl, String anthemName, String anthemArtistName) {
                storeAnthemTrackId = anthemTrackid;
                storeAnthemPreviewUrl = anthemPreviewUrl;
                storeAnthemImageUrl = anthemImageUrl;
                storeAnthemName = anthemName;
                storeAnthemArtistName = anthemArtistName;
                loginUser();
            }
        }).show(getSupportFragmentManager(), "");
    }


    /**
     * Builds the setup dialog. It holds a number-entry layout, an OTP layout and a gender layout
     * inside one dialog. A valid number starts Firebase verification, onCodeSent swaps in the OTP
     * layout, and a successful sign-in swaps in the gender layout. A gender tap enables the
     * confirm buttons, which open the selection dialog. The dialog is rebuilt on every call, and
     * genderDialog points at the newest one.
     */
    private void openGenderDialog() {
        genderDialog = new Dialog(LoginActivity.this, R.style.DialogFragmentTheme);
        genderDialog.setContentView(R.layout.gender_dialog);
        ImageView btMan = genderDialog.findViewById(R.id.btMan);
        ImageView btWoman = genderDialog.findViewById(R.id.btWoman);
        ImageView imgMenCustom = genderDialog.findViewById(R.id.img_men_custom);
        ImageView img_women_custom = genderDialog.findViewById(R.id.img_women_custom);
        TextView btConfirm = genderDialog.findViewById(R.id.btConfirm);
        ImageView btnMore = genderDialog.findViewById(R.id.btnMore);
        ImageView btnMoreLess = genderDialog.findViewById(R.id.btnMoreLess);
        LinearLayout rltv_custom_gender = genderDialog.findViewById(R.id.rltv_custom_gender);
        LinearLayout genderSecond = genderDialog.findViewById(R.id.genderSecond);
        RecyclerView recycler_custom_gender = genderDialog.findViewById(R.id.recycler_custom_gender);
        CountryCodePicker etCountryCode = genderDialog.findViewById(R.id.etCountryCode);
        EditText etNumber = genderDialog.findViewById(R.id.etNumber);
        TextView btnContinue = genderDialog.findViewById(R.id.btnContinue);
        LinearLayout layoutInputNumber = genderDialog.findViewById(R.id.layoutInputNumber);
        OtpTextView etInputOtp = genderDialog.findViewById(R.id.etInputOtp);
        TextView btnContinueOtp = genderDialog.findViewById(R.id.btnContinueOtp);
        LinearLayout layoutInputOtp = genderDialog.findViewById(R.id.layoutInputOtp);
        LinearLayout layoutGender = genderDialog.findViewById(R.id.layoutGender);

        TextView btConfirmmain = genderDialog.findViewById(R.id.btConfirmmain);
        // Kept in a field because the adapter's click handler writes the tapped label into it.
        etGender = (EditText) genderDialog.findViewById(R.id.etGender);


        // Links the number field to the picker so that isValidFullNumber and getFullNumberWithPlus
        // combine the country code with the typed digits.
        etCountryCode.registerCarrierNumberEditText(etNumber);

        // Created on each dialog opening so the callbacks capture this dialog's layouts;
        // verifyPhoneNumber below sends its results here.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.d(TAG, "onVerificationCompleted:" + credential);
                Constant.dismissProgress();
                mCredential = credential;
                signInWithPhoneAuthCredential(mCredential, layoutGender, layoutInputOtp);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Log.w(TAG, "onVerificationFailed                 " + e.getMessage());
                Constant.dismissProgress();
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(LoginActivity.this,
                            "Invalid number. Please make sure you've typed your number correctly.", Toast.LENGTH_SHORT).show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Toast.makeText(LoginActivity.this,
                            "Request limit exceeded. Please try again later or use another method to log in.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                Log.d(TAG, "onCodeSent:" + verificationId);
                Constant.dismissProgress();
                mVerificationId = verificationId;
                mResendToken = token;
                layoutInputOtp.setVisibility(View.VISIBLE);
                layoutInputNumber.setVisibility(View.GONE);
            }
        };


        // Both confirm buttons stay disabled until one of the four gender images is tapped.
        btConfirm.setEnabled(false);
        btConfirmmain.setEnabled(false);
        customGenderAdapter = new CustomGenderAdapter();
        recycler_custom_gender.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_custom_gender.setItemAnimator(new DefaultItemAnimator());
        recycler_custom_gender.setAdapter(customGenderAdapter);

        // btnMore hides the main confirm button while the second gender panel is open; btnMoreLess
        // restores it, so only one confirm button is visible at a time.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


        // A tap sets facebookGender to "male", replacing the Graph value, and marks the male
        // images in both panels. Every gender tap enables both confirm buttons.
        btMan.setOnClickListener(view -> {
            btConfirmmain.setEnabled(true);
            btConfirm.setEnabled(true);
            selected = true;
            facebookGender = "male";
            btMan.setImageDrawable(getResources().getDrawable(R.drawable.male_selected));
            btWoman.setImageDrawable(getResources().getDrawable(R.drawable.female_normal));
            imgMenCustom.setImageDrawable(getResources().getDrawable(R.drawable.men_cutom_selected));
            img_women_custom.setImageDrawable(getResources().getDrawable(R.drawable.women_more));
            btConfirmmain.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
        });

        btWoman.setOnClickListener(view -> {
            btConfirmmain.setEnabled(true);
            btConfirm.setEnabled(true);
            selected = true;
            facebookGender = "female";
            btMan.setImageDrawable(getResources().getDrawable(R.drawable.male_normal));
            btWoman.setImageDrawable(getResources().getDrawable(R.drawable.female_selected));
            imgMenCustom.setImageDrawable(getResources().getDrawable(R.drawable.men_more));
            img_women_custom.setImageDrawable(getResources().getDrawable(R.drawable.women_select_custom));
            btConfirmmain.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
        });

        // Same effect as btMan: gender becomes "male". A custom label is recorded only by tapping
        // an entry in the list.
        imgMenCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btConfirm.setEnabled(true);
                btConfirmmain.setEnabled(true);
                imgMenCustom.setImageDrawable(getResources().getDrawable(R.drawable.men_cutom_selected));
                img_women_custom.setImageDrawable(getResources().getDrawable(R.drawable.women_more));
                btMan.setImageDrawable(getResources().getDrawable(R.drawable.male_selected));
                btWoman.setImageDrawable(getResources().getDrawable(R.drawable.female_normal));
                selected = true;
                facebookGender = "male";
                btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                btConfirmmain.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));

            }
        });

        // Same effect as btWoman: gender becomes "female".
        img_women_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btConfirm.setEnabled(true);
                btConfirmmain.setEnabled(true);
                imgMenCustom.setImageDrawable(getResources().getDrawable(R.drawable.men_more));
                img_women_custom.setImageDrawable(getResources().getDrawable(R.drawable.women_select_custom));
                btMan.setImageDrawable(getResources().getDrawable(R.drawable.male_normal));
                btWoman.setImageDrawable(getResources().getDrawable(R.drawable.female_selected));
                selected = true;
                facebookGender = "female";
                btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
                btConfirmmain.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_with_number_continue_bg));
            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Purely visual: exactly 10 characters give the active background, e.g. a 10-digit
            // entry turns it on and 9 digits turn it off. The real check is isValidFullNumber when
            // the button is clicked.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e(TAG, "onTextChanged: " + s);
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

        // A valid full number shows progress and starts verification with a 60-second timeout
        // bound to this activity. All outcomes arrive in mCallbacks, and each of them dismisses
        // progress.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etCountryCode.isValidFullNumber()) {
                    hideKeyboard(etCountryCode);
                    Constant.showProgress(LoginActivity.this);
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(
                            etCountryCode.getFullNumberWithPlus(),
                            60,
                            TimeUnit.SECONDS,
                            LoginActivity.this,
                            mCallbacks);
                } else {
                    Toast.makeText(LoginActivity.this, "Please enter a valid number.", Toast.LENGTH_SHORT).show();

                }
            }
        });


        btnContinueOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(etInputOtp);
                Constant.showProgress(LoginActivity.this);
                // Builds the credential from the id stored in onCodeSent and the typed code, so
                // this step depends on onCodeSent having run first.
                mCredential = PhoneAuthProvider.getCredential(mVerificationId, etInputOtp.getOTP().toString());
                signInWithPhoneAuthCredential(mCredential, layoutGender, layoutInputOtp);
            }
        });

        // When every OTP box is filled, performClick runs the same path as tapping the continue
        // button, so no separate submit is needed.
        etInputOtp.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }

            @Override
            public void onOTPComplete(String otp) {
                Log.e("onOtpCompleted=>", otp);
                btnContinueOtp.performClick();
            }
        });

        etGender.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            // Each keystroke filters the list with a case-insensitive substring match. For
            // example, "demi" leaves the six Demi… labels.
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                customGenderAdapter.getFilter().filter(p0.toString());
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });

        // Both confirm buttons lead to the same selection dialog; which one is visible depends on
        // the btnMore/btnMoreLess panel state.
        btConfirm.setOnClickListener(view -> {
            openBaklavaSelectionDialog();
        });


        btConfirmmain.setOnClickListener(view -> {
            openBaklavaSelectionDialog();
        });


        genderDialog.show();
    }


    /**
     * The three choices set the two flags as follows: relationship gives active=true, besties
     * gives friendship_active=true, and both sets both. Each choice then asks for an anthem before
     * the account is created.
     */
    private void openBaklavaSelectionDialog() {
        // A new dialog is built on each call, and the field keeps only the newest one, so
        // closeDialog dismisses that one.
        baklavaSelectionDialog = new Dialog(LoginActivity.this, R.style.DialogFragmentTheme);
        baklavaSelectionDialog.setContentView(R.layout.besti_baklava_selction_view);
        ImageView btnRelationship = (ImageView) baklavaSelectionDialog.findViewById(R.id.btnBaklavaRelashnship);
        ImageView btnBesti = (ImageView) baklavaSelectionDialog.findViewById(R.id.btnBaklavaBesstie);
        ImageView btnBoth = (ImageView) baklavaSelectionDialog.findViewById(R.id.btnBaklavaBoth);
        LinearLayout layoutBaklavaSelction = (LinearLayout) baklavaSelectionDialog.findViewById(R.id.baklavaSelection);
        layoutBaklavaSelction.setVisibility(View.VISIBLE);
        btnRelationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                active = true;
                friendship_active = false;
                showAntheDlg();
            }
        });

        btnBesti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                active = false;
                friendship_active = true;
                showAntheDlg();

            }
        });

        btnBoth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                active = true;
                friendship_active = true;
                showAntheDlg();
            }
        });
        baklavaSelectionDialog.show();
    }

    /**
     * Closes the gender dialog if one was opened and starts the backend exchange with the Facebook
     * token. accessToken must already be set by the login onSuccess callback.
     */
    private void authenticate() {
        if (genderDialog != null) {
            genderDialog.dismiss();
        }
        authentication(accessToken.getToken());
    }

    /**
     * Assembles the new account from the shared fields and posts it with the current bearer
     * header. Notifications and show_age default to true, and the search range is 90000.
     * interested_in is the opposite of facebookGender, where "male" maps to "female" and any other
     * value maps to "male". On a body it saves USER_ID and the profile, closes both dialogs and
     * calls startApp.
     */
    public void loginUser() {
        Constant.showProgress(LoginActivity.this);
        UserData request = new UserData();
        request.setEmail(facebookEmail);
        request.setName(facebookFirstName);
        request.setLastname(facebookLastName);
        request.setGender(facebookGender);
        request.setCustomGender(customGender);
        request.setBirth(facebookBirthdate);
        request.setPush_notification(true);
        request.setNotification_likes(true);
        request.setNotification_new_matches(true);
        request.setShow_age(true);
        request.setAnthem_track_artists(storeAnthemArtistName);
        request.setAnthem_track_id(storeAnthemTrackId);
        request.setAnthem_track_preview_url(storeAnthemPreviewUrl);
        request.setAnthem_track_name(storeAnthemName);
        request.setAnthem_album_image_url(storeAnthemImageUrl);

        if (active) {
            request.setActive(true);
        } else {
            request.setActive(false);
        }
        if (friendship_active) {
            request.setFriendship_active(true);
        } else {
            request.setFriendship_active(false);
        }


        // Fixed default search range; the user has no way to change it at this step.
        request.setRange(90000);
        if (facebookGender.equals("male")) {
            request.setInterested_in("female");
        } else {
            request.setInterested_in("male");
        }

        // Age window around the derived age. For age 30, "male" gives 18–38 and any other gender
        // gives 22–42; age 0 gives 18–50 for both.
        if (facebookGender.equals("male")) {
            if (age > 0) {
                request.setMin_age(age - 12);
                request.setMax_age(age + 8);
            } else {
                request.setMin_age(18);
                request.setMax_age(50);
            }
        } else {
            if (age > 0) {
                request.setMin_age(age - 8);
                request.setMax_age(age + 12);
            } else {
                request.setMin_age(18);
                request.setMax_age(50);
            }
        }

        RetrofitClient.
                getClient(getApplicationContext()).
                create(RetrofitInterface.class).
                login(Constant.getheader(getApplicationContext()), request).
                enqueue(new Callback<UserData>() {
                    @Override
                    public void onResponse(Call<UserData> call, Response<UserData> response) {
                        if (response != null && response.body() != null) {
                            Log.e(TAG, "success: ");
                            PreferenceConnector.writeString(getApplicationContext(), "USER_ID", "" + response.body().getUser_id());
                            Constant.setProfile(LoginActivity.this, response.body());
                            closeDialog();
                            Constant.dismissProgress();
                            startApp();
                        } else {
                            Constant.dismissProgress();
                            Toast.makeText(LoginActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A network failure closes the setup dialogs and shows the no-connection
                    // dialog, whose button finishes the activity.
                    @Override
                    public void onFailure(Call<UserData> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        closeDialog();
                        Constant.dismissProgress();
                        noConnectionDialog();
                    }
                });
    }


    /**
     * Fetches the profile with the header just stored. A profile with a non-empty name and a
     * non-null image list counts as existing: its fields are cached in preferences, IS_LOGIN is
     * set, and SplashScreenActivity replaces this activity. Anything else, including an empty
     * body, opens the gender dialog to build a new account.
     */
    void existUser() {
        retrofitInterface.getProfile(Constant.getheader(getApplicationContext())).enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if (response != null && response.body() != null) {

                    if (response.body().getName() != null && response.body().getProfile_images() != null && !response.body().getName().isEmpty() ) {
                        Constant.getAge(response.body().getBirth());
                        PreferenceConnector.writeString(getApplicationContext(), "USER_ID", String.valueOf(response.body().getUser_id()));
                        PreferenceConnector.writeString(getApplicationContext(), "name", response.body().getName());
                        PreferenceConnector.writeString(getApplicationContext(), "location", response.body().getLocation());
                        PreferenceConnector.writeString(getApplicationContext(), "gender", response.body().getGender());
                        PreferenceConnector.writeString(getApplicationContext(), "custom_gender", response.body().getCustomgender());
                        PreferenceConnector.writeString(getApplicationContext(), "intrested_in", response.body().getInterested_in());
                        PreferenceConnector.writeBoolean(getApplicationContext(), "IS_LOGIN", true);
                        Constant.setProfile(LoginActivity.this, response.body());
                        Log.e(TAG, "onResponse: CustomGender " + response.body().getCustomgender());
                        Constant.dismissProgress();
                        Intent intent = new Intent(LoginActivity.this, SplashScreenActivity.class);
                        startActivity(intent);
                        finish();
                        Constant.dismissProgress();
                    } else {
                        Constant.dismissProgress();
                        openGenderDialog();
                    }
                } else {
                    Constant.dismissProgress();
                    openGenderDialog();
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                Toast.makeText(LoginActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a single image at place 1. When a body comes back, it stores the URL and IS_LOGIN and
     * calls startApp; a failure closes the dialogs and shows the error text.
     */
    public void updateProfile(final String image) {
        UpdateImage request = new UpdateImage();
        ArrayList<Images> list = new ArrayList<>();
        Images images = new Images();
        images.setPlace(1);
        images.setUrl(image);
        list.add(images);
        request.setImages(list);

        RetrofitClient.
                getClient(getApplicationContext()).
                create(RetrofitInterface.class).
                updateImage(Constant.getheader(getApplicationContext()), request).
                enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response != null && response.body() != null) {
                            Log.e(TAG, "sucsess: ");
                            closeDialog();
                            Constant.dismissProgress();
                            PreferenceConnector.writeString(LoginActivity.this, "image", image);
                            PreferenceConnector.writeBoolean(LoginActivity.this, "IS_LOGIN", true);
                            startApp();

                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        closeDialog();
                        Constant.dismissProgress();
                        Toast.makeText(LoginActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Routes after account creation. If Constant.checkProfileFieldsEmpty reports missing fields,
     * it opens ProfileEditSelectionActivity in signup-steps mode without writing IS_LOGIN.
     * Otherwise it sets IS_LOGIN and opens SplashScreenActivity flagged as a new user. Both paths
     * finish this activity.
     */
    public void startApp() {
        if (Constant.checkProfileFieldsEmpty(LoginActivity.this)) {
            Intent in = new Intent(LoginActivity.this, ProfileEditSelectionActivity.class);
            in.putExtra(Constant.TITLENAME, Constant.MyBackground);
            in.putExtra(Constant.Selection, "");
            in.putExtra(Constant.FOLLOW_SIGNUP_STEPS, true);
            startActivity(in);
            finish();
        } else {
            PreferenceConnector.writeBoolean(LoginActivity.this, "IS_LOGIN", true);
            Intent in = new Intent(LoginActivity.this, SplashScreenActivity.class);
            in.putExtra(Constant.NEW_USER, true);
            startActivity(in);
            finish();
        }
    }


    /**
     * Each dialog is null-checked because either one may never have been created, e.g. on the
     * existing-user path.
     */
    public void closeDialog() {
        if (baklavaSelectionDialog != null) {
            baklavaSelectionDialog.dismiss();
        }
        if (genderDialog != null) {
            genderDialog.dismiss();
        }
    }

    /**
     * Forwarding to callbackManager is what lets the Facebook SDK deliver the login result;
     * without it the FacebookCallback in loginWithFB would never run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds all three permissions only when none of the three is granted; if any one is granted,
     * the returned list is empty.
     */
    private List<String> checkPermissions() {
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return permissions;
    }

    /**
     * Returns false after requesting, with the answer arriving in onRequestPermissionsResult under
     * request code 0. Returns true when the list is empty and nothing was requested.
     */
    private boolean requestPermissions() {
        List<String> permissions = checkPermissions();
        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    permissions.toArray(new String[permissions.size()]),
                    0);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[i] == PackageManager.PERMISSION_DENIED
                    && permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_DENIED
                    && permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                requestPermissions();
                break;
            }
            // Runs on every loop pass that does not break, so a result with three entries calls
            // loginWithFB three times.
            loginWithFB();
        }
    }

    /**
     * Shows serachList as a horizontal list of labels. Tapping a label copies it into etGender and
     * customGender. The text change then triggers ItemFilter, which rebuilds serachList from
     * aList.
     */
    public class CustomGenderAdapter extends RecyclerView.Adapter<CustomGenderAdapter.MyViewHolder> {

        public CustomGenderAdapter() {
            // One filter instance is kept for the adapter's lifetime and returned by getFilter.
            mFilter = new ItemFilter();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_gender_list, parent, false);
            return new MyViewHolder(itemView);
        }

        private ItemFilter mFilter;

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // The binding position is read again inside the click handler, so after the list is
            // refiltered the tap picks the label at the row's current position.
            holder.txt_gender.setText(serachList.get(holder.getBindingAdapterPosition()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the text fires the etGender watcher, which narrows the list to
                    // labels containing the tapped one. For example, "Trans Man" leaves only that
                    // entry.
                    etGender.setText("" + serachList.get(holder.getBindingAdapterPosition()));
                    customGender = etGender.getText().toString();
                }
            });
        }

        public Filter getFilter() {
            return mFilter;
        }

        private void setdata(ArrayList<String> filterList) {
            // A fresh copy replaces the shown list, and notifyDataSetChanged redraws every row.
            serachList = new ArrayList<>(filterList);
            notifyDataSetChanged();
        }


        private class ItemFilter extends Filter implements MyAdapterListener {

            /**
             * Runs on the Filter's worker thread and matches against aList, never against the
             * already-filtered list. Because of this, deleting characters widens the results
             * again, and empty text matches every label.
             */
            @Override
            protected FilterResults performFiltering(CharSequence filterText) {
                final String filt = filterText.toString().toLowerCase();
                FilterResults results = new FilterResults();
                final ArrayList<String> list = aList;
                final int count = list.size();
                final ArrayList<String> newList = new ArrayList<String>(count);
                String filterableString;
                for (int i = 0; i < count; i++) {
                    filterableString = (String) list.get(i);
                    if (filterableString.toLowerCase().contains(filt)) {
                        newList.add(list.get(i));
                    }
                }
                results.values = newList;
                results.count = newList.size();
                return results;
            }

            @Override
            protected void publishResults(final CharSequence constraint, final Filter.FilterResults results) {
                final ArrayList<String> newList = (ArrayList) results.values;
                setdata(newList);

            }

            @Override
            public void onContainerClick() {
                // Redraws all rows without changing the data.
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return serachList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_gender;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                txt_gender = (TextView) itemView.findViewById(R.id.txt_gender);
            }
        }
    }

    /**
     * A non-cancelable dialog on a transparent window background. Its only button dismisses the
     * dialog and finishes the activity, so the user has to reopen the screen.
     */
    public void noConnectionDialog() {
        Dialog dialog = new Dialog(LoginActivity.this);
        dialog.getWindow().
                setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.no_internet_connection);
        dialog.setCancelable(false);
        ImageView btnDismiss = dialog.findViewById(R.id.btnDismiss);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();

    }
}
