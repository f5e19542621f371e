/*
 * Holds one target object and, for view-model lookups, a factory; which methods work depends on
 * the constructor used. install casts the target to an Activity. get treats it as a Fragment and
 * asks factory.create for missing models, and create builds a UserViewModel from a UserDao target.
 * createAllTables ignores the target. A method that does not match the target's type fails with
 * ClassCastException.
 */
package app.compat;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.ui.UserViewModel;

import com.cytavan.android.data.database.UserDao;

import java.util.HashMap;

/**
 * Merged class. (11, activity): the splash screen's installer below API 31; (21, database): the
 * open helper's delegate that creates the tables; (owner, factory): a view-model provider;
 * (dao): the UserViewModel factory.
 */
public class MergedHelper {
    public final Object target;
    public final MergedHelper factory;

    /** The index only tells the merged uses apart; each has its own method. */
    public MergedHelper(int index, Object target) {
        this.target = target;
        this.factory = null;
    }

    public MergedHelper(Fragment owner, MergedHelper factory) {
        this.target = owner;
        this.factory = factory;
    }

    public MergedHelper(UserDao userDao) {
        this.target = userDao;
        this.factory = null;
    }

    /** Installs the splash screen: the activity leaves its launch theme for the app's theme. */
    public final void install() {
        Activity activity = (Activity) target;
        // The theme resource declared for the application replaces the activity's current theme,
        // so this has to run before the activity inflates its views.
        activity.setTheme(activity.getApplicationInfo().theme);
    }

    /** The owner's view model of the class, created by the factory on first request. */
    public final Object get(Class modelClass) {
        HashMap models = ((Fragment) target).viewModelStore.map;
        // Key in the ViewModelProvider default format; for example, UserViewModel gives the prefix
        // followed by app.ui.UserViewModel.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        Object model = models.get(key);
        // A missing entry (null) and an entry of another class both fail isInstance, so the
        // factory builds a new model and it is stored under the same key.
        if (!modelClass.isInstance(model)) {
            model = factory.create();
            models.put(key, model);
        }
        return model;
    }

    public final Object create() {
        return new UserViewModel((UserDao) target);
    }

    public final void createAllTables(FrameworkSQLiteDatabase db) {
        // IF NOT EXISTS makes repeated calls harmless. id is AUTOINCREMENT, so inserts leave it
        // out and SQLite assigns it.
        db.delegate.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL)");
    }
}
