/*
 * Lets the user pick people from two lists, friends and followers, fetched separately through the
 * view model for the current user, and passes the picked ids and names to the view model's invite
 * call. The selection is one map of user id to name that starts from the SocialEventCache
 * selected-users LiveData and is shared by both adapters, so a tap in either list toggles the same
 * entry and the other list is redrawn to match. A search view in the toolbar filters both lists by
 * a case-insensitive name match. restoreSelection must run before setupToolbarAndSearch, because
 * the adapters keep whichever map the field holds when they are built.
 */
package com.bravalia.qualetec.socialEvent.connections;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import cache.SocialEventCache;
import people.ConnectionsViewModel;
import databinding.ActivityPhoneBookBinding;

public class FriendsActivity extends BaseActivity {

    ActivityPhoneBookBinding binding;
    FriendsAdapter friendsAdapter, followersAdapter;
    ConnectionsViewModel viewModel;
    /**
     * Full results of the last successful load; null until one succeeds and never overwritten by
     * search results, so every filter starts again from the complete lists.
     */
    List<ResponseFollow> friends;
    List<ResponseFollow> followers;
    /**
     * Replaced in restoreSelection before the adapters exist; after that the same object must stay
     * in this field, since both adapters hold it.
     */
    HashMap<String, String> selectedUsers = new HashMap<>();

    private final boolean isEnabled = true;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_phone_book
        );
        viewModel = new ViewModelProvider(this).get(ConnectionsViewModel.class);
        setupWindow();
        restoreSelection();
        setupToolbarAndSearch();
        // Without a user id neither list is requested.
        if (Utils.getUserBeen().getUserId() != null) {
            loadFriends();
            loadFollowers();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadFriends() {
        // false here and true in loadFollowers tell the view model which of the two lists to fetch
        // for this user.
        viewModel.loadUsers(Utils.getUserBeen().getUserId(),false, new ResponseListner<List<ResponseFollow>>() {
            @Override
            public void onSuccess(List<ResponseFollow> data) {
                friends = data;
                showFriends();
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the previous list is shown again, which on the first load is null and
                // so brings up the empty view.
                showFriends();
            }
        });
    }

    private void loadFollowers() {
        viewModel.loadUsers(Utils.getUserBeen().getUserId(),true, new ResponseListner<List<ResponseFollow>>() {
            @Override
            public void onSuccess(List<ResponseFollow> data) {
                followers = data;
                showFollowers();
            }

            @Override
            public void onFailure(Throwable t) {
                showFollowers();
            }
        });
    }


    private void setupToolbarAndSearch() {
        // Set toolbar
        setSupportActionBar(binding.toolbar);
        setTitle("Add People");
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.toolbar.setSubtitleTextColor(Color.WHITE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Search setup
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke as well as on submit.
                filterUsers(newText);
                return false;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterUsers(query);
                return false;
            }
        });
        friendsAdapter = new FriendsAdapter(null, selectedUsers, new FriendsAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(String userId, String userName) {
                // A tap toggles the entry: with an empty map, tapping user u7 adds it, the size
                // becomes 1 and Done is enabled; tapping u7 again brings the size back to 0 and
                // disables Done.
                if (selectedUsers.containsKey(userId)) {
                    selectedUsers.remove(userId);
                } else {
                    selectedUsers.put(userId, userName);
                }
                updateDoneButton();
                // The same user can appear in both lists, so the followers list is redrawn to show
                // the same checked state.
                followersAdapter.notifyDataSetChanged();
                Log.e("userssize",""+selectedUsers.size());
            }
        });
        // Adapter/Recycler setup
        followersAdapter = new FriendsAdapter(null, selectedUsers, new FriendsAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(String userId, String userName) {
                if (selectedUsers.containsKey(userId)) {
                    selectedUsers.remove(userId);
                } else {
                    selectedUsers.put(userId, userName);
                }
                Log.e("userssize",""+selectedUsers.size());
                // Same reason in reverse: the friends list is redrawn so a user in both lists
                // shows one state.
                friendsAdapter.notifyDataSetChanged();
                updateDoneButton();
            }
        });
        binding.friendsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.friendsRecycler.setAdapter(friendsAdapter);
        binding.followersRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.followersRecycler.setAdapter(followersAdapter);

        // Done button
        binding.doneButton.setOnClickListener(v -> {
            // Invite the selected users and close the screen
            viewModel.inviteUsers(selectedUsers);
            // The screen closes straight after the call, without waiting for any result from it.
            finish();
        });

    }


    /**
     * Turns system-bar insets into top and bottom margins on the root, e.g. top 63 and bottom 126
     * give (0, 63, 0, 126); the cast needs margin layout params, and the insets are returned
     * unconsumed.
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

    private void restoreSelection() {
        // Get selected users from the shared event cache
        this.selectedUsers = SocialEventCache.getInstance().selectedUsersLiveData.getValue();
        // Null when nothing has been stored yet, for example after the participants screen
        // replaced the holder with a fresh one.
        if (this.selectedUsers == null) this.selectedUsers = new HashMap<>();
         // Sets Done's state before any tap: a restored selection of two users leaves it enabled,
         // an empty one disables it.
         updateDoneButton();
    }

    private void showFriends() {
        // The spinner is hidden on both success and failure.
        binding.friendsProgress.setVisibility(View.GONE);

        if (friends != null && friends.size() > 0) {
            binding.friendsEmptyView.setVisibility(View.GONE);
            binding.friendsRecycler.setVisibility(View.VISIBLE);
            // Only a non-empty result reaches the adapter; an empty or failed load shows the empty
            // view and leaves the adapter's earlier items in place.
            friendsAdapter.setItems(friends);
        } else {
            binding.friendsRecycler.setVisibility(View.GONE);
            binding.friendsEmptyView.setVisibility(View.VISIBLE);

        }
    }

    private void showFollowers() {
        binding.followersProgress.setVisibility(View.GONE);
        if (followers != null && followers.size() > 0) {
            binding.followersRecycler.setVisibility(View.VISIBLE);
            binding.followersEmptyView.setVisibility(View.GONE);


            followersAdapter.setItems(followers);
        } else {
            binding.followersRecycler.setVisibility(View.GONE);
            binding.followersEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void filterUsers(String query) {
        // Filter both friends and followers lists based on the search query
        List<ResponseFollow> filteredFriends = new ArrayList<>();
        List<ResponseFollow> filteredFollowers = new ArrayList<>();

        if (friends != null) {
            for (ResponseFollow user : friends) {
                // Lower-cases both sides with Locale.ROOT so matching does not depend on the
                // device language; e.g. the query "an" keeps "Anna" and "Joan". An empty query
                // matches every name and so restores the full lists.
                if (user.getUserName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    filteredFriends.add(user);
                }
            }
        }

        if (followers != null) {
            for (ResponseFollow user : followers) {
                if (user.getUserName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    filteredFollowers.add(user);
                }
            }
        }

        // Update adapters with filtered lists
        friendsAdapter.setItems(filteredFriends);
        followersAdapter.setItems(filteredFollowers);
    }

    private void updateDoneButton() {
        // Done is enabled exactly when at least one user is selected.
        binding.doneButton.setEnabled(selectedUsers.size() > 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ties the search view to the toolbar's search item so that tapping the item opens the
        // search bar.
        getMenuInflater().inflate(R.menu.mcp_menu_main, menu);
        MenuItem item = menu.findItem(R.id.mcp_action_search);
        binding.searchView.setMenuItem(item);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupToolbarAndSearch closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search and only leaves the screen once the search is already
        // closed.
        if (binding.searchView.isSearchOpen()) {
            binding.searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

}
