/*
 * Lets the user pick an event category from a two-column grid and passes the pick on through
 * shared preferences rather than an activity result. onCreate styles the window and sets up the
 * recycler, which also creates the view model, then asks the view model for categories with a
 * callback that fills the adapter and hides the progress bar. Tapping a category serialises it to
 * JSON with Gson, stores it under the key eventCategoryBeen and closes the screen; the back button
 * closes it without storing anything.
 */
package com.bravalia.qualetec.socialEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dana.socialevent.beens.SocialCategory;
import com.google.gson.Gson;
import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

import java.util.ArrayList;
import java.util.List;

import callbacks.SocialEventCallbacks.CategoriesCallback;
import socialcategories.SocialCategoryViewModel;
import databinding.ActivitySocialCategoryListingBinding;

public class SocialCategoryListingActivity extends BaseActivity {

    SocialCategoryAdapter adapter;
    ActivitySocialCategoryListingBinding binding;
    /**
     * Starts as an empty category, but is only written out after a tap replaces it with the chosen
     * one.
     */
    SocialCategory selectedCategory = new SocialCategory();
    SocialCategoryViewModel viewModel;

    CategoriesCallback categoryObserver;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_category_listing);
        setupWindow();
        // setupRecycler also creates viewModel, so it must run before loadCategories below or that
        // call would reach a null field.
        setupRecycler();
        categoryObserver = new CategoriesCallback() {
            @Override
            public void onCategoriesLoaded(List<SocialCategory> categories) {
                // The grid is filled and the spinner hidden only when this callback fires.
                adapter.setItems(categories);
                binding.progressBar.setVisibility(View.GONE);

            }
        };

        viewModel.loadCategories(categoryObserver);

        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void setupWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> applyWindowInsets(v, insets));

        Window window = getWindow();
        // This flag lets the window draw the bar colours set here.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        Window window1 = getWindow();
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
    }

    private void setupRecycler() {
        viewModel = new ViewModelProvider(this).get(SocialCategoryViewModel.class);
        // Two columns, so categories fill the grid left to right, row by row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty and reports taps through onCategorySelected.
        adapter = new SocialCategoryAdapter(new ArrayList<>(), this::onCategorySelected);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Converts system-bar insets into top and bottom margins on the root, e.g. top 63 and bottom
     * 126 give (0, 63, 0, 126); the root's layout params must be margin params, and the insets are
     * returned unconsumed for child views.
     */
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        int topInset = insets.top;
        int bottomInset = insets.bottom;
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        mlp.setMargins(0, topInset, 0, bottomInset);
        v.setLayoutParams(mlp);
        return windowInsets;
    }

    private void onCategorySelected(SocialCategory category) {
        // Remember the chosen category and save it
        selectedCategory = category;
        saveSelection();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Readers of eventCategoryBeen must parse it back with Gson into a SocialCategory; each new
     * pick overwrites the previous value.
     */
    public void saveSelection() {
        // Store the selected category as JSON and close the screen
        PreferenceUtills.getInstance(SocialCategoryListingActivity.this)
                    .setStringPreference("eventCategoryBeen", new Gson().toJson(selectedCategory));
        finish();
    }

}
