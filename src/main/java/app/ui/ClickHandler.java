/*
 * Click listener whose index picks the action. Index 3 validates the account edit form and saves a
 * new entry. Any other index opens the account edit screen from the entry list. owner must be the
 * fragment that matches the index, or the cast throws.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.cytavan.android.MainActivity;
import com.cytavan.android.data.database.User;
import com.cytavan.android.data.database.UserDao;
import com.cytavan.android.databinding.AccountEditBinding;

/** Merged click listener. 3: the account edit screen's save card; 4: the entry list's add card. */
public final class ClickHandler implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public ClickHandler(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 3: {
                AccountEditFragment fragment = (AccountEditFragment) owner;
                AccountEditBinding binding = fragment.binding;
                String account = binding.accountEditText.getText().toString();
                String username = binding.usernameEditText.getText().toString();
                String password = binding.passwordEditText.getText().toString();
                // All three fields are required; if any is empty a toast is shown and nothing is
                // queued for the database.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    Toast.makeText(fragment.requireContext(), "Please fill in all fields", Toast.LENGTH_SHORT).show();
                    return;
                }
                // id 0 is a placeholder; the insert statement omits the id column, so SQLite
                // assigns the real one.
                User user = new User(0, account, username, password);
                UserDao userDao = fragment.viewModel.userDao;
                // Queued on the database's executor because UserDao.insert asserts that it is off
                // the main thread.
                userDao.database.internalQueryExecutor.execute(() -> userDao.insert(user));
                ((MainActivity) fragment.getActivity()).showFragment(new EntryListFragment());
                return;
            }
            default:
                ((MainActivity) ((EntryListFragment) owner).getActivity()).showFragment(new AccountEditFragment());
        }
    }
}
