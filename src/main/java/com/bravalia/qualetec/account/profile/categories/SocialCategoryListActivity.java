/*
 * Lets the user pick interest categories from a two-column grid, with the categories already on
 * the saved profile preselected. selectedCategoryIds is the same list given to the adapter, and
 * the selection listener adds or removes ids in it as the user taps. Categories arrive
 * asynchronously through the view model callback, which fills the adapter and hides the loading
 * view. setupViews must run before loadCategories because it creates the view model. continues
 * saves the adapter's selection into the stored user and closes the screen.
 */
package com.bravalia.qualetec.account.profile.categories;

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
import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.UserBeeen;

import java.util.ArrayList;
import java.util.List;

import socialcategories.SocialCategoryViewModel;
import bindings.ActivitySocialCategoryListBinding;

public class SocialCategoryListActivity extends BaseActivity {
    ActivitySocialCategoryListBinding binding;
    SocialCategoryViewModel viewModel;
    CategoryAdapter adapter;
    callbacks.SocialEventCallbacks.CategoriesCallback callback;
    CategoryAdapter.CategorySelectionListener categoryListener;
    UserBeeen currentUser = new UserBeeen();
    /**
     * Shared with the adapter as the same list instance, so ids added here during setup appear as
     * selected when the categories bind.
     */
    List<String> selectedCategoryIds = new ArrayList<>();

    private void setupWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> applyWindowInsets(v, insets));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Window window1 = getWindow();
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
    }

    private void setupViews() {
        currentUser = Utils.getUserBeen();
        // Without a first name, the greeting shows only the hello string and no trailing space.
        if (currentUser.getFirstName() != null) {
            binding.greetingText.setText(getString(R.string.hello) + " " + currentUser.getFirstName());
        } else {
            binding.greetingText.setText(getString(R.string.hello));
        }
        // Copies the ids of saved interests so they start out selected. A null or empty interest
        // list leaves the selection empty.
        if (currentUser.getInterestedCategory() != null && currentUser.getInterestedCategory().size() > 0) {
            for (SocialCategory interestedCategory : currentUser.getInterestedCategory()) {
                selectedCategoryIds.add(interestedCategory.get_id());
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // The listener is stored in categoryListener and passed to the adapter in the same
        // expression, so the field and the adapter hold one object.
        adapter = new CategoryAdapter(new ArrayList<>(), selectedCategoryIds, categoryListener = new CategoryAdapter.CategorySelectionListener() {
            @Override
            public void onCategoryDeselected(SocialCategory category) {
                // List.remove(Object) removes only the first matching id, and does nothing if the
                // id is absent.
                selectedCategoryIds.remove(category.get_id());
            }

            @Override
            public void onCategorySelected(SocialCategory category) {
                selectedCategoryIds.add(category.get_id());

            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The view model is created here rather than in onCreate, so loadCategories can only be
        // called after setupViews.
        viewModel = new ViewModelProvider(this).get(SocialCategoryViewModel.class);

    }

    // Keeps the content clear of the system bars.
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = statusBarInsets.top;
        int bottom = statusBarInsets.bottom;

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        mlp.setMargins(0, top, 0, bottom);
        v.setLayoutParams(mlp);

        return insets;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * It is public and takes a View, the signature Android needs for a layout onClick handler. It
     * saves adapter.getSelectedCategories(), not selectedCategoryIds, then persists the user
     * through Utils.setUserBeen before finishing.
     */
    public void continues(View view) {
        currentUser.setInerestedCategory(adapter.getSelectedCategories());
        Utils.setUserBeen(currentUser);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySocialCategoryListBinding) DataBindingUtil.setContentView(this, R.layout.activity_social_category_list);
        setupWindow();
        setupViews();
        callback = new callbacks.SocialEventCallbacks.CategoriesCallback() {
            @Override
            public void onCategoriesLoaded(List<SocialCategory> categories) {
                // The loading view is hidden only here, so it stays visible until the callback
                // delivers categories.
                adapter.setCategories(categories);
                binding.loadingView.setVisibility(View.GONE);

            }
        };
        viewModel.loadCategories(callback);
    }
}
