/*
 * Collects the app's shared string keys, tab indices and product ids together with static helpers
 * and process-wide mutable state such as the cached profile, the single progress dialog and four
 * load flags. Profile and prompt data are stored in preferences through PreferenceConnector as
 * Gson JSON and read back into model objects. setProfile writes the profile JSON and the "image"
 * key, which getProfile, checkCurrentUser and the two field checks later read. The prompt helpers
 * compare the stored prompt list with the stored answer list. Other helpers launch social profile
 * links, parse dates and ages, and send broadcasts whose action strings are defined here.
 */
package com.cynetor.migenteandroid.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.model.AllPromptAnswerModel;
import com.cynetor.migenteandroid.model.MessagedMatches;
import com.cynetor.migenteandroid.model.Profile_images;
import com.cynetor.migenteandroid.model.Prompt;
import com.cynetor.migenteandroid.model.Prompt_answers;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.model.WhoLikeMe;
import com.cynetor.migenteandroid.preference.PreferenceConnector;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

public class Constant {
    public static final String refresh_profile_change_list = "refresh_profile_change_list";
    public static final String USERNAME = "USERNAME";
    public static final String UID = "UID";
    public static final String USER_ID = "USER_ID";
    public static final String LIKE_TYPE = "LIKE_TYPE";
    public static final String LIKE_LIST = "LIKE_LIST";
    public static final String PLAY_SONG = "PLAY_SONG";
    public static final String MSG_TYPE = "MSG_TYPE";
    public static final String IMAGE = "IMAGE";
    public static final String POS = "POS";
    public static final String MATCHID = "MATCHID";
    public static final String MAIL_SUPPORT = "support@sample-app.example";
    public static final String FROM_NOTIFICATION = "FROM_NOTIFICATION";
    public static final String MATCH_LIST = "MATCH_LIST";
    public static final String RELOAD_USER_INFO = "RELOAD_USER_INFO";
    public static final String SEE_ALLPROFILE_OTHERGENDER = "SEE_ALLPROFILE_OTHERGENDER";
    private static final String TAG = "Constant";
    /**
     * Four load flags shared across the process. setEmptyView resets all of them to false at once.
     */
    public static boolean loadComplate1 = false, loadComplate2 = false, loadComplate3 = false, loadComplate4 = false;
    public static String BESTIES_SELECTION = "BESTIES_SELECTION";
    public static String NEW_MSG_NOTIFICATIONVIEW = "NEW_MSG_NOTIFICATIONVIEW";
    /**
     * Tab indices run from 0 to 3. Code that selects a tab compares against them, so they must
     * stay distinct.
     */
    public static int MOST_ELIGIBLE = 0,
            RECENTLY_ONLINE = 1,
            NEARBY = 2,
            VIEWED_YOU = 3;
    /**
     * Index of the currently selected explore tab. It starts on the first tab, 0.
     */
    public static int explorTabPos = 0;
    public static final String MAIL_WINGMAN = "support@sample-app.example";
    public static int playmusic;
    public static String HIDE_BACK_ICON = "HIDE_BACK_ICON";
    public static String ONETIME_DIALOG = "ONETIME_DIALOG";
    public static String NEW_USER = "NEW_USER";
    public static String BASE_URL = "https://api.sample-app.example/";

    public static String My_Gender = "My Gender";
    public static String Custom_Gender = "Custom Gender";
    public static String Personality = "My Personality";
    public static String MyBackground = "Cultural Background";
    public static String CountryBorn = "Born";
    public static String Religion = "Religion";
    public static String Height = "Height";
    public static String Vape = "Vape";
    public static String Smoke = "Cannabis";
    public static String Drink = "Drink";
    public static String Career = "Career";
    public static String Besties = "Besties";
    public static String LookingFor = "Intention";
    public static String EducationLevel = "Education Level";
    public static String Astrological = "Astrological sign";
    public static String Language = "Languages";

    public static String SelectionData = "SelectionData";
    public static String TITLENAME = "TitleName";
    public static String FRAGMENTTYPE = "FRAGMENTTYPE";

    public static String RECV_MSG_BROADCAST = "RECV_MSG_BROADCAST";
    public static String FOLLOW_SIGNUP_STEPS = "FOLLOW_SIGNUP_STEPS";
    /**
     * The single progress dialog shared by showProgress and dismissProgress. It is null whenever
     * no dialog is held.
     */
    public static Dialog dialog;
    public static String REFRESH_TAB = "REFRESH_TAB";
    public static String SHOW_ALL_PROFILE = "SHOW_ALL_PROFILE";

    public static String ANTHEM_SELECT_SONG = "https://api.music.apple.com/v1/catalog/us/playlists/pl.f4d106fed2bd41149aaacabb233eb5eb/tracks";
    public static String ANTHEM_SEARCH_SONG = "https://api.music.apple.com/v1/catalog/us/search?term=";
    public static String CHAT_SERVER_URL = "https://chat-server.example:13161";

    public static String AMAZON_URL = "https://s3.amazonaws.com/";
    public static String AMAZON_BUCKET = "mi-gente-profile-pictures";
    public static String AMAZON_POOL_ID = "YOUR_COGNITO_IDENTITY_POOL_ID";
    public static String Selection = "Selection";
    /**
     * A process-wide profile object, created empty at class load. It is separate from userProfile.
     */
    public static UserData userData = new UserData();
    public static String REMOVE_POSITION = "REMOVE_POSITION";
    public static String REMOVE_TYPE_LIKE = "REMOVE_TYPE_LIKE";
    public static String REFRESH_RANDOMUSER_LIST = "RefreshRandomUser";
    public static String REMOVE_TYPE = "REMOVE_TYPE";
    public static String UNREAD_MSG_COUNT = "UNREAD_MSG_COUNT";
    public static String SWITCH_TO_MESSAGES = "SWITCH_TO_MESSAGES";

    public static String IS_WHOLIKE_ME_USER = "IS_WHOLIKE_ME_USER";
    public static String REMOVE_WHOLIKEME_USER = "REMOVE_WHOLIKEME_USER";
    public static String WHO_LIKE_ME_COUNT = "WHO_LIKE_ME_COUNT";
    public static String IS_RADAR_USER = "IS_RADAR_USER";
    public static String IS_EXPLORE_USER = "IS_EXPLORE_USER";

    /**
     * Cached matches object held between screens through the static getter and setter below. It is
     * null until setMessagedMatches is called.
     */
    public static MessagedMatches messagedMatches;


    public static final String isLoginUser = "isLoginUser";
    public static final String isProfile = "isProfile";
    public static final String isBestieUser = "isBestieUser";
    public static final String refresh_Bestie_list = "refresh_Bestie_list";
    public static int hiddenView;
    public static final String CHANGE_BUTTON = "CHANGE_BUTTON";

    public static MessagedMatches getMessagedMatches() {
        return messagedMatches;
    }

    public static void setMessagedMatches(MessagedMatches messagedMatches) {
        Constant.messagedMatches = messagedMatches;
    }


    /**
     * Replaced by setProfile on every save, so it holds the last profile that was written and not
     * a copy loaded from preferences.
     */
    public static UserData userProfile = new UserData();
    public static String support_mail = "support@sample-app.example";

    public static String CUSTOMNOTIFICATIONVIEW = "CustomNotificationView";
    public static String SeeAllProfile = "SeeAllProfile";
    public static String removeViewToYouBroadcastReceiver = "removeViewToYouBroadcastReceiver";
    /**
     * Shared mutable list that every caller reads and writes. It starts empty.
     */
    public static ArrayList<WhoLikeMe> whoLikeMeData = new ArrayList<>();

    /**
     * Store product ids for the boost and supreme plans. Purchase lookups must match these strings
     * exactly.
     */
    public static final String SKU_1WEEKBOOST = "com.cynetor.android.boost.weekly";
    public static final String SKU_1MONTHBOOST = "com.cynetor.android.boost.monthly";
    public static final String SKU_1WEEKSUPREME = "com.cynetor.android.supreme.weekly";
    public static final String SKU_1MONTHSUPREME = "com.cynetor.android.supreme.monthly";
    public static final String SKU_3MONTHSSUPREME = "com.cynetor.android.supreme.3months";


    /**
     * Clears all four load flags so the screens that track them start loading again.
     */
    public static void setEmptyView() {
        loadComplate1 = false;
        loadComplate2 = false;
        loadComplate3 = false;
        loadComplate4 = false;
    }






    public static void openInstagram(Activity activity,String instagramid){
        // Strips every "@" and the surrounding whitespace so a handle typed with or without "@"
        // builds the same profile path.
        Uri uri = Uri.parse("https://instagram.com/" + instagramid.replace("@","").trim());
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Restricting the intent to the Instagram package opens the profile in that app when it is
        // installed.
        likeIng.setPackage("com.instagram.android");

        try {
            activity.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            // If no activity handles the package-restricted intent, the same link is sent again
            // without a package, so any browser can open it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    uri));
        }
    }

    public static void openTiktokProfile(Activity activity, String tikTokUserName){
        try {
            // Any "@" characters are removed first and then a single one is prefixed. For example,
            // "@@name " becomes "@name" in the path.
            Uri uri = Uri.parse("https://tiktok.com/" + "@"+tikTokUserName.replace("@","").trim());
            Intent profileIntent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(profileIntent);
        }catch (ActivityNotFoundException e){
            Log.e(TAG, "openTiktokProfile: "+e.getMessage() );
        }
    }

    public static void openSnapchatProfile(Activity activity, String instagramid){
        try {
            // The handle has its "@" characters removed and is trimmed before it is appended to
            // the path.
            Uri uri = Uri.parse("https://www.snapchat.com/" + instagramid.replace("@","").trim());
            Intent profileIntent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(profileIntent);
        }catch (ActivityNotFoundException e){
            Log.e(TAG, "openSnapchatProfile: "+e.getMessage() );
        }
    }

    // Adds a prompt-only entry for every prompt answer not yet attached to a profile image.
    public static UserData setupPrompt(UserData data_, boolean isRedordata) {
        // Works on a copy of the image list, so entries are appended to the new list rather than
        // to the list the caller's object held. When there are no images, it starts from an empty
        // list.
        ArrayList<Profile_images> profilePic = new ArrayList<Profile_images>();
        if (data_.getProfile_images() != null) {
            profilePic = new ArrayList<Profile_images>(data_.getProfile_images());
        }
        // When the flag is false no prompt entries are added, but the copied or empty list still
        // replaces the images below.
        if (isRedordata) {
            if (data_.getPrompt_answers() != null) {
                for (int i = 0; i < data_.getPrompt_answers().size(); i++) {
                    boolean isFoundImg = false;
                    // Scans every image for an attached answer with the same id. The scan runs to
                    // the end even after a match is found.
                    for (int k = 0; k < profilePic.size(); k++) {
                        if (profilePic.get(k).getPrompt_answers() != null) {
                            // Images that have no attached prompt answer are skipped, so only
                            // attached answers are matched against by id.
                            if (profilePic.get(k).getPrompt_answers().getId().equals(data_.getPrompt_answers().get(i).getId())) {
                                isFoundImg = true;
                            }
                        }
                    }
                    // Example: answers with ids A and B, and one image carrying answer A. Only B
                    // gets a new prompt-only entry, which is placed after all the images.
                    if (!isFoundImg) {
                        Profile_images picdata = new Profile_images();
                        picdata.setPromptFound(true);
                        // Builds a new answer object field by field rather than attaching the
                        // source answer object.
                        Prompt_answers prompt_ans = new Prompt_answers();
                        prompt_ans.setId(data_.getPrompt_answers().get(i).getId());
                        prompt_ans.setAnswer(data_.getPrompt_answers().get(i).getAnswer());
                        prompt_ans.setCreatedAt(data_.getPrompt_answers().get(i).getCreatedAt());
                        prompt_ans.setUpdatedAt(data_.getPrompt_answers().get(i).getUpdatedAt());
                        prompt_ans.setDeletedAt(data_.getPrompt_answers().get(i).getDeletedAt());
                        prompt_ans.setPrompt_id(data_.getPrompt_answers().get(i).getPrompt_id());
                        prompt_ans.setUser_id(data_.getPrompt_answers().get(i).getUser_id());
                        picdata.setPrompt_answers(prompt_ans);
                        profilePic.add(picdata);
                    }
                }
            }
        }
        // The returned object is the same one passed in, now holding the rebuilt list.
        data_.setProfile_images(profilePic);
        return data_;
    }

    public static void saveAllAnswerPrompts(Context context,ArrayList<AllPromptAnswerModel> promptDataArrayList) {
        // Serialises the whole list to JSON under one key, replacing any earlier stored list.
        PreferenceConnector.writeString(context, "ALL_ANSWER_PROMPTS", new Gson().toJson(promptDataArrayList));
    }

    public static ArrayList<AllPromptAnswerModel> getAllAnswerPrompts(Context context) {
        String promptprefdata = PreferenceConnector.readString(context, "ALL_ANSWER_PROMPTS", "");

        ArrayList<AllPromptAnswerModel> promptData = new ArrayList<AllPromptAnswerModel>();
        // No stored value means an empty list is returned.
        if (promptprefdata.length() > 0) {
            Type type = new TypeToken<ArrayList<AllPromptAnswerModel>>() {
            }.getType();
            Gson gson = new Gson();
            promptData = gson.fromJson(promptprefdata, type);
        }

        // Gson can yield null for JSON such as "null", so an empty list is substituted. Callers
        // never receive null.
        if(promptData == null){
            promptData = new ArrayList<>();
        }
        return promptData;
    }

    public static void savePromptsQuestion(Context context,ArrayList<Prompt> promptDataArrayList) {
        // Stores the full list of prompt questions as JSON. getPromptsQuestionData and
        // getPrompQuestion both read this key.
        PreferenceConnector.writeString(context, "PROMPTS_PREFERENCE_QUESTION", new Gson().toJson(promptDataArrayList));
    }

    public static ArrayList<Prompt> getPromptsQuestionData(Context context) {

        ArrayList<Prompt> promptData = new ArrayList<Prompt>();
        // Parses the stored questions, falling back to an empty list when nothing is stored or the
        // JSON decodes to null.
        String promptprefdata = PreferenceConnector.readString(context, "PROMPTS_PREFERENCE_QUESTION", "");
        if (promptprefdata.length() > 0) {
            Type type = new TypeToken<ArrayList<Prompt>>() {
            }.getType();
            Gson gson = new Gson();
            promptData = gson.fromJson(promptprefdata, type);
            if(promptData == null) {
                promptData = new ArrayList<Prompt>();
            }
        }

        ArrayList<AllPromptAnswerModel> promptAnswerData = new ArrayList<AllPromptAnswerModel>();
        // Loads the answered prompts from their own key so they can be compared with the
        // questions.
        promptAnswerData.addAll(Constant.getAllAnswerPrompts(context));
        ArrayList<Prompt> selectquestionPrompt = new ArrayList<Prompt>();

        // Keeps only the questions that have no stored answer, preserving their stored order. For
        // example, with questions A, B and C and an answer whose prompt_id is B, the result is A
        // and C.
        for (int i = 0; i < promptData.size(); i++) {
            boolean isFound = true;
            for (int j = 0; j < promptAnswerData.size(); j++) {
                // Matching is by the answer's prompt_id against the question id. A null prompt_id
                // on a stored answer throws here.
                if(promptAnswerData.get(j).getPrompt_id().equals(promptData.get(i).getId())){
                    isFound = false;
                }
            }
            if(isFound){
                selectquestionPrompt.add(promptData.get(i));
            }
        }

        return selectquestionPrompt;
    }

    /**
     * Looks up a stored question's text by id. It returns "" when nothing is stored or no id
     * matches.
     */
    public static String getPrompQuestion(Context context,String id) {

        ArrayList<Prompt> promptData = new ArrayList<Prompt>();
        String promptprefdata = PreferenceConnector.readString(context, "PROMPTS_PREFERENCE_QUESTION", "");
        if (promptprefdata.length() > 0) {
            Type type = new TypeToken<ArrayList<Prompt>>() {
            }.getType();
            Gson gson = new Gson();
            promptData = gson.fromJson(promptprefdata, type);
            if(promptData == null) {
                promptData = new ArrayList<Prompt>();
            }
        }

        String promptQuestion = "";

        if(promptData != null){
            if(promptData.size() > 0){
                for (int i = 0; i < promptData.size(); i++) {
                    // Stops at the first question whose id matches, so if ids repeat, the earlier
                    // entry's text wins.
                    if(promptData.get(i).getId().equals(id)){
                        promptQuestion = promptData.get(i).getText();
                        break;
                    }
                }
            }

        }
        return promptQuestion;
    }


    public static Date getDate(String strDate) {
        try {
            // Expects UTC timestamps with milliseconds and a literal Z, for example
            // "...T10:20:30.123Z". The time zone is set to UTC so the parsed instant is not
            // shifted by the device zone.
            SimpleDateFormat currFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            currFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = currFormat.parse(strDate);
            return date;

        } catch (ParseException e) {
            // An unparseable string yields the current time instead of an error, so callers cannot
            // tell a bad value from "now".
            return new Date();
        }
    }

    public static UserData getProfile(Activity act) {

        // Returns null when no profile has been saved or the stored JSON decodes to null.
        // Otherwise it returns a fresh object decoded from preferences.
        String prefdata = PreferenceConnector.readString(act, "PROFILE_DATA", "");

        UserData userData;
        if (prefdata != null && !prefdata.equals("")) {
            // Reads the same key a second time with the first result as the default, which gives
            // the same string back.
            prefdata = PreferenceConnector.readString(act, "PROFILE_DATA", prefdata);
            Type type = new TypeToken<UserData>() {
            }.getType();
            Gson gson = new Gson();

            userData = gson.fromJson(prefdata, type);
            if (userData != null) {
                return userData;
            } else {
                return null;
            }

        }
        return null;
    }

    public static void setProfile(Activity act, UserData data) {

        if (data != null) {
            // Sorts a copy of the image list by place, ascending, and puts the copy back on data.
            ArrayList<Profile_images> profile_images = new ArrayList<>(data.getProfile_images());
            Collections.sort(profile_images, new Comparator<Profile_images>() {
                @Override
                public int compare(Profile_images lhs, Profile_images rhs) {
                    // Sorts by subtracting places. For example, places 3 and 1 give 2, so the
                    // image with place 1 comes first.
                    return lhs.getPlace() - rhs.getPlace();
                }
            });
            data.setProfile_images(profile_images);

            // Updates the shared in-memory profile before persisting it, so both hold the same
            // object's data.
            userProfile = data;

            // The full JSON is what getProfile reads back. The separate keys below store single
            // fields for direct reads elsewhere.
            PreferenceConnector.writeString(act, "PROFILE_DATA", new Gson().toJson(data));
            PreferenceConnector.writeString(act, "USER_ID", data.getUser_id());
            // Concatenating with "" turns a null value into the text "null" rather than storing
            // null.
            PreferenceConnector.writeString(act, "name", "" + data.getName());
            PreferenceConnector.writeString(act, "custom_gender", "" + data.getCustomgender());
            PreferenceConnector.writeString(act, "intrested_in", "" + data.getInterested_in());
            if(data.getProfile_images() != null && data.getProfile_images().size() > 0){
                // Because the list was just sorted, the stored image is the URL of the image with
                // the lowest place.
                PreferenceConnector.writeString(act, "image", data.getProfile_images().get(0).getImage_url());
            } else {
                PreferenceConnector.writeString(act, "image", "");
            }
            // Gender is written only when it is non-empty, so an earlier saved gender remains when
            // the new one is blank.
            if (data.getGender() != null && data.getGender().length() > 0) {
                PreferenceConnector.writeString(act, "gender", data.getGender());
            }
        }

    }

    /**
     * Returns false when no profile is stored. Otherwise it is true when the given id equals the
     * stored user id.
     */
    public static boolean checkCurrentUser(Activity context, String userID) {

        UserData data = getProfile(context);
        if (data != null) {
            // The given id must not be null, because equals is called on it.
            if (userID.equals(data.getUser_id())) {
                return true;
            }

            if (data.getProfile_images() != null) {
                if (data.getProfile_images().size() > 0) {
                    for (int i = 0; i < data.getProfile_images().size(); i++) {
                        // Also true when one of the stored profile's images has the given id. A
                        // null image id throws.
                        if (data.getProfile_images().get(i).getImage_id().equals(userID)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the stored API header string, or "" if none has been saved.
     */
    public static String getheader(Context activity) {

        String prefdata = PreferenceConnector.readString(activity, "API_HEADER", "");

        return prefdata;
    }


    public static void showProgress(Activity act) {
        // Dismisses any earlier shared dialog before replacing it, so only one progress dialog is
        // shown at a time.
        dismissProgress();
        dialog = new Dialog(act);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.progresdialog);
        // The dialog cannot be cancelled by the user, so it stays until dismissProgress is called.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Safe to call when no dialog is held. Errors from dismissing are logged and ignored.
     */
    public static void dismissProgress() {

        try {

            if (dialog != null) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        } catch (IllegalArgumentException e) {
            Log.e("dismissProgress", "dismissProgress: ");
        } catch (Exception e2) {
            Log.e("dismissProgress", "dismissProgress: ");
        } finally {
            // The finally block always clears the shared reference, even when dismiss throws, so
            // the next showProgress starts from null.
            dialog = null;
            Log.e("dismissProgress", "dismissProgress: ");
        }
    }

    public static void show_custom_AlertDialog(Context ctx, String action, String text, Boolean iseditable) {
        final AlertDialog dialog = new AlertDialog.Builder(ctx).create();

        dialog.setTitle("Alert!");
        dialog.setMessage(text);
        // The OK button closes the dialog. When the action is exactly "Finish", it first finishes
        // the context, which must then be an Activity.
        dialog.setButton("OK", (dialogInterface, id) -> {

            if (action.equals("Finish")) {
                ((Activity) ctx).finish();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports true only when an active network exists and that network is connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public static int getAge(String dob) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        Date temp = null;
        try {
            // On a parse failure temp stays null and the method returns 0 rather than throwing.
            temp = formatter.parse(dob);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (temp == null) {
            return 0;
        }
        Calendar b = Calendar.getInstance();
        Calendar a = Calendar.getInstance();
        b.setTime(temp);
        // Starts from the difference in calendar years and then subtracts one if this year's
        // birthday has not yet arrived.
        int diff = a.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        // Example: born on month 6, day 15, with today being month 6, day 14 of a year 24 years
        // later. The months are equal and 14 < 15, so the age is 23. On day 15 it is 24.
        if (a.get(Calendar.MONTH) < b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) < b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * Maps country keys to flag drawables. LinkedHashMap keeps the insertion order, so anything
     * built from this map lists entries in the order they are put.
     */
    public static LinkedHashMap<String, Integer> countryMap() {

        LinkedHashMap<String, Integer> localeMap = new LinkedHashMap<String, Integer>();
        localeMap.put("USA", R.drawable.flag_united_states);
        localeMap.put("UK", R.drawable.flag_united_kingdom);
        localeMap.put("FRANCE", R.drawable.flag_france);
        localeMap.put("CANADA", R.drawable.flag_canada);
        localeMap.put("LEBANON", R.drawable.flag_lebanon);
        localeMap.put("GERMANY", R.drawable.flag_germany);
        localeMap.put("SAUDI_ARABIA", R.drawable.flag_soudi_arabia);
        localeMap.put("EGYPT", R.drawable.flag_egypt);
        localeMap.put("JORDAN", R.drawable.flag_jordan);
        localeMap.put("PALESTINE", R.drawable.flag_palestine);
        localeMap.put("ALGERIA", R.drawable.flag_algeria);
        localeMap.put("SYRIA", R.drawable.flag_syria);
        localeMap.put("IRAQ", R.drawable.flag_iraq);
        localeMap.put("MOROCCO", R.drawable.flag_morocco);
        localeMap.put("UAE", R.drawable.flag_united_arab_emirates);
        localeMap.put("KUWAIT", R.drawable.flag_kuwait);
        localeMap.put("YEMEN", R.drawable.flag_yemen);
        localeMap.put("QATAR", R.drawable.flag_qatar);
        localeMap.put("TUNISIA", R.drawable.flag_tunisia);
        localeMap.put("BAHRAIN", R.drawable.flag_bahrain);
        localeMap.put("Not Specified", R.drawable.flag_other);
        return localeMap;
    }

    /**
     * Maps cultural background labels to drawable ids in insertion order. The keys are the exact
     * strings used for lookups, so their spelling and case matter.
     */
    public static LinkedHashMap<String, Integer> culturalMap() {

        LinkedHashMap<String, Integer> culturalMap = new LinkedHashMap<String, Integer>();
        culturalMap.put("Mexico", R.drawable.mexico);
        culturalMap.put("Spain", R.drawable.spain);
        culturalMap.put("Colombia", R.drawable.colombia);
        culturalMap.put("Argentina", R.drawable.argentina);
        culturalMap.put("Puetro Rico", R.drawable.puetro);
        culturalMap.put("Dominican Republic", R.drawable.dominican);
        culturalMap.put("El Salvador", R.drawable.el_salavador);
        culturalMap.put("Chile", R.drawable.chile);
        culturalMap.put("Cuba", R.drawable.cuba);
        culturalMap.put("Peru", R.drawable.peru);
        culturalMap.put("Hondures", R.drawable.honduras);
        culturalMap.put("Venezuela", R.drawable.venezuela);
        culturalMap.put("Paraguay", R.drawable.paraguay);
        culturalMap.put("Bolivia", R.drawable.bolivia);
        culturalMap.put("Nicaragua", R.drawable.nicaragua);
        culturalMap.put("Ecuador", R.drawable.ecuador);
        culturalMap.put("Belize", R.drawable.belize);
        culturalMap.put("Haiti", R.drawable.haiti);
        culturalMap.put("Guatemala", R.drawable.guatemala);
        culturalMap.put("brazil", R.drawable.brazil);
        culturalMap.put("Costa Rice", R.drawable.costarico);
        culturalMap.put("Uruguay", R.drawable.urugayu);
        culturalMap.put("panama", R.drawable.panama);
        culturalMap.put("Other", R.drawable.flag_transparent);
        return culturalMap;
    }

    /**
     * Returns true when the saved profile lacks a stored image, gender, background, height, drink
     * or smoke value. It returns false when no profile is saved or a check throws.
     */
    public static boolean checkProfileFieldsEmpty(Activity act) {
        UserData data = getProfile(act);
        if (data != null) {
            try {

                String profilepic = PreferenceConnector.readString(act, "image", "");
                // The image is checked through the separate "image" key that setProfile writes,
                // not through the profile's image list.
                if (profilepic == null || profilepic.length() == 0)
                    return true;
                if (data.getGender() == null) {
                    return true;
                }
                // Gender and height are trimmed, so whitespace-only values count as empty.
                // Background, drink and smoke are not trimmed.
                if (data.getGender().trim().length() == 0) {
                    return true;
                }
                if (data.getBackground() == null || data.getBackground().length() == 0) {
                    return true;
                }
                if (data.getHeight() == null) {
                    return true;
                }
                if (data.getHeight().trim().length() == 0) {
                    return true;
                }
                if (data.getDrink_pref() == null || data.getDrink_pref().length() == 0)
                    return true;
                if (data.getSmoke_pref() == null || data.getSmoke_pref().length() == 0) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns an empty map when no profile is saved. Otherwise it returns "fillallField" as "true"
     * or "false" and "field" as the message naming each missing item.
     */
    public static LinkedHashMap<String, String> checkFieldsEmpty(Activity act) {
        UserData data = getProfile(act);
        // Each missing item is appended as "Name, " in a fixed order: image, background, height,
        // drink and then smoke.
        String field = "Please fill/select: ";
        LinkedHashMap<String, String> errorMsg = new LinkedHashMap<String, String>();
        if (data != null) {

            try {
                boolean check = true;
                String profilepic = PreferenceConnector.readString(act, "image", "");
                if (profilepic == null) {
                    check = false;
                    field += "profileImage, ";
                } else if (profilepic.length() == 0) {
                    check = false;
                    field += "profileImage, ";
                }
                if (data.getBackground() == null) {
                    check = false;
                    field += "My Background, ";
                } else if (data.getBackground().length() == 0) {
                    check = false;
                    field += "My Background, ";
                }
                if (data.getHeight() == null) {
                    check = false;
                    field += "Height, ";
                } else if (data.getHeight().length() == 0) {
                    check = false;
                    field += "Height, ";
                }
                if (data.getDrink_pref() == null) {
                    check = false;
                    field += "Drink, ";
                } else if (data.getDrink_pref().length() == 0) {
                    check = false;
                    field += "Drink, ";
                }
                if (data.getSmoke_pref() == null) {
                    check = false;
                    field += "Smoke, ";
                } else if (data.getSmoke_pref().length() == 0) {
                    check = false;
                    field += "Smoke, ";
                }
                // Example: with only height and drink missing, the message ends "Height, Drink, ".
                // Trimming leaves "Height, Drink," and the trailing comma is then removed.
                field = field.trim();
                field = trimTrailingComma(field);

                // If an exception occurs before this point, neither key is added and the map is
                // returned empty.
                errorMsg.put("fillallField", check ? "true" : "false");
                errorMsg.put("field", field);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return errorMsg;
    }

    /**
     * Removes only one comma, and only when it is the very last character. It returns the input
     * unchanged for null or empty input.
     */
    public static String trimTrailingComma(String source) {
        if (source != null && source.length() > 0 && source.charAt(source.length() - 1) == ',') {
            source = source.substring(0, source.length() - 1);
        }
        return source;
    }

    public static boolean isAppUpdate(Activity act) {
        // Stored value 0 means no version has been recorded yet.
        int prefVer = PreferenceConnector.readInteger(act, "IS_NEW_APP_INSTALL", 0);
        int cureentVersion = 50;
        // On first run the current value, 50, is stored, so the comparison below is 50 > 50 and
        // the result is false.
        if (prefVer == 0) {
            PreferenceConnector.writeInteger(act, "IS_NEW_APP_INSTALL", cureentVersion);
        }

        // True only when the stored value is lower than the current one. For example, a stored 49
        // gives true until something stores 50.
        return cureentVersion > PreferenceConnector.readInteger(act, "IS_NEW_APP_INSTALL", 0);
    }

    /**
     * Broadcasts the count-refresh action with the click type as an extra. It does nothing when
     * the context is null.
     */
    public static void refreshMatchList(Context ctx, String type) {
        if (ctx == null)
            return;
        Intent intent = new Intent("refresh_secondlook_likeyou_count");
        intent.putExtra("ClickType", type);
        ctx.sendBroadcast(intent);
    }

    /**
     * Sends the match-list refresh action with no extras. A null context is ignored.
     */
    public static void refreshMatchList(Context ctx) {
        if (ctx == null)
            return;
        Intent intent = new Intent(REFRESH_MATCH_LIST);
        ctx.sendBroadcast(intent);
    }

    public static String REFRESH_MATCH_LIST = "REFRESH_MATCH_LIST";

    /**
     * Broadcasts the new like count under the "count" extra so listeners can update their badge.
     */
    public static void refreshCount(Context ctx, int count) {
        if (ctx == null)
            return;
        Intent intent = new Intent(REFRESH_COUNT_WHOLIKE_ME);
        intent.putExtra("count", count);
        ctx.sendBroadcast(intent);
    }

    public static final String REFRESH_COUNT_WHOLIKE_ME = "REFRESH_COUNT_WHOLIKE_ME";

    /**
     * Sends two separate actions so that receivers registered for either action are notified.
     */
    public static void refreshInActiveView(Context ctx) {
        if (ctx == null)
            return;
        Intent intent = new Intent(REFRESH_INACTIVE_VIEW);
        ctx.sendBroadcast(intent);

        intent = new Intent(REFRESH_INACTIVE_VIEW_2);
        ctx.sendBroadcast(intent);
    }

    public static final String REFRESH_INACTIVE_VIEW = "REFRESH_INACTIVE_VIEW";
    public static final String REFRESH_INACTIVE_VIEW_2 = "REFRESH_INACTIVE_VIEW_2";


}
