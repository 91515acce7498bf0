/*
 * Lists category cards, each a rounded image with a name, from the Data list given to setItems.
 * Each bound holder gets the adapter's click listener. A tap on the image casts that listener to
 * HomeFragment, logs an online or offline click, increments a stored engagement count and opens
 * CategoryDetailsPageActivity for that category. setClickListener must therefore receive a
 * HomeFragment before any card is tapped.
 */
package com.bravalia.qualetec.dailyshare.ui.category;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.dailyshare.data.model.response.Data;
import com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity;
import com.bravalia.qualetec.home.HomeFragment;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied; a null list shows zero items.
     */
    private ArrayList<Data> items;

    /**
     * Handed to each holder at bind time; it must be a HomeFragment for taps to work.
     */
    private CategoryAdapter.OnCategoryClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new CategoryAdapter.CategoryViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryAdapter.CategoryViewHolder viewHolder = (CategoryAdapter.CategoryViewHolder)holder;
        if ((this.items != null && this.items.size() >= position)) {
            viewHolder.bindItem(this.items.get(position));
            // Set again on every bind because holders are recycled across positions.
            viewHolder.setClickListener(this.clickListener);
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? this.items.size() : 0;
    }

    public void setItems(ArrayList<Data> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every row, since no per-item diff is made.
        notifyDataSetChanged();
    }

    public void setClickListener(CategoryAdapter.OnCategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        Data item;
        ImageView imageView;
        /**
         * Corner radius in pixels, read once per holder from category_image_radius.
         */
        private final int imageRadius;
        TextView titleView;
        private CategoryAdapter.OnCategoryClickListener clickListener;

        public void onItemClick(View view) {
            Data item = this.item;
            // The click listener is the hosting fragment
            Fragment fragment = (HomeFragment) clickListener;
            // The event name depends on Utils.isOnline for the fragment's context.
            Analytics.getInstance().logClick(0, Utils.isOnline(fragment.requireContext()) ?
                    "fa_daily_status_catergory_click" : "fa_daily_status_category_offline_click");
            // Reads the current dailyStatuslayout count and stores it plus one, so 4 becomes 5.
            PreferenceUtills.getInstance(fragment.requireContext()).setUserEngagementCount("dailyStatuslayout",PreferenceUtills.getInstance(fragment.requireContext()).getUserEngageMentCount("dailyStatuslayout")+1);
            Intent intentUpdate = new Intent(fragment.requireActivity(), CategoryDetailsPageActivity.class);
            // The Data item travels as the param_category extra, so it must be Serializable or
            // Parcelable.
            intentUpdate.putExtra("param_category", item);
            fragment.startActivity(intentUpdate);
        }

        public CategoryViewHolder(View itemView) {
            super(itemView);
            imageRadius = itemView.getResources().getDimensionPixelSize(R.dimen.category_image_radius);
            imageView = itemView.findViewById(R.id.img_category);
            titleView = itemView.findViewById(R.id.txt_category);
            // Only the image is clickable, not the title.
            imageView.setOnClickListener(this::onItemClick);
        }

        public void bindItem(Data item) {
            // A null item leaves the holder's previous item, image and title in place.
            if (item != null) {
                this.item = item;
                // With no image URL, any pending Glide load is cleared and the view emptied, so a
                // recycled holder does not keep the previous category's image.
                if (item.getImage() != null) {
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(CalendarApplication.getContext())
                            .load(item.getImage()).transform(new RoundedCorners(imageRadius));
                    // waitForLayout makes Glide wait for the view's laid-out size before loading.
                    requestBuilder.into(imageView).waitForLayout();
                } else {
                    Glide.with(CalendarApplication.getContext()).clear(imageView);
                    imageView.setImageDrawable(null);
                }

                // A null or empty name leaves the view's existing text unchanged.
                if (!TextUtils.isEmpty(item.getName())) {
                    titleView.setText(item.getName());
                }
            }
        }

        public void setClickListener(CategoryAdapter.OnCategoryClickListener clickListener) {
            this.clickListener = clickListener;
        }

    }

    /**
     * Declares no methods; at click time the listener is cast to HomeFragment.
     */
    public interface OnCategoryClickListener {
    }
}
