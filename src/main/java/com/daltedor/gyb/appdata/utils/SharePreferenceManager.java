/*
 * Reads and writes a few values in the private SharedPreferences file "gyb". Each static method
 * opens that file afresh, so callers keep no state and any Context of the app reaches the same
 * values. The user's three fields are always saved and loaded together.
 */
package com.daltedor.gyb.appdata.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltedor.gyb.bean.UserInfo;

/**
 * The app's saved values: the logged-in user, the search history ("StringNew") and the category
 * last opened from the home tab ("String11").
 */
public class SharePreferenceManager {
    private static final String NAME = "gyb";
    private static final String USER_ID = "userId";
    private static final String TOKEN = "token";
    private static final String NICK_NAME = "nickName";
    private static final String STRING_NEW = "stringNew";
    private static final String STRING_11 = "string11";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static UserInfo getUserInfo(Context context) {
        // Missing keys fall back to 0 and "", so this never returns null, and a fresh install
        // reads as userId 0 with an empty token and nickname.
        SharedPreferences sp = prefs(context);
        UserInfo userInfo = new UserInfo();
        userInfo.userId = sp.getLong(USER_ID, 0);
        userInfo.token = sp.getString(TOKEN, "");
        userInfo.nickName = sp.getString(NICK_NAME, "");
        return userInfo;
    }

    public static void saveUserInfo(Context context, UserInfo userInfo) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // getUserInfo right after this sees the new user. A null token or nickname removes that
        // key.
        prefs(context).edit()
                .putLong(USER_ID, userInfo.userId)
                .putString(TOKEN, userInfo.token)
                .putString(NICK_NAME, userInfo.nickName)
                .apply();
    }

    /**
     * The search history, "nickname id" entries joined by commas; "" when there is none.
     */
    public static String getStringNew(Context context) {
        return prefs(context).getString(STRING_NEW, "");
    }

    public static void setStringNew(Context context, String value) {
        prefs(context).edit().putString(STRING_NEW, value).apply();
    }

    public static void cleaStringNew(Context context) {
        prefs(context).edit().remove(STRING_NEW).apply();
    }

    public static void setString11(Context context, int value) {
        prefs(context).edit().putInt(STRING_11, value).apply();
    }

    public static void cleaString11(Context context) {
        prefs(context).edit().remove(STRING_11).apply();
    }
}
