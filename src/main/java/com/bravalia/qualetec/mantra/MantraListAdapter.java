/*
 * Shows gods as image-only list items. On a tap it logs the click, raises two stored engagement
 * counters and opens the mantra screen. Items come only from submitList, which swaps the list and
 * redraws everything. The listener must be a HomeFragment, because openGod casts it to get a
 * context and start the activity.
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
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.databinding.ImageOnlyBinding;
import com.bravalia.qualetec.home.HomeFragment;
import com.lanmevo.mantra.data.entity.GodModel;

import java.util.List;

public class MantraListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final ItemListener listener;
    private List<GodModel> godList = null;

    public MantraListAdapter(List<GodModel> list, Activity context, ItemListener listItems) {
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
        ImageOnlyBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.mantra_list_item, parent, false);
        return new ItemViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Binding happens only when getItemCount is above 0, so godList is set here.
            GodModel model = godList.get(position);
            // The play-circle placeholder shows until Glide, bound to the activity lifecycle,
            // loads the URL. This layout gets no title.
            com.bumptech.glide.Glide.with(activity).load(model.getImage_url())
                    .placeholder(R.drawable.ic_baseline_play_circle_outline_24).into(viewHolder.binding.icon);
            ((ItemViewHolder) holder).binding.icon.setOnClickListener((v) -> {
                openGod(position, model, v);
            });
        }
    }

    public void openGod(int index, GodModel god, View view) {
        Fragment fragment = (HomeFragment) listener;
        Analytics instance;
        String event;
        // Connectivity at tap time picks the online or offline event name. Both events go through
        // the same Analytics instance with 0 as the first argument.
        if (Utils.isOnline(fragment.requireContext())) {
            instance = Analytics.getInstance();
            event = "fa_music_catergory_click_online";
        } else {
            instance = Analytics.getInstance();
            event = "fa_music_catergory_click_offline";
        }
        instance.logClick(0, event);
        // Bump the stored engagement counters for the music layout
        PreferenceUtills.getInstance(fragment.requireContext())
                .setUserEngagementCount("musicLayout",
                PreferenceUtills.getInstance(fragment.requireContext()).getUserEngageMentCount("musicLayout") + 1);
        // Each counter is read and written back plus one, so a stored musicLayoutAdCount of 4
        // becomes 5. Both counters rise on every tap.
        PreferenceUtills.getInstance(fragment.requireContext())
                .setUserEngagementCount("musicLayoutAdCount",
                PreferenceUtills.getInstance(fragment.requireContext()).getUserEngageMentCount("musicLayoutAdCount") + 1);
        // The tapped GodModel goes to MantraActivity as the "god" extra, only after the click has
        // been logged and the counters raised.
        fragment.startActivity(new Intent(fragment.requireActivity(), MantraActivity.class).putExtra("god", god));
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first submitList, yields an empty view.
        if (godList == null) {
            return 0;
        }
        return godList.size();
    }

    public interface ItemListener {
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageOnlyBinding binding;

        ItemViewHolder(ImageOnlyBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

}
