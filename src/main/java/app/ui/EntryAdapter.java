/*
 * Keeps a list of User rows and renders each one as a padded TextView with account, username and
 * password on separate lines. setUsers swaps the list and redraws every row.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavan.android.data.database.User;

import java.util.ArrayList;
import java.util.List;

/** Shows each saved entry as one row with its account, username and password. */
public final class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List users = new ArrayList();

    public final void setUsers(List users) {
        // The given list is kept by reference; a null list would make getItemCount throw.
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return users.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Padding is in pixels: 32 left and right, 16 top and bottom.
        row.setPadding(32, 16, 32, 16);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        User user = (User) users.get(position);
        ((TextView) holder.itemView).setText(user.account + "\n" + user.username + "\n" + user.password);
    }
}
