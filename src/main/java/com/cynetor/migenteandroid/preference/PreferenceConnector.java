/*
 * Wraps one private SharedPreferences file, PEOPLE_PREFERENCES, with typed static read and write
 * helpers and a set of key names used across the app. Every helper goes through getPreferences, so
 * all keys share one file and one namespace. Writers get a fresh editor from getEditor and commit
 * it at once, so each call is its own synchronous save. Values are looked up by the string value
 * of a key constant, so a key must be read with the same type it was written with.
 */
package com.cynetor.migenteandroid.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceConnector {
	/**
	 * Changing this name points every helper at a new, empty file; data saved under the old name
	 * stays on disk but is no longer read.
	 */
	public static final String PREF_NAME = "PEOPLE_PREFERENCES";
	public static final int MODE = Context.MODE_PRIVATE;

	/**
	 * Stored keys are the string values, not the constant names: VIP is saved as purchase, so
	 * renaming a constant is harmless but editing a value orphans whatever was saved under it.
	 */
	public static final String VIP = "purchase";
	public static final String VIP_FROM = "purchase_date";

	public static final String PHOTO = "PHOTO";
	public static final String TEXT = "TEXT";

	public static final String USER_GENDER = "gender";
	public static final String USER_CUSTOM_GENDER = "custom_gender";

	public static final String USER_NAME = "name";
	public static final String USER_PIC = "user_pic";
	public static final String USER_ID = "USER_ID";
	public static final String FIRST_LAUNCH = "first_launch";
	public static final String USER_IMAGE = "image";
	public static final String IS_LOGIN = "IS_LOGIN";
	public static final String DEVICE_ID = "device_id";
	public static final String RQ_USER_ID = "rq_user";
	public static final String APP_VERSION_CODE = "APP_VERSION_CODE";

	public static final String NOTIFICATION_DOT = "NOTIFICATION_DOT";
	public static final String COMMENT_PROMPT = "COMMENT_PROMPT";
	public static final String LIKE_PROMPT = "LIKE_PROMPT";
	public static final String COMMENT_PHOTO = "COMMENT_PHOTO";
	public static final String LIKE_PHOTO = "LIKE_PHOTO";
	public static final String FCM_TOKEN = "FCM_TOKEN";
	public static final String IS_NEW_APP_INSTALL = "IS_NEW_APP_INSTALL";

	public static final String WHO_LIKE_ME_DATA = "WHO_LIKE_ME_DATA";
	public static final String IS_BESTIE_ON = "IS_BESTIE_ON";
	public static final String IS_ACTIVE = "IS_ACTIVE";

	public static final String CHATLIST_DATA = "CHATLIST_DATA";
	public static final String CHATLIST_NOTE_DATA = "CHATLIST_NOTE_DATA";

	public static final String REMAINING_QUICKNOTES = "REMAINING_QUICKNOTES";
	public static final String QUICKNOTE_COUNT = "QUICKNOTE_COUNT";
	public static final String WHO_LIKE_ME_COUNT = "WHO_LIKE_ME_COUNT";
	public static final String MATCHLIST_DATA = "MATCHLIST_DATA";
	public static final String REMAINING_LIKES = "REMAINING_LIKES";
	public static final String QUICKNOTES_RECHARGE_IN_SECONDS = "QUICKNOTES_RECHARGE_IN_SECONDS";
	public static final String REMAINING_SUPERLIKES = "REMAINING_SUPERLIKES";
	public static final String LIKES_RECHARGE_IN_SECONDS = "LIKES_RECHARGE_IN_SECONDS";
	public static final String SUPERLIKES_RECHARGE_IN_SECONDS = "SUPERLIKES_RECHARGE_IN_SECONDS";
	public static final String ALL_ANSWER_PROMPTS = "ALL_ANSWER_PROMPTS";
	public static final String PROFILE_DATA = "PROFILE_DATA";
	public static final String QUOTELIST_DATA = "QUOTELIST_DATA";
	public static final String PROMPTS_PREFERENCE_QUESTION = "PROMPTS_PREFERENCE_QUESTION";
	public static final String USER_INTRESTED_IN = "intrested_in";
	public static final String USER_LOCATION = "location";
	public static final String IS_SHOW_AGE = "IS_SHOW_AGE";
	public static final String API_HEADER = "API_HEADER";
	public static final String NO_ACTION = "NO_ACTION";
	public static final String ACTIVITY_RESULT = "ACTIVITY_RESULT";
	public static final String PROMPT = "PROMPT";
	public static final String TYPE = "TYPE";
	public static final String AUTO_PLAY_DISABLED_FOR_NOW = "AUTO_PLAY_DISABLED_FOR_NOW";
	public static final String AUTO_PLAY_DISABLED = "AUTO_PLAY_DISABLED";
	public static final String AUTO_PLAY_ASKED = "AUTO_PLAY_ASKED";
	public static final String ACTIVE_STATUS = "status";
	public static final String HINT_DIALOG = "HINT_DIALOG";
	public static final String EDIT_PROFILE_DIALOG = "EDIT_PROFILE_DIALOG";
	public static final String APP_OPEN = "APP_OPEN";




	/**
	 * commit writes synchronously on the calling thread and returns whether it succeeded; that
	 * result is dropped here, so a failed write goes unreported.
	 */
	public static void writeBoolean(Context context, String key, boolean value) {
		getEditor(context).putBoolean(key, value).commit();
	}

	/**
	 * defValue comes back when the key is absent; if the key holds a non-boolean,
	 * SharedPreferences throws ClassCastException instead of returning the default.
	 */
	public static boolean readBoolean(Context context, String key, boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}

	/**
	 * Same storage as writeInteger; it pairs with readStatus and its fixed default.
	 */
	public static void writeStatus(Context context, String key, int value) {
		getEditor(context).putInt(key, value).commit();
	}
	/**
	 * Returns 1 when the key has never been written, so a missing status reads the same as a
	 * stored 1.
	 */
	public static int readStatus(Context context, String key) {
		return getPreferences(context).getInt(key, 1);
	}
	public static void writeInteger(Context context, String key, int value) {
		getEditor(context).putInt(key, value).commit();
	}

	public static int readInteger(Context context, String key, int defValue) {
		return getPreferences(context).getInt(key, defValue);
	}

	/**
	 * A null value makes the editor drop the key, the same as remove.
	 */
	public static void writeString(Context context, String key, String value) {
		getEditor(context).putString(key, value).commit();
	}

	public static String readString(Context context, String key, String defValue) {
		return getPreferences(context).getString(key, defValue);
	}

	public static void writeFloat(Context context, String key, float value) {
		getEditor(context).putFloat(key, value).commit();
	}

	public static float readFloat(Context context, String key, float defValue) {
		return getPreferences(context).getFloat(key, defValue);
	}

	public static void writeLong(Context context, String key, long value) {
		getEditor(context).putLong(key, value).commit();
	}

	public static long readLong(Context context, String key, long defValue) {
		return getPreferences(context).getLong(key, defValue);
	}

	/**
	 * Looks the file up by name on each call; the platform caches SharedPreferences per name, so
	 * repeated calls share one in-memory instance.
	 */
	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, MODE);
	}

	/**
	 * Each call yields a new editor, so edits from separate helper calls are never batched into
	 * one commit.
	 */
	public static SharedPreferences.Editor getEditor(Context context) {
		return getPreferences(context).edit();
	}

	public static void remove(Context context, String key) {
		getEditor(context).remove(key).commit();
	}

	/**
	 * Wipes every key in the file at once, whatever was stored under it, after which each read
	 * returns its caller's default (readStatus returns 1).
	 */
	public static void clearAllData(Context context) {
		getPreferences(context).edit().clear().commit();
	}


}
