/*
 * Shows a social event's invitees in a RecyclerView, one social_list_item row each. The list
 * arrives through the constructor or setItems, and setItems redraws every row. onBindViewHolder
 * then fills the holder's two text views from the item at that position.
 */
package participants;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.dana.socialevent.beens.ResponseParticipantsBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * A social event's invitees: the user's name, or the phone number invited, and the answer so far.
 */
public class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsAdapter.ParticipantHolder> {
    private List<ResponseParticipantsBeen> items;

    public ParticipantsAdapter(List<ResponseParticipantsBeen> items) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.items = items != null ? items : new ArrayList<>();
    }

    /** hasEdit is 0 for the event's creator; every invitee shows the same either way. */
    public void setItems(List<ResponseParticipantsBeen> items, int hasEdit) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ParticipantHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParticipantHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ParticipantHolder holder, int position) {
        ResponseParticipantsBeen item = items.get(position);
        // Falls back to the invited phone number when the item has no user object; an invite with
        // no linked user shows the number instead of a name.
        holder.title.setText(item.getUsersId() != null ? item.getUsersId().getFullName() : item.getUserMob());
        holder.subtitle.setText(item.getStatus());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ParticipantHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        /**
         * Looks up both views once per holder, so binding a recycled row only sets text.
         */
        ParticipantHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_title);
            subtitle = view.findViewById(R.id.tv_item_subtitle);
        }
    }
}
