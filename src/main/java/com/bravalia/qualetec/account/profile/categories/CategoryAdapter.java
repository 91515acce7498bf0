/*
 * Shows categories with a checkbox each, ticked when the category's id is in selectedIds. The
 * adapter reads selectedIds but never adds to it or removes from it. A tap only calls the
 * listener, which must change the list. The row is then redrawn, so the checkbox shows whatever
 * the list holds after the listener ran.
 */
package com.bravalia.qualetec.account.profile.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.dana.socialevent.beens.SocialCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Interest categories to tick. The ids of the ticked ones are kept in the list given, which the
 * screen shares.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    private List<SocialCategory> categories;
    /**
     * Held by reference and shared with the screen, so changes the listener makes are seen on the
     * next bind and in getSelectedCategories.
     */
    private final List<String> selectedIds;
    private final CategorySelectionListener listener;

    public interface CategorySelectionListener {
        void onCategoryDeselected(SocialCategory category);

        void onCategorySelected(SocialCategory category);
    }

    public CategoryAdapter(List<SocialCategory> categories, List<String> selectedIds, CategorySelectionListener listener) {
        // Neither list is null-checked here, so both must be non-null before the first layout
        // pass, or getItemCount or a bind throws.
        this.categories = categories;
        this.selectedIds = selectedIds;
        this.listener = listener;
    }

    public void setCategories(List<SocialCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * The result follows the order of categories, not the order of ticking, and ids in selectedIds
     * that match no shown category are left out.
     */
    public List<SocialCategory> getSelectedCategories() {
        List<SocialCategory> selected = new ArrayList<>();
        for (SocialCategory category : categories) {
            if (selectedIds.contains(category.get_id())) {
                selected.add(category);
            }
        }
        return selected;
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
        // The checkbox is made visible because this adapter uses the same item layout as the plain
        // user and city lists.
        holder.check.setVisibility(View.VISIBLE);
        holder.check.setChecked(selectedIds.contains(category.get_id()));
        holder.itemView.setOnClickListener(v -> {
            // Membership is checked at tap time, so a ticked row reports a deselect and an
            // unticked row reports a select.
            if (selectedIds.contains(category.get_id())) {
                listener.onCategoryDeselected(category);
            } else {
                listener.onCategorySelected(category);
            }
            // Redrawing the row re-reads selectedIds after the listener has updated it.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final CheckBox check;

        CategoryHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_title);
            check = view.findViewById(R.id.cb_item);
        }
    }
}
