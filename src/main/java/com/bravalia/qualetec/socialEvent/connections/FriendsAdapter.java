/*
 * Lists followed users, showing full name and user name, with a checkbox that is ticked while the
 * user's id is a key of a map owned by the caller. A tap does not edit that map. It hands the id
 * and user name to the SelectionListener, then redraws the row, so the box shows whatever the
 * listener left in the map.
 */
package com.bravalia.qualetec.socialEvent.connections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connections to invite. A row is ticked while its user is in the shared selection (user id to
 * name); a tap asks the listener to change that.
 */
public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.FriendHolder> {
    private List<ResponseFollow> users;
    /**
     * Held by reference, the same map the listener changes. Only containsKey on the user id is
     * read here.
     */
    private final HashMap<String, String> selectedUsers;
    private final SelectionListener listener;

    public interface SelectionListener {
        void onSelectionChanged(String userId, String userName);
    }

    public FriendsAdapter(List<ResponseFollow> users, HashMap<String, String> selectedUsers, SelectionListener listener) {
        // A null list becomes empty here, but setItems stores its argument as is, so it must not
        // be given null.
        this.users = users != null ? users : new ArrayList<>();
        this.selectedUsers = selectedUsers;
        this.listener = listener;
    }

    public void setItems(List<ResponseFollow> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FriendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
        ResponseFollow user = users.get(position);
        holder.title.setText(user.getFullName());
        holder.subtitle.setText(user.getUserName());
        // The row layout is shared with the category and event adapters. The checkbox is made
        // visible on every bind here.
        holder.check.setVisibility(View.VISIBLE);
        holder.check.setChecked(selectedUsers.containsKey(user.get_id()));
        holder.itemView.setOnClickListener(v -> {
            listener.onSelectionChanged(user.get_id(), user.getUserName());
            // The position is read at tap time rather than taken from the bind, so the row
            // refreshed is the one tapped even if rows have moved since binding.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class FriendHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final CheckBox check;

        FriendHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_title);
            subtitle = view.findViewById(R.id.tv_item_subtitle);
            check = view.findViewById(R.id.cb_item);
        }
    }
}
