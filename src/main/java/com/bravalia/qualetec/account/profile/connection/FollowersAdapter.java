/*
 * Lists followers or followed users with their full name over their user name and reports a tap
 * with the user and its current row. updateList replaces the whole list and redraws it. A null
 * list is treated as empty.
 */
package com.bravalia.qualetec.account.profile.connection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;

import java.util.ArrayList;
import java.util.List;

/**
 * Followers or followed users: full name and user name. A tap reports the user and its row.
 */
public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.FollowHolder> {
    private List<ResponseFollow> users;
    private final Listener listener;

    public interface Listener {
        void onItemClicked(ResponseFollow user, int position);
    }

    public FollowersAdapter(List<ResponseFollow> users, Listener listener) {
        // A null list becomes an empty one so getItemCount returns 0; a non-null list is held as
        // given.
        this.users = users != null ? users : new ArrayList<>();
        this.listener = listener;
    }

    public void updateList(List<ResponseFollow> users) {
        this.users = users != null ? users : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FollowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FollowHolder holder, int position) {
        ResponseFollow user = users.get(position);
        holder.title.setText(user.getFullName());
        holder.subtitle.setText(user.getUserName());
        // The position is read when the tap happens, not when the row was bound, so it follows
        // later inserts and removals. RecyclerView returns NO_POSITION (-1) while the row's place
        // is being recomputed.
        holder.itemView.setOnClickListener(v -> listener.onItemClicked(user, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class FollowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        FollowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_title);
            subtitle = view.findViewById(R.id.tv_item_subtitle);
        }
    }
}
