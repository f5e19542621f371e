package U1;

import V1.UserDao;

/** View model of the saved-entry screens. */
public final class UserViewModel {
    public final UserDao userDao;

    public UserViewModel(UserDao userDao) {
        this.userDao = userDao;
    }
}
