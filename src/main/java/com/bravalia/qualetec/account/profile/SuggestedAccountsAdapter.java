/*
 * Lists users with their name and city and passes a tapped user to the Listener. setUsers replaces
 * the whole list and redraws every row. A null list is treated as empty.
 */
package com.bravalia.qualetec.account.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.account.rest.user.UserBeeen;

import java.util.ArrayList;
import java.util.List;

/**
 * Users to follow: name and city. A tap follows the user.
 */
public class SuggestedAccountsAdapter extends RecyclerView.Adapter<SuggestedAccountsAdapter.UserHolder> {
    private List<UserBeeen> users;
    private final Listener listener;

    public interface Listener {
        void onUserClick(UserBeeen user);
    }

    public SuggestedAccountsAdapter(List<UserBeeen> users, Listener listener) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing; a
        // non-null list is held as given, not copied.
        this.users = users != null ? users : new ArrayList<>();
        this.listener = listener;
    }

    public void setUsers(List<UserBeeen> users) {
        this.users = users != null ? users : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        UserBeeen user = users.get(position);
        // A missing last name leaves the first name followed by a space, e.g. "Asha" with null
        // gives "Asha ".
        holder.title.setText(user.getFirstName() + " " + (user.getLastName() != null ? user.getLastName() : ""));
        holder.subtitle.setText(user.getCity());
        // The user is the one bound to this row; a rebind sets a new listener for the new user.
        holder.itemView.setOnClickListener(v -> listener.onUserClick(user));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        UserHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_title);
            subtitle = view.findViewById(R.id.tv_item_subtitle);
        }
    }
}
