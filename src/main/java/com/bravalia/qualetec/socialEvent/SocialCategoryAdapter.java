/*
 * Lists categories in the social_list_item row, showing only each category's name, and reports the
 * tapped category to a Listener. The list is held by reference and replaced as a whole through
 * setItems, which redraws every row.
 */
package com.bravalia.qualetec.socialEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.dana.socialevent.beens.SocialCategory;

import java.util.List;

/**
 * Event categories to choose one from. A tap hands the category on.
 */
public class SocialCategoryAdapter extends RecyclerView.Adapter<SocialCategoryAdapter.CategoryHolder> {
    /**
     * Must not be null: getItemCount calls size() on it directly, and neither the constructor nor
     * setItems substitutes an empty list.
     */
    private List<SocialCategory> categories;
    private final Listener listener;

    public interface Listener {
        void onCategoryClick(SocialCategory category);
    }

    public SocialCategoryAdapter(List<SocialCategory> categories, Listener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    public void setItems(List<SocialCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        SocialCategory category = categories.get(position);
        holder.title.setText(category.getCategoryName());
        // The lambda captures the category bound at this position. When a holder is reused,
        // binding sets a new listener, so a tap reports the category the row now shows.
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        final TextView title;

        CategoryHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_title);
        }
    }
}
