/*
 * Shows one user's profile: name, avatar, VIP and verified badges, follower and following counts,
 * a follow or edit button, and that user's events. The user arrives either as a serialized
 * UserBeeen extra, which is bound at once, or as an id from a "userID" extra or a link's "id"
 * query parameter, which fetchUser resolves; both paths meet in loadUserData. That method binds
 * the profile and asks ProfileViewModel for followers, following and events, whose callbacks
 * update the counts, buttons and event list. After that, onResume rebinds from the signed-in user
 * when the profile is the viewer's own.
 */
package com.bravalia.qualetec.account.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.profile.connection.FollowersActivity;
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.account.rest.user.userresponse.UserResponse;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.qualetec.socialEvent.EventDetailActivity;
import com.bravalia.qualetec.socialEvent.eventlisting.EventsAdapter;

import viewmodel.ProfileViewModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import databinding.ActivityProfileViewBinding;
import api.SocialEventService;

public class ProfileViewActivity extends BaseActivity {
    ActivityProfileViewBinding binding;
    ProfileViewModel viewModel;

    ProgressDialog progressDialog;

    EventsAdapter adapter;

    List<ResponseFollow> followers;
    List<ResponseFollow> following;
    /**
     * Starts as an empty bean and is replaced by the intent extra or by the first fetched user.
     */
    UserBeeen user = new UserBeeen();
    SocialEventService.EventsCallback eventListener;

    /**
     * The id to fetch, taken from the "userID" extra or from the link's "id" parameter; it stays
     * null if neither exists.
     */
    String userId;

    // true until the profile data has been bound once
    boolean profileLoaded = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding and view model come first because every setup step uses them; the event
        // listener must exist before readIntent, which may load events with it at once.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_view);
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        setupWindow();
        setupViews();
        createEventListener();
        readIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // profileLoaded is false only after loadUserData has run, so nothing is rebound before a
        // user is known; only the viewer's own profile is refreshed from the stored signed-in
        // user, with ids compared ignoring case.
        if (!profileLoaded) {
            if (user.getUserId().equalsIgnoreCase(Utils.getUserBeen().getUserId())) {
                this.user = Utils.getUserBeen();
                bindProfile();
            }
        }


    }

    private void shareProfile(View v) {
        String message = getString(R.string.profile_share_head) + " " + user.getFirstName() + " " +
                getString(R.string.from) + " " + getString(R.string.app_name);
        // The link is the prefix resource, the user id and a from=profileview parameter, shared
        // after a message built from the first name and the app name.
        String link = getString(R.string.link_prefix_profile) + user.getUserId() + "&from=profileview";

        Utils.shareLink(this, message + "\n\n" + link, null);
    }

    private void loadEvents(String key, String id) {
        viewModel.getEvents(key, id, eventListener);
    }

    // region Bind Profile
    private void readIntent() {
        // When both a userBeen extra and an id are present, the extra is shown first and is then
        // replaced by the fetched user.
        if (getIntent().hasExtra("userBeen")) {
            user = (UserBeeen) getIntent().getSerializableExtra("userBeen");
            loadUserData();
        }

        if (getIntent().hasExtra("userID")) {
            userId = getIntent().getStringExtra("userID");

        } else if (getIntent().getData() != null) {
            Uri uri = Objects.requireNonNull(getIntent().getData());
            // A link without an id parameter leaves userId null, and fetchUser then does nothing.
            userId = uri.getQueryParameter("id");
        } else {
            // With neither an id extra nor a link, nothing is fetched, and the screen shows only
            // what the userBeen extra provided, if there was one.
            return;
        }
        fetchUser();
    }

    private void loadUserData() {
        bindProfile();
        loadFollowers();
        loadFollowing();
        loadEvents("usersId", user.getUserId());
        // Cleared once the requests have been started, not when they finish; this is what lets
        // onResume rebind.
        profileLoaded = false;
    }

    private void updateFollowersCount(List<ResponseFollow> list) {

        // Null and empty lists both show 0 and disable the row, so an empty list cannot be opened;
        // three followers show "3" with the row enabled.
        if (list != null && list.size() > 0) {
            binding.profileLayout.followersCount.setText("" + list.size());
            binding.profileLayout.followersLayout.setEnabled(true);
        } else {
            binding.profileLayout.followersCount.setText("0");
            binding.profileLayout.followersLayout.setEnabled(false);
        }

    }

    private void updateFollowingCount(List<ResponseFollow> list) {

        if (list != null && list.size() > 0) {
            binding.profileLayout.followingCount.setText("" + list.size());
            binding.profileLayout.followingLayout.setEnabled(true);
        } else {
            binding.profileLayout.followingCount.setText("0");
            binding.profileLayout.followingLayout.setEnabled(false);
        }
    }

    private void bindProfile() {
        binding.profileLayout.name.setText(user.getFirstName());
        binding.profileLayout.userName.setText(user.getUserName());
        if (user.getImageURL() != null) {
            Glide.with(this)
                    .load(user.getImageURL())
                    .placeholder(R.drawable.ic_baseline_person_pin_24)
                    .into(binding.profileLayout.profileImage);
        } else {
            binding.profileLayout.profileImage.setImageResource(R.drawable.ic_baseline_person_pin_24);
        }

        // The two branches touch different views: the VIP-and-verified case never changes
        // verified, and the other cases never change vipVerified, so those views keep their
        // previous visibility.
        if (user.getIsVerified() && user.getVipUser()) {
            binding.profileLayout.vip.setVisibility(View.VISIBLE);
            binding.profileLayout.vipVerified.setVisibility(View.VISIBLE);
        } else {
            if (user.getVipUser()) {
                binding.profileLayout.vip.setVisibility(View.VISIBLE);
            } else {
                binding.profileLayout.vip.setVisibility(View.GONE);
            }

            if (!user.getIsVerified()) {
                binding.profileLayout.verified.setVisibility(View.GONE);
            } else {
                binding.profileLayout.verified.setVisibility(View.VISIBLE);
            }
        }
    }
    //endregion

    // region Follow/Unfollow
    private void updateFollowButtons() {
        // On another user's profile, follow or unfollow is chosen by whether the signed-in user's
        // id appears exactly in followers; on the viewer's own profile only the edit button shows.
        // followers must already be set here, which holds because only the followers success
        // callback calls this.
        if (!user.getUserId().equalsIgnoreCase(Utils.getUserBeen().getUserId())) {
            boolean inFollowings = false;
            for (ResponseFollow follow : followers) {
                if (follow.get_id().equals(Utils.getUserBeen().getUserId())) {
                    inFollowings = true;
                    break;
                }
            }

            if (inFollowings) {
                Log.e("updateFollowOrNo", "if");
                binding.profileLayout.unfollow.setVisibility(View.VISIBLE);
                binding.profileLayout.follow.setVisibility(View.GONE);

            } else {
                Log.e("updateFollowOrNo", "else");
                binding.profileLayout.follow.setVisibility(View.VISIBLE);
                binding.profileLayout.unfollow.setVisibility(View.GONE);
            }

            binding.profileLayout.editProfile.setVisibility(View.GONE);
        } else {
            binding.profileLayout.follow.setVisibility(View.GONE);
            binding.profileLayout.unfollow.setVisibility(View.GONE);
            binding.profileLayout.editProfile.setVisibility(View.VISIBLE);
        }

    }

    private void loadFollowers() {
        // The false flag selects the followers list, since the result is stored in followers and
        // drives the follow buttons.
        viewModel.getConnections(user.getUserId(), false, new ResponseListner<List<ResponseFollow>>() {
            @Override
            public void onSuccess(List<ResponseFollow> data) {
                followers = data;
                updateFollowersCount(data);
                updateFollowButtons();

            }

            @Override
            public void onFailure(Throwable error) {
                // On failure the count shows 0, but followers keeps its old value and the buttons
                // are left unchanged.
                updateFollowersCount(null);
            }
        });
    }

    private void loadFollowing() {
        viewModel.getConnections(user.getUserId(), true, new ResponseListner<List<ResponseFollow>>() {
            @Override
            public void onSuccess(List<ResponseFollow> data) {
                following = data;
                updateFollowingCount(data);

            }

            @Override
            public void onFailure(Throwable error) {
                updateFollowingCount(null);
            }
        });
    }

    private void sendFollowRequest() {
        FollowRequestBody requestBody = new FollowRequestBody();
        // The viewed user goes in as followerId and the signed-in user as followingId. The follow
        // and unfollow buttons both send this same request, and the outcome is read back by
        // reloading followers.
        requestBody.setFollowerId(user.getUserId());
        requestBody.setFollowingId(Utils.getUserBeen().getUserId());

        // The dialog cannot be cancelled, so it blocks the screen until one of the callbacks
        // dismisses it.
        progressDialog.show();

        viewModel.follow(requestBody, new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> data) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                loadFollowers();

            }

            @Override
            public void onFailure(Throwable error) {
                if (error != null) {
                    Log.e("profiledfrag", String.valueOf(error.getLocalizedMessage()));
                }


                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Followers are reloaded after a failure too, so the count and buttons are
                // recomputed from a fresh list in either case.
                loadFollowers();
            }
        });
    }

    private void fetchUser() {
        if (userId != null) {
            viewModel.getUser(new ResponseListner<UserResponse>() {
                @Override
                public void onSuccess(UserResponse data) {
                    // A null response is ignored without any message, unlike an empty user list.
                    if (data != null) {
                        // Takes the first user in the nested response. An empty list shows an error.
                        if (data.getData().getData().isEmpty()) {
                            Toast.makeText(getApplicationContext(), "Somthing Wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        user = data.getData().getData().get(0);
                        loadUserData();
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    Toast.makeText(getApplicationContext(), "Somthing Wrong", Toast.LENGTH_SHORT).show();
                }
            }, userId);
        }

    }
    // endregion

    // region UI setup
    private void setupWindow() {
        // Because BaseActivity draws edge to edge, the root view gets top and bottom margins equal
        // to the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), ProfileViewActivity::applyWindowInsets);

        Window window = getWindow();
        // The flag is needed for the window to paint the status and navigation bar colours set
        // next; both handles refer to the same window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Window window1 = getWindow();
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
    }

    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets barInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = barInset.top;
        int bottom = barInset.bottom;

        // The cast requires the root's layout params to support margins; the left and right
        // margins are forced to 0.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.setMargins(0, top, 0, bottom);
        v.setLayoutParams(params);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    private void createEventListener() {
        eventListener = new SocialEventService.EventsCallback() {
            @Override
            public void onFailure() {
                // A failed load shows the same empty state as an empty list.
                showEvents(null);
            }

            @Override
            public void onSuccess(List<SocialEventResponeBeen> list) {
                showEvents(list);
            }
        };
    }

    private void setupViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait");

        // The adapter starts without events; showEvents supplies them later, and a tapped event
        // opens its detail screen.
        adapter = new EventsAdapter(null,
                social -> openEvent(social));
        binding.eventsLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.eventsLayout.recyclerView.setAdapter(adapter);

        binding.back.setOnClickListener(v -> onBackClicked(v));

        // Both rows stay disabled until a non-empty list arrives, so the connections screen cannot
        // be opened before there is a list to pass.
        binding.profileLayout.followersLayout.setEnabled(false);
        binding.profileLayout.followingLayout.setEnabled(false);
        binding.profileLayout.followersLayout.setOnClickListener(v -> openFollowers(v));
        binding.profileLayout.followingLayout.setOnClickListener(v -> openFollowing(v));

        binding.profileLayout.follow.setOnClickListener(v -> onFollowClicked(v));
        binding.profileLayout.unfollow.setOnClickListener(v -> onUnfollowClicked(v));
        binding.profileLayout.editProfile.setOnClickListener(v -> openEditProfile(v));

        binding.share.setOnClickListener(v -> shareProfile(v));
    }
    // endregion

    // region click event handlers
    private void openEvent(SocialEventResponeBeen social) {
        // The selected event goes through the view model; the intent carries no extra.
        viewModel.setSelectedEvent(social);
        startActivity(new Intent(this, EventDetailActivity.class));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void openFollowers(View v) {
        // The list is sent as a Serializable extra, so the cast throws unless the list object held
        // in followers is serializable.
        startActivity(new Intent(this, FollowersActivity.class)
                .putExtra("datalist", (Serializable) this.followers)
        .putExtra("title", getString(R.string.followers)));
    }

    private void openFollowing(View v) {
        startActivity(new Intent(this, FollowersActivity.class)
                .putExtra("datalist", (Serializable) this.following)
        .putExtra("title", getString(R.string.following)));
    }

    private void onFollowClicked(View v) {
        sendFollowRequest();
    }

    private void onUnfollowClicked(View v) {
        sendFollowRequest();

    }

    private void openEditProfile(View v) {

        // The isEdit extra is set to true; on return, onResume rebinds this profile from the
        // stored signed-in user.
        startActivity(new Intent(this, CreateProfileActivity.class)
                .putExtra("isEdit", true));
    }
    //endregion

    public void showEvents(List<SocialEventResponeBeen> socialEventResponseBeen) {
        // The progress bar is hidden in both cases; the empty text tells being offline from having
        // no data by checking connectivity when it is shown.
        if (socialEventResponseBeen != null && socialEventResponseBeen.size() > 0) {
            adapter.setEvents(socialEventResponseBeen);
            binding.eventsLayout.progressBar.setVisibility(View.GONE);
            binding.eventsLayout.recyclerView.setVisibility(View.VISIBLE);
            binding.eventsLayout.noDataText.setVisibility(View.GONE);
        } else {
            binding.eventsLayout.progressBar.setVisibility(View.GONE);
            binding.eventsLayout.recyclerView.setVisibility(View.GONE);
            binding.eventsLayout.noDataText.setVisibility(View.VISIBLE);
            binding.eventsLayout.noDataText.setText(Utils.isOnline(this) ? getString(R.string.no_data) : getString(R.string.no_net_des));
        }
    }

    //region locale handling
    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources for this activity are resolved through the context that LocaleHelper.onAttach
        // returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    //endregion

}
