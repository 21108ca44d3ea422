package app.common;

import com.abeanman.fk.app.BaseApplication;
import com.dorvoro.gps.entity.UserEntity;

import app.util.Prefs;

/**
 * The logged-in user, kept in memory and in the "config" preferences so it survives a restart
 * (the splash logs in again with its LoginKey).
 */
public class UserSession {

    public static final String KEY_USER = "USER";

    /**
     * In-memory copy of the saved user; loadUser fills it once, and saveUser and clearUser keep
     * memory and preferences in step.
     */
    public static UserEntity user;

    /**
     * The saved user, or null when nobody is logged in.
     */
    public static UserEntity loadUser() {
        if (user == null) {
            // Stays null while nothing is saved, so every call reads the preferences again until
            // someone logs in.
            user = Prefs.getObject(BaseApplication.getContext(), KEY_USER);
        }
        return user;
    }

    public static void saveUser(UserEntity entity) {
        user = entity;
        Prefs.putObject(BaseApplication.getContext(), KEY_USER, entity);
    }

    public static void clearUser() {
        user = null;
        Prefs.remove(BaseApplication.getContext(), KEY_USER);
    }

    /**
     * Whether the user's FunList holds the function code (see entity.UPermission).
     */
    public static boolean hasFunction(int function) {
        UserEntity entity = loadUser();
        return entity != null && entity.FunList != null && entity.FunList.contains(function);
    }

    /**
     * Managers get the tab bar; other users only the map of their own device (user.ObjectID).
     * loginType 0 is a manager's login: the code login sets it, the account login takes it from
     * the server, and the token login keeps the stored one.
     */
    public static boolean hasManagerRole() {
        UserEntity entity = loadUser();
        // With no saved user there is no manager role.
        return entity != null && entity.loginType == 0;
    }
}
