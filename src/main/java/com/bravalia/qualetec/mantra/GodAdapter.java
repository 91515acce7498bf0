/*
 * Adapter for the mantra gods, shown as grid items with an icon and a name. It keeps its own list,
 * filled from the constructor and replaced as a whole by setItems. Each bind loads the icon with
 * Glide and sets a click that looks up the item at its current position when tapped.
 */
package com.bravalia.qualetec.mantra;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.databinding.GodListGridItemBinding;
import com.bumptech.glide.Glide;
import com.lanmevo.mantra.data.entity.GodModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The gods of the mantra player as a row of icons with names (the home screen's music block). A tap
 * reports the position and the god; what opens is the listener's choice.
 */
public class GodAdapter extends RecyclerView.Adapter<GodAdapter.GodViewHolder> {

    public interface GodClickListener {
        void onGodClick(int position, GodModel god);
    }

    private final Activity activity;
    private final GodClickListener listener;
    /**
     * A private copy, so later changes to the caller's list do not reach the adapter without
     * setItems.
     */
    private final List<GodModel> gods = new ArrayList<>();

    /**
     * A null list gives an empty adapter.
     */
    public GodAdapter(List<GodModel> gods, Activity activity, GodClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        if (gods != null) {
            this.gods.addAll(gods);
        }
    }

    /**
     * Clears the list and refills it from items; null leaves it empty. A full data-set change is
     * signalled, so every row rebinds.
     */
    public void setItems(List<GodModel> items) {
        gods.clear();
        if (items != null) {
            gods.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through data binding, so the holder can reach the icon and title views without
        // findViewById.
        GodListGridItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.god_list_grid_item, parent, false);
        return new GodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GodViewHolder holder, int position) {
        GodModel god = gods.get(position);
        // Bound to the activity's lifecycle, so loads stop when it is destroyed. The play icon
        // shows until the image arrives, or stays if the load fails.
        Glide.with(activity).load(god.getImage_url())
                .placeholder(R.drawable.ic_baseline_play_circle_outline_24).into(holder.binding.icon);
        holder.binding.title.setText(god.getGodName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so the right god
            // is reported even after rows move.
            int index = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is being removed or the data is changing; such taps are
            // dropped. A null listener also turns taps off.
            if (index != RecyclerView.NO_POSITION && listener != null) {
                listener.onGodClick(index, gods.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return gods.size();
    }

    /**
     * Holds the binding for the row's views, so binding runs once per recycled view and not once
     * per bind.
     */
    static class GodViewHolder extends RecyclerView.ViewHolder {
        final GodListGridItemBinding binding;

        GodViewHolder(GodListGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
