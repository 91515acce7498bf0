/*
 * Shows a two-column grid of suggested accounts near the signed-in user and sends a follow request
 * when one is tapped. onCreate binds the layout, gets the view model, styles the window, builds
 * the views and then loads suggestions. That order matters because the load reads currentUser and
 * fills the adapter, and setupViews creates both. A tap records selectedUser, shows a blocking
 * progress dialog and posts the follow. Either outcome then runs refreshList, which dismisses the
 * dialog, drops the tapped user from the cached suggestedUsers and rebinds the shuffled remainder.
 */
package com.bravalia.qualetec.account.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.Location;
import com.bravalia.qualetec.account.rest.user.SugestedAcountsRequestBody;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import suggestions.SuggestedAccountsViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import bindings.ActivitySuggestedAccountsBinding;

public class SuggestedAccountsActivity extends BaseActivity {
    ActivitySuggestedAccountsBinding binding;
    SuggestedAccountsViewModel viewModel;
    SuggestedAccountsAdapter adapter;
    /**
     * Holds the list from the last successful load. refreshList changes it in place instead of
     * fetching again.
     */
    List<UserBeeen> suggestedUsers;
    UserBeeen currentUser = new UserBeeen();
    ProgressDialog progressDialog;
    /**
     * Holds the most recently tapped user, which refreshList removes from suggestedUsers once the
     * follow call returns.
     */
    UserBeeen selectedUser;

    /**
     * Both callbacks end in refreshList, so the dialog closes and the tapped user leaves the grid
     * whether or not the follow succeeded.
     */
    private void followUser(FollowRequestBody followRequestBody) {
        progressDialog.show();
        viewModel.followUser(followRequestBody, new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> object) {
                refreshList();
            }

            @Override
            public void onFailure(Throwable error) {
                if (error != null) {
                    // getLocalizedMessage may return null, and String.valueOf turns that into the
                    // text "null", so Log.e always gets a string.
                    Log.e("profiledfrag", String.valueOf(error.getLocalizedMessage()));
                }
                refreshList();
            }
        });
    }

    private void setupWindow() {
        // The insets listener is attached to the bound root, so this needs binding to be set
        // first, as onCreate does.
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
        // The adapter starts with no list, and showSuggestions supplies the users once the load
        // returns.
        adapter = new SuggestedAccountsAdapter(null, user -> onUserSelected(user));
        progressDialog = new ProgressDialog(this);
        // A non-cancelable dialog cannot be closed with back or an outside touch, so it stays up
        // until refreshList dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(view -> onBackClicked(view));

    }

    // Keeps the content clear of the system bars.
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = statusBarInsets.top;
        int bottom = statusBarInsets.bottom;

        // The cast assumes the root's layout params support margins. The top and bottom system-bar
        // sizes become margins, and the same insets are returned unchanged.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        mlp.setMargins(0, top, 0, bottom);
        v.setLayoutParams(mlp);

        return insets;
    }

    private void onUserSelected(UserBeeen user) {
        this.selectedUser = user;
        Log.e("userId", user.getUserId());
        FollowRequestBody followRequestBody = new FollowRequestBody();
        followRequestBody.setFollowerId(user.getUserId());
        followRequestBody.setFollowingId(currentUser.getUserId());
        followUser(followRequestBody);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void showSuggestions(List<UserBeeen> users) {
        // A null list and an empty list both show the empty view. Both cases hide the loading
        // view.
        if (users != null && users.size() > 0) {
            adapter.setUsers(users);
            binding.emptyView.setVisibility(View.GONE);
            binding.loadingView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void loadSuggestedAccounts() {
        SugestedAcountsRequestBody sugestedAcountsRequestBody = new SugestedAcountsRequestBody();

        // Coordinates are stored as [longitude, latitude]
        sugestedAcountsRequestBody.setLat(((List<Double>) Objects.requireNonNull(((Location) Objects.requireNonNull(currentUser.getLocation())).getCoordinates())).get(1));
        // The coordinates are looked up again here. A user with no location or no coordinates
        // makes requireNonNull throw a NullPointerException before any request is sent.
        sugestedAcountsRequestBody.setLong(((List<Double>) Objects.requireNonNull(currentUser.getLocation().getCoordinates())).get(0));
        sugestedAcountsRequestBody.setDistance(300000.0);
        sugestedAcountsRequestBody.setUserId(currentUser.getUserId());

        viewModel.getSuggestedAccounts(new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> users) {
                // Cached so that refreshList can remove a followed user and rebind without a new
                // request.
                suggestedUsers = users;
                showSuggestions(suggestedUsers);
            }

            @Override
            public void onFailure(Throwable error) {
                // A failed load is shown the same way as an empty result: the empty view appears
                // and the grid is hidden.
                showSuggestions(null);
            }
        }, sugestedAcountsRequestBody);
    }


    private void refreshList() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // remove uses equals on UserBeeen. If selectedUser is not in the list, nothing is removed.
        // For example, with five suggestions and one tapped, four remain and are shuffled into a
        // new order.
        suggestedUsers.remove(selectedUser);
        if (suggestedUsers.size() > 0) {
            Collections.shuffle(suggestedUsers);
        }
        adapter.setUsers(suggestedUsers);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleHelper before the activity uses it, so its
        // resources follow the locale that helper picks.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySuggestedAccountsBinding) DataBindingUtil.setContentView(this, R.layout.activity_suggested_accounts);
        viewModel = new ViewModelProvider(this).get(SuggestedAccountsViewModel.class);
        setupWindow();
        setupViews();
        loadSuggestedAccounts();
    }
}
