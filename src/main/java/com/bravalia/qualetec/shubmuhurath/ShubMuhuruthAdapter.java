/*
 * Feeds the Shubh Muhurat list to a RecyclerView using two row kinds. Data-bound rows show a
 * ShubMuhuruthBean, and only position 10 gets a native ad row built by
 * HolidayAdapter.AdViewHolder. The list starts as null and is set only through updateList, which
 * replaces it and redraws every row.
 */
package com.bravalia.qualetec.shubmuhurath;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.databinding.ShubMuhurathBaseBinding;
import com.bravalia.qualetec.festival.HolidayAdapter;

import java.util.List;

public class ShubMuhuruthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;

    /**
     * The constructor does not assign this, so getItemCount reports 0 and nothing is bound until
     * the first updateList.
     */
    private List<ShubMuhuruthBean> items = null;

    ShubMuhuruthAdapter(List<ShubMuhuruthBean> items, Activity context) {
        this.activity = context;
    }


    /**
     * Takes the caller's list as it is, so the caller must already have put a placeholder at index
     * 10. The list must not be null, because its size is logged.
     */
    public void updateList(List<ShubMuhuruthBean> items) {
        this.items = items;
        Log.e("updateList", "size : " + items.size());
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // position 10 holds the native ad
    @Override
    public int getItemViewType(int position) {
        return position == 10 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only data rows are bound: the ad holder made for view type 1 gets no bean, so the item
        // at index 10 is never shown.
        if (holder instanceof ShubItemViewHolder) {
            ShubItemViewHolder itemViewHolder = (ShubItemViewHolder) holder;
            ShubMuhuruthBean item = items.get(position);
            itemViewHolder.binding.setBean(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ShubMuhurathBaseBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.shub_item_layout, parent, false);
            return new ShubItemViewHolder(binding);
        } else {
            View itemView = LayoutInflater.from(
                    parent.getContext())
                    .inflate(R.layout.native_add, parent, false);
            // The ad row gets the activity that was passed to the constructor.
            return new HolidayAdapter.AdViewHolder(itemView,activity);
        }

    }

    static class ShubItemViewHolder extends RecyclerView.ViewHolder {
        ShubMuhurathBaseBinding binding;

        ShubItemViewHolder(ShubMuhurathBaseBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

}
