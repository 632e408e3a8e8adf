/*
 * A list screen for choosing values of one profile attribute, named by the TITLENAME extra, with
 * any earlier comma-separated answer preselected. Used on its own, Done broadcasts the adapter's
 * selection with the attribute name to an in-package action and closes. In sign-up mode the same
 * activity goes through background, height, drink, smoke, vape, looking-for and astrological in
 * that order: it stores each answer in preferences and reloads the list for the next step, and
 * Back reloads the previous step with its stored answer. After the last step every stored answer
 * is sent in one profile update, and a reply with a body marks the user logged in and opens the
 * splash screen.
 */
package com.cynetor.migenteandroid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.SplashScreenActivity;
import com.cynetor.migenteandroid.adapter.ProfileEditProfileSelectionAdapter;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.view.NotificationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileEditSelectionActivity extends BaseActivity {

    private static final String TAG = "ProfileEditSelectionAct";
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btnDone)
    ImageView btnDone;
    /**
     * This second Done button shares btnDoneClick, and the text length in etCareer decides whether
     * it is visible.
     */
    @BindView(R.id.btnDone1)
    ImageView btnDone1;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.choose_limit)
    TextView chooseLimit;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtHint)
    TextView txtHint;

    @BindView(R.id.txt_skip)
    TextView txt_skip;

    @BindView(R.id.careerLayout)
    LinearLayout careerLayout;

    @BindView(R.id.etCareer)
    EditText etCareer;

    /**
     * The attribute being edited. In sign-up mode it is reassigned on every step forward or back,
     * and loadData, btnBackClick and btnDoneClick all branch on it against Constant keys.
     */
    private String type;
    /**
     * A comma-separated preselection that loadData parses. Going forward resets it to "", and
     * going back reloads it from preferences.
     */
    private String selection;
    private ProfileEditProfileSelectionAdapter profileEditProfileSelectionAdapter;
    /**
     * Set from the intent, and chooses between the sign-up step flow and the plain edit-and-return
     * flow in every handler.
     */
    private boolean follow_signup_steps;
    /**
     * loadData replaces this list on each call, so values from an earlier step never carry over.
     */
    private ArrayList<String> selected = new ArrayList<>();

    /**
     * Each call stacks one more NotificationView inside fragmentContainer, and initView receives
     * the container together with the title and message.
     */
    public void showNotification(String id, String title, String msg) {
        NotificationView notificationView=new NotificationView(this);
        fragmentContainer.addView(notificationView);
        notificationView.initView(fragmentContainer,title,msg);
    }

    /**
     * Registered in onResume and unregistered in onPause, so it is active only while the screen is
     * in the foreground.
     */
    private BroadcastReceiver CustomNotificationView= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNotification(intent.getStringExtra("id"),intent.getStringExtra("title"),intent.getStringExtra("msg"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profileeditselectionactivity);
        ButterKnife.bind(this);

        // Sign-up mode below hides Back as well, so this extra matters only outside that mode.
        if(getIntent() != null && getIntent().getBooleanExtra(Constant.HIDE_BACK_ICON,false))
            btnBack.setVisibility(View.GONE);
        type = getIntent().getStringExtra(Constant.TITLENAME);
        follow_signup_steps = getIntent().getBooleanExtra(Constant.FOLLOW_SIGNUP_STEPS, false);

        selection = getIntent().getStringExtra(Constant.Selection);

        // Sign-up mode writes IS_LOGIN false here, and only a successful final profile update
        // writes it back to true. Done starts hidden until the adapter callback reports a pick.
        if (follow_signup_steps) {
            PreferenceConnector.writeBoolean(this, "IS_LOGIN", false);
            btnDone.setVisibility(View.INVISIBLE);
            btnBack.setVisibility(View.GONE);
        }
        txt_skip.setVisibility(View.GONE);
        loadData();

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnDoneClick();
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBackClick();
            }
        });
        btnDone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnDoneClick();
            }
        });

    }

    /**
     * Builds a new adapter on every call, so switching steps throws away the old rows. It parses
     * selection, picks the asset list for the current type and re-attaches the listeners.
     */
    private void loadData() {
        profileEditProfileSelectionAdapter = new ProfileEditProfileSelectionAdapter(this);
        listview.setAdapter(profileEditProfileSelectionAdapter);

        txtTitle.setText(type);
        chooseLimit.setVisibility(View.GONE);
        selected = new ArrayList<>();
        if (selection != null) {
            // Entries are trimmed and blanks are dropped, so "a, ,b " becomes [a, b] and "" adds
            // nothing.
            String arr[] = selection.split(",");
            if (arr != null && arr.length > 0) {
                for (int i = 0; i < arr.length; i++) {
                    String val = arr[i].trim().toString();
                    if (val.length() > 0)
                        selected.add(val);
                }
            }
        }

        // type must be non-null, since a missing TITLENAME extra throws here. MyBackground and
        // Languages allow two picks (third argument); an unmatched type leaves the list empty.
        if (type.equals(Constant.MyBackground)) {
            profileEditProfileSelectionAdapter.addData(getData("mybackground_array"), selected, 2, true, true, follow_signup_steps);
            txtHint.setText("Your Arab background");
            txtHint.setVisibility(View.GONE);
        } else if (type.equals(Constant.Height)) {
            profileEditProfileSelectionAdapter.addData(getData("height_array"), selected, 1, false, false, follow_signup_steps);
        } else if (type.equals(Constant.Drink)) {
            profileEditProfileSelectionAdapter.addData(getData("drink_array"), selected, 1, false, false, follow_signup_steps);
        } else if (type.equals(Constant.Smoke)) {
            profileEditProfileSelectionAdapter.addData(getData("smoke_array"), selected, 1, false, false, follow_signup_steps);
        } else if (type.equals(Constant.Vape)) {
            profileEditProfileSelectionAdapter.addData(getData("vape_array"), selected, 1, false, false, follow_signup_steps);
        } else if (type.equals(Constant.LookingFor)) {
            profileEditProfileSelectionAdapter.addData(getData("looking_for_array"), selected, 1, false, false, follow_signup_steps);
            txtHint.setVisibility(View.GONE);
        } else if (type.equals(Constant.Astrological)) {
            txt_skip.setVisibility(View.GONE);
            profileEditProfileSelectionAdapter.addData(getData("astrological_array"), selected, 1, false, false, follow_signup_steps);
            txtHint.setVisibility(View.GONE);
        } else if (type.equals(Constant.EducationLevel)) {
            profileEditProfileSelectionAdapter.addData(getData("education_names_array"), selected, 1, false, false, follow_signup_steps);
        } else if (type.equals(Constant.My_Gender)) {
            profileEditProfileSelectionAdapter.addData(getData("gender"), selected, 1, false, false, follow_signup_steps);
        } else if (type.equals(Constant.Religion)) {
            profileEditProfileSelectionAdapter.addData(getData("religion_array"), selected, 1, false, false, follow_signup_steps);
        } else if (type.equals(Constant.Language)) {
            profileEditProfileSelectionAdapter.addData(getData("languages_array"), selected, 2, false, false, follow_signup_steps);
        } else if (type.equals(Constant.CountryBorn)) {
            // CountryBorn is the only single-pick type besides MyBackground that passes true as
            // the fourth flag.
            profileEditProfileSelectionAdapter.addData(getData("country_array"), selected, 1, true, false, follow_signup_steps);
        } else if (type.equals(Constant.Personality)) {
            profileEditProfileSelectionAdapter.addData(getData("personality_array"), selected, 1, false, false, follow_signup_steps);
        }

        // The lambda's own type parameter hides the field. A value of "-1" hides Done, "1" shows
        // it, and any other value leaves it as it is.
        profileEditProfileSelectionAdapter.setItemClickCallback(new OnClickCallback<String, String, String, Integer>() {
            @Override
            public void onClickCallBack(String content, String code, String type, Integer position) {
                if (type.equals("-1")) {
                    btnDone.setVisibility(View.INVISIBLE);
                } else if (type.equals("1")) {
                    btnDone.setVisibility(View.VISIBLE);
                }
            }
        });

        // etCareer lives as long as the activity, so each loadData call adds one more watcher. All
        // of them set the same visibility, so the outcome does not change.
        etCareer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e(TAG, "afterTextChanged: " + editable.getFilters().length);
                // More than two characters shows the second Done: "abc" shows it, and "ab" or an
                // empty field hides it.
                if (etCareer.getText().toString().length() > 2) {
                    btnDone1.setVisibility(View.VISIBLE);
                } else {
                    btnDone1.setVisibility(View.INVISIBLE);
                }
            }
        });

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSkipClick();
            }
        });
    }

    /**
     * The hardware back key is routed through btnBackClick, so in sign-up mode it goes back one
     * step instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        btnBackClick();
    }

    /**
     * In sign-up mode it moves to the previous step and preselects the answer stored for that
     * step. From MyBackground it finishes the screen. Astrological, the last step, goes back to
     * LookingFor, and a type outside the sequence just reloads the same list.
     */
    private void btnBackClick() {
        if (follow_signup_steps) {
            // Done is shown right away because the step being reloaded already has a stored
            // answer.
            btnDone.setVisibility(View.VISIBLE);
            if (type.equals(Constant.MyBackground)) {
                finish();
                return;
            } else if (type.equals(Constant.Height)) {
                selection = PreferenceConnector.readString(this, Constant.MyBackground, "");
                type = Constant.MyBackground;
            } else if (type.equals(Constant.Drink)) {
                selection = PreferenceConnector.readString(this, Constant.Height, "");
                type = Constant.Height;
            } else if (type.equals(Constant.Smoke)) {
                selection = PreferenceConnector.readString(this, Constant.Drink, "");
                type = Constant.Drink;
            } else if (type.equals(Constant.Vape)) {
                selection = PreferenceConnector.readString(this, Constant.Smoke, "");
                type = Constant.Smoke;
            } else if (type.equals(Constant.LookingFor)) {
                selection = PreferenceConnector.readString(this, Constant.Vape, "");
                type = Constant.Vape;
            } else if (type.equals(Constant.Astrological)) {
                selection = PreferenceConnector.readString(this, Constant.LookingFor, "");
                type = Constant.LookingFor;
            }
            loadData();
        } else {
            finish();
        }
    }

    /**
     * In sign-up mode it sends the answers stored so far, blank for any step not reached, straight
     * to updateProfile. Otherwise it broadcasts the selection and closes, the same as Done does.
     */
    private void btnSkipClick() {
        if (follow_signup_steps) {

            String tmpBackground = PreferenceConnector.readString(this, Constant.MyBackground, "");
            String tmpHeight = PreferenceConnector.readString(this, Constant.Height, "");
            String tmpDrink = PreferenceConnector.readString(this, Constant.Drink, "");
            String tmpSmoke = PreferenceConnector.readString(this, Constant.Smoke, "");
            String tmpVape = PreferenceConnector.readString(this, Constant.Vape, "");
            String tmpLookingFor = PreferenceConnector.readString(this, Constant.LookingFor, "");
            String tmpAstrological = PreferenceConnector.readString(this, Constant.Astrological, "");


            JSONObject jsonObject = new JSONObject();
            try {

                // Uses the first space-separated token with dots turned into apostrophes, so "5.8
                // x" gives "5'8". An empty stored height gives "" and the height key is left out.
                String newVal = tmpHeight.split(" ")[0].replace(".", "'");
                if (newVal.length() > 0)
                    jsonObject.put("height", newVal);
                // Fields this flow never asks about are sent as empty strings.
                jsonObject.put("education", "");
                jsonObject.put("religion", "");
                jsonObject.put("languages", "");
                jsonObject.put("drink_pref", tmpDrink);
                jsonObject.put("smoke_pref", tmpSmoke);
                jsonObject.put("vape_pref", tmpVape);
                jsonObject.put("instagram", "");
                jsonObject.put("tiktok", "");
                jsonObject.put("snapchat", "");
                jsonObject.put("personality", "");
                jsonObject.put("looking_for", tmpLookingFor);
                jsonObject.put("country_born", "");
                jsonObject.put("background", tmpBackground);
                jsonObject.put("astrological_sign", tmpAstrological);

                // The progress dialog shown here is dismissed in both the response and the failure
                // callbacks.
                Constant.showProgress(this);
                updateProfile(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The list reloads at once, while the request is still in flight.
            loadData();
        } else {
            // setPackage keeps the broadcast inside this app. onBackPressed then reaches
            // btnBackClick, which calls finish because sign-up mode is off.
            Intent intent = new Intent(getPackageName() + ".profileEditProfileSelection");
            intent.setPackage(getPackageName());
            intent.putExtra(Constant.SelectionData, profileEditProfileSelectionAdapter.getSelection());
            intent.putExtra(Constant.TITLENAME, type);
            sendBroadcast(intent);
            onBackPressed();
        }
    }

    /**
     * In sign-up mode it ignores Done while nothing is selected, except on the MyBackground step.
     * It then stores the selection under the current type's key and moves type to the next step.
     */
    private void btnDoneClick() {
        if (follow_signup_steps) {
            if (!type.equals(Constant.MyBackground) && profileEditProfileSelectionAdapter.getSelection().length() == 0) {
                return;
            }
            selection = "";
            follow_signup_steps = true;
            // Done stays hidden for the next step until the adapter callback reports "1".
            btnDone.setVisibility(View.GONE);

            // On the last step the list is not reloaded, because updateProfile's success handler
            // opens the splash screen and finishes.
            boolean isSave = false;
            if (type.equals(Constant.Astrological)) {
                isSave = true;
            }
            if (type.equals(Constant.MyBackground)) {
                PreferenceConnector.writeString(this, Constant.MyBackground, profileEditProfileSelectionAdapter.getSelection());
                type = Constant.Height;
            } else if (type.equals(Constant.Height)) {
                PreferenceConnector.writeString(this, Constant.Height, profileEditProfileSelectionAdapter.getSelection());
                type = Constant.Drink;
            } else if (type.equals(Constant.Drink)) {
                PreferenceConnector.writeString(this, Constant.Drink, profileEditProfileSelectionAdapter.getSelection());
                type = Constant.Smoke;
            } else if (type.equals(Constant.Smoke)) {
                PreferenceConnector.writeString(this, Constant.Smoke, profileEditProfileSelectionAdapter.getSelection());
                type = Constant.Vape;
            } else if (type.equals(Constant.Vape)) {
                PreferenceConnector.writeString(this, Constant.Vape, profileEditProfileSelectionAdapter.getSelection());
                type = Constant.LookingFor;
            } else if (type.equals(Constant.LookingFor)) {
                PreferenceConnector.writeString(this, Constant.LookingFor, profileEditProfileSelectionAdapter.getSelection());
                type = Constant.Astrological;
            } else if (type.equals(Constant.Astrological)) {

                // The astrological answer is written first so that the read-back below includes it
                // along with the six earlier answers.
                PreferenceConnector.writeString(this, Constant.Astrological, profileEditProfileSelectionAdapter.getSelection());

                String tmpBackground = PreferenceConnector.readString(this, Constant.MyBackground, "");
                String tmpHeight = PreferenceConnector.readString(this, Constant.Height, "");
                String tmpDrink = PreferenceConnector.readString(this, Constant.Drink, "");
                String tmpSmoke = PreferenceConnector.readString(this, Constant.Smoke, "");
                String tmpLookingFor = PreferenceConnector.readString(this, Constant.LookingFor, "");
                String tmpVape = PreferenceConnector.readString(this, Constant.Vape, "");
                String tmpAstrological = PreferenceConnector.readString(this, Constant.Astrological, "");

                JSONObject jsonObject = new JSONObject();
                try {

                    // Same height conversion as in btnSkipClick, for example "5.8 x" becomes
                    // "5'8".
                    String newVal = tmpHeight.split(" ")[0].replace(".", "'");
                    if (newVal.length() > 0)
                        jsonObject.put("height", newVal);
                    jsonObject.put("education", "");
                    jsonObject.put("religion", "");
                    jsonObject.put("languages", "");
                    jsonObject.put("drink_pref", tmpDrink);
                    jsonObject.put("smoke_pref", tmpSmoke);
                    jsonObject.put("vape_pref", tmpVape);
                    jsonObject.put("instagram", "");
                    jsonObject.put("tiktok", "");
                    jsonObject.put("snapchat", "");
                    jsonObject.put("personality", "");
                    jsonObject.put("looking_for", tmpLookingFor);
                    jsonObject.put("country_born", "");
                    jsonObject.put("background", tmpBackground);
                    jsonObject.put("astrological_sign", tmpAstrological);

                    Constant.showProgress(this);
                    updateProfile(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!isSave)
                loadData();
        } else {
            // Same broadcast-and-close path as skip outside sign-up mode.
            Intent intent = new Intent(getPackageName() + ".profileEditProfileSelection");
            intent.setPackage(getPackageName());
            intent.putExtra(Constant.SelectionData, profileEditProfileSelectionAdapter.getSelection());
            intent.putExtra(Constant.TITLENAME, type);
            sendBroadcast(intent);
            onBackPressed();
        }
    }

    /**
     * Reads assets/data/<name>.json and returns the strings in its array stored under the key
     * <name>, so "drink_array" reads the "drink_array" array of data/drink_array.json. A missing
     * file or key throws inside the try block, is logged and gives back an empty list.
     */
    public ArrayList<String> getData(String name) {
        ArrayList<String> country = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(name));
            JSONArray jarr = obj.optJSONArray("" + name);
            for (int i = 0; i < jarr.length(); i++) {
                country.add(jarr.getString(i));
            }
        } catch (Exception e) {
            Log.e(TAG, "getData: " + e.getMessage());
        }
        return country;
    }

    /**
     * Reads available() bytes with a single read and decodes them as UTF-8. An IOException gives
     * back "", which makes getData's JSONObject constructor throw.
     */
    public String loadJSONFromAsset(String name) {
        String json = "";
        try {
            InputStream is = getAssets().open("data/" + name + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }
        return json;
    }

    /**
     * Posts the JSON with the headers from Constant.getheader. A response with a body marks
     * IS_LOGIN true, stores the returned profile, opens the splash screen and finishes this
     * screen. A response without a body only dismisses the progress, and IS_LOGIN stays false.
     */
    public void updateProfile(JSONObject jsonObject) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        retrofitInterface.updateProfile(Constant.getheader(getApplicationContext()), body).enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if (response != null && response.body() != null) {
                    PreferenceConnector.writeBoolean(ProfileEditSelectionActivity.this, "IS_LOGIN", true);
                    Constant.setProfile(ProfileEditSelectionActivity.this, response.body());
                    Intent intent = new Intent(ProfileEditSelectionActivity.this, SplashScreenActivity.class);
                    startActivity(intent);
                    finish();
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                // The failure message is shown to the user as a short toast, and the screen stays
                // on the current step.
                Toast.makeText(ProfileEditSelectionActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(CustomNotificationView,new IntentFilter(Constant.CUSTOMNOTIFICATIONVIEW));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This must pair with the registration in onResume, because unregisterReceiver throws for
        // a receiver that is not registered.
        unregisterReceiver(CustomNotificationView);
    }
}
