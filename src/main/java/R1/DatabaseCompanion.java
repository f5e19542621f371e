package R1;

import android.content.Context;

import com.cytavan.android.data.database.UserDatabase;
import com.cytavan.android.data.database.UserDatabase_Impl;

/** Builds the one database of the app on first request. */
public final class DatabaseCompanion {
    public final UserDatabase getDatabase(Context context) {
        UserDatabase database = UserDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            if (UserDatabase.instance == null) {
                UserDatabase_Impl impl = new UserDatabase_Impl();
                impl.internalOpenHelper = impl.createOpenHelper(new f.c_2(context.getApplicationContext()));
                impl.queryExecutor = new f0.d();
                UserDatabase.instance = impl;
            }
            return UserDatabase.instance;
        }
    }
}
