/*
 * Binds chogadiya items to rows inflated from the chogadiya_item layout, and tints each row's
 * icon, title and subtitle with a color chosen from the item's type. The list stays null until
 * setItems supplies one. The item count reads the list's size and returns 0 while it is null, so
 * no row is bound before that. Each setItems call redraws every row.
 */
package com.bravalia.qualetec.chogadiya;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.databinding.ListItemBaseBinding;

import java.util.ArrayList;

public class ChogadiyaAdapter extends RecyclerView.Adapter {
    private ArrayList<ChogadiyaItem> items = null;

    /**
     * Keeps the row's binding so onBindViewHolder can reach the item variable and the icon and
     * text views without looking them up.
     */
    static class ChogadiyaViewHolder extends RecyclerView.ViewHolder {
        ListItemBaseBinding binding;

        ChogadiyaViewHolder(ListItemBaseBinding listItemBaseBinding) {
            super(listItemBaseBinding.getRoot());
            this.binding = listItemBaseBinding;
        }
    }

    // The initial list is ignored; items arrive through setItems.
    ChogadiyaAdapter(ArrayList<ChogadiyaItem> initialItems) {}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChogadiyaViewHolder chogadiyaViewHolder = (ChogadiyaViewHolder) holder;
        ChogadiyaItem chogadiyaItem = this.items.get(position);
        chogadiyaViewHolder.binding.setItem(chogadiyaItem);
        // The same color string is parsed for each of the three views. Color.parseColor throws
        // IllegalArgumentException if the string is not a color it understands.
        String chogaColorCode = UiUtils.getChogaColorCode(chogadiyaItem.getType());
        chogadiyaViewHolder.binding.ivIcon.setColorFilter(Color.parseColor(chogaColorCode));
        chogadiyaViewHolder.binding.tvSubtitle.setTextColor(Color.parseColor(chogaColorCode));
        chogadiyaViewHolder.binding.tvTitle.setTextColor(Color.parseColor(chogaColorCode));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new ChogadiyaViewHolder((ListItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.chogadiya_item, viewGroup, false));
    }

    public void setItems(ArrayList<ChogadiyaItem> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        ArrayList<ChogadiyaItem> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
}
