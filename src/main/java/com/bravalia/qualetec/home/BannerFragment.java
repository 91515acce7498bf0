/*
 * Shows one banner slide (an image with its title) and reacts to taps on it. newInstance packs the
 * banner's fields into the fragment arguments and stores the link listener in a static field.
 * onCreate copies the arguments into public fields, which are then read by onCreateView,
 * onBannerClick, BannerShareClickListener and WhatsappShareTarget. A tap on the image either hands
 * a non-empty link to a listener or, with no link, loads the image as a bitmap for sharing.
 */
package com.bravalia.qualetec.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;

public class BannerFragment extends Fragment {

    /**
     * Static, so every BannerFragment shares it and each newInstance call replaces it. It is not
     * stored in the arguments, which is why onBannerClick falls back to the parent fragment or the
     * activity when it is null.
     */
    private static BannerLinkListener listener;
    public String description;
    public String imageUrl;
    public String title;
    public String link;
    public boolean shareable;

    /**
     * Logs the click, then picks a target: the static listener first, otherwise the parent
     * fragment, otherwise the activity, whichever implements BannerLinkListener. With no target
     * the link goes nowhere. A null or empty link takes the share path instead, which needs a
     * non-empty imageUrl.
     */
    public void onBannerClick(View view) {
        Analytics.getInstance().logClick(0, "fa_banner_click");
        if (link != null && !link.equals("")) {
            BannerLinkListener target = listener;
            if (target == null && getParentFragment() instanceof BannerLinkListener) {
                target = (BannerLinkListener) getParentFragment();
            } else if (target == null && getActivity() instanceof BannerLinkListener) {
                target = (BannerLinkListener) getActivity();
            }
            if (target != null) {
                target.onLinkClick(link, description);
            }
            Log.e("linkkk", link);
        } else {
            Log.e("linkkk", "empty");

            if (imageUrl == null || imageUrl.equals("")) {
                return;
            }
            final String title = this.title;
            Glide.with(this).asBitmap().load(imageUrl).into(new WhatsappShareTarget(this, title));
        }
    }

    public static BannerFragment newInstance(BannerLinkListener listener, String imageUrl, String title,
                                             String description, String link, boolean shareable) {

        BannerFragment bannerFragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putString("image_url", imageUrl);
        args.putString("title", title);
        args.putString("link", link);
        args.putBoolean("is_shareable", shareable);
        args.putString("desc", description);
        bannerFragment.setArguments(args);
        // Set after the arguments on every call, so the listener of the most recently created
        // slide is the one every slide uses.
        BannerFragment.listener = listener;

        return bannerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built without newInstance. The catch then
        // leaves the fields at their defaults: null strings and shareable false.
        try {
            imageUrl = getArguments().getString("image_url");
            title = getArguments().getString("title");
            link = getArguments().getString("link");
            description = getArguments().getString("desc");
            shareable = getArguments().getBoolean("is_shareable", false);
        } catch (Exception ignored) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slider_item, container, false);
        ImageView imageView = view.findViewById(R.id.img);
        ImageView imgShare = view.findViewById(R.id.imgShare);
        TextView textView = view.findViewById(R.id.bannerTitle);
        textView.setText(title);

        Glide.with(view.getContext()).load(imageUrl).into(imageView);
        // INVISIBLE rather than GONE, so the share icon keeps its space in the layout when sharing
        // is off.
        imgShare.setVisibility(shareable ? View.VISIBLE : View.INVISIBLE);
        imageView.setOnClickListener(this::onBannerClick);
        imgShare.setOnClickListener(new BannerShareClickListener(this));
        return view;
    }

    public interface BannerLinkListener {
        void onLinkClick(final String link, final String description);
    }

}
