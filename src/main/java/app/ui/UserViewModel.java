/*
 * Holds the UserDao that the entry screens use for their reads and writes.
 */
package app.ui;

import com.cytavan.android.data.database.UserDao;

/** View model of the saved-entry screens. */
public final class UserViewModel {
    public final UserDao userDao;

    public UserViewModel(UserDao userDao) {
        this.userDao = userDao;
    }
}
