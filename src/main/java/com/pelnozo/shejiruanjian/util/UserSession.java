/*
 * Every call re-reads SharedPreferences and parses the stored JSON anew, so no user is cached:
 * saveUser and logout take effect on the next getUser. isLoggedIn and isVip are both derived from
 * getUser.
 */
package com.pelnozo.shejiruanjian.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelnozo.shejiruanjian.App;
import com.pelnozo.shejiruanjian.loginAndVip.model.User;

/** The logged-in user, kept as JSON in SharedPreferences. */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public User getUser() {
        // A missing key gives null, which Gson turns into a null user, so isLoggedIn is false
        // after logout.
        return new Gson().fromJson(prefs().getString("user", null), User.class);
    }

    public boolean isLoggedIn() {
        return getUser() != null;
    }

    public boolean isVip() {
        User user = getUser();
        return user != null && user.getIsVip() != 0;
    }

    public void saveUser(User user) {
        prefs().edit().putString("user", new Gson().toJson(user)).apply();
    }

    public void logout() {
        prefs().edit().remove("user").apply();
    }
}
