/*
 * Shows god entries as a grid of image tiles with names and opens the mantra screen for a tapped
 * tile. Rows come from submitList, which replaces the whole list and redraws every tile; until
 * then the grid is empty. The listener passed in must be a GodListFragment, because opening a tile
 * starts the activity from it.
 */
package com.bravalia.qualetec.mantra;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.databinding.GodListGridItemBinding;
import com.lanmevo.mantra.data.entity.GodModel;

import java.util.List;

public class GodGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final GridListener listener;
    private List<GodModel> godList = null;

    public GodGridAdapter(List<GodModel> list, Activity context, GridListener listItems) {
        activity = context;
        listener = listItems;
    }

    public void submitList(List<GodModel> list) {
        godList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        GodListGridItemBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.god_list_grid_item, parent, false);
        return new GridItemViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GridItemViewHolder) {
            GridItemViewHolder viewHolder = (GridItemViewHolder) holder;
            // godList is non-null here because getItemCount returns 0 while it is null, so no row
            // is bound.
            GodModel model = godList.get(position);
            // Glide, tied to the activity, shows the play-circle placeholder until the image URL
            // loads.
            com.bumptech.glide.Glide.with(activity).load(model.getImage_url())
                    .placeholder(R.drawable.ic_baseline_play_circle_outline_24).into(viewHolder.binding.icon);
            viewHolder.binding.title.setText(model.getGodName());
            ((GridItemViewHolder) holder).binding.icon.setOnClickListener((v) -> {
                openGod(position, model, v);
            });
        }
    }

    public void openGod(int index, GodModel god, View view) {
        Fragment fragment = (GodListFragment) listener;
        // The GodModel travels as the "god" extra, so it must be Serializable or Parcelable for
        // putExtra to accept it.
        fragment.startActivity(new Intent(fragment.requireActivity(), MantraActivity.class).putExtra("god", god));
    }

    @Override
    public int getItemCount() {
        if (godList == null) {
            return 0;
        }
        return godList.size();
    }

    public interface GridListener {
    }

    static class GridItemViewHolder extends RecyclerView.ViewHolder {
        GodListGridItemBinding binding;

        GridItemViewHolder(GodListGridItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

}
