/*
 * Shows the participants of one event in a list and, when the launching intent carries an edit
 * flag of 0, offers a button that opens the invite screen for that event. onCreate reads the event
 * id and flag, builds the binding, styles the window and creates an empty adapter. onResume then
 * fetches participants through the view model each time the screen comes to the front, so the list
 * is rebuilt after returning from inviting. Loaded participants are also stored in the
 * SocialEventCache singleton, and onDestroy resets that cache's selected-users holder and clears
 * its participants, so this shared state lasts only as long as this screen.
 */
package com.bravalia.qualetec.socialEvent;

import android.content.Context;
import android.content.Intent;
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dana.socialevent.beens.ResponseParticipantsBeen;
import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.socialEvent.connections.InvitePeopleActivity;

import java.util.List;

import cache.SocialEventCache;
import callbacks.SocialEventCallbacks.ParticipantsCallback;
import participants.EventParticipantsViewModel;
import participants.ParticipantsAdapter;

import databinding.ActivityParticipantsListBinding;

public class EventParticipantsListActivity extends BaseActivity {

    ActivityParticipantsListBinding binding;
    ParticipantsAdapter adapter;
    EventParticipantsViewModel viewModel;
    /**
     * Both come from the launching intent and are null when the extras are missing; eventId is
     * passed to every fetch and forwarded to the invite screen.
     */
    String eventId, userId;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupWindow and setupViews run, because both read views
        // from it.
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_participants_list
        );
        viewModel = new ViewModelProvider(this).get(EventParticipantsViewModel.class);
        setupWindow();

        // -------- Get Intent Data --------
        eventId = getIntent().getStringExtra("eventId");
        userId = getIntent().getStringExtra("userId");

        Log.e("hasEditvalueinscreen",""+getIntent().getIntExtra("hasEdit",-1));

        // Any value other than 0, including the -1 used when the extra is absent, hides the invite
        // button; the value is also handed to the adapter with each list it receives.
        hasEdit = getIntent().getIntExtra("hasEdit",-1);

        if(hasEdit == 0) {
            binding.inviteButton.setVisibility(View.VISIBLE);
        }else{
            binding.inviteButton.setVisibility(View.GONE);
        }
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is replaced rather than emptied, so an observer still attached to the old
        // LiveData sees no later changes.
        SocialEventCache.getInstance().selectedUsersLiveData = new MutableLiveData<>();
        // The cache may hold no participant list at all if no load ever returned a non-empty
        // result.
        if(SocialEventCache.getInstance().getParticipants()!=null) {
            SocialEventCache.getInstance().getParticipants().clear();
        }
    }

    /**
     * Default only; onCreate overwrites it from the intent before any list is shown.
     */
    int hasEdit = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first start, so people added on the
        // invite screen show up when it closes; setupViews has already built the adapter by this
        // point.
        loadParticipants();
    }


    boolean ready=true;

    private void loadParticipants() {
        viewModel.fetchParticipants(eventId, new ParticipantsCallback() {
            @Override
            public void onLoaded(List<ResponseParticipantsBeen> list) {
                // Only a non-empty list is cached; a null or empty result falls through to the
                // empty state and leaves the cache as it was.
                if(list!=null && list.size()>0){
                    showParticipants(list);
                    SocialEventCache.getInstance().setParticipants(list);
                }else{
                    showParticipants(null);
                }

            }

            @Override
            public void onEmpty() {
                showParticipants(null);
            }

        });
    }

    private void setupViews() {
        // The adapter starts with no items; showParticipants supplies them once a load finishes.
        adapter = new ParticipantsAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.backButton.setOnClickListener(this::onBackClicked);

        binding.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EventParticipantsListActivity.this, InvitePeopleActivity.class)
                        .putExtra("eventId", eventId));
            }
        });

    }

    /**
     * Turns system-bar insets into margins on the root view; for example insets with top 63 and
     * bottom 126 give margins (0, 63, 0, 126), and left and right are always set to 0. The cast
     * requires the root's layout params to be margin params. The insets are returned unconsumed,
     * so child views still receive them.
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

    private void onBackClicked(View v) {
        finish();
    }

    private void setupWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> applyWindowInsets(v, insets));

        Window window = getWindow();
        // This flag lets the window draw the bar colours set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        Window window1 = getWindow();
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Switches between the list and the empty state, hiding the progress bar in both cases.
     */
    private void showParticipants(List<ResponseParticipantsBeen> items) {
        Log.e("showEvents","in");
        if (items != null && items.size() > 0) {
            Log.e("showEvents","in2");
            adapter.setItems(items,hasEdit);
            binding.progressBar.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            Log.e("showEvents","in3");
            binding.progressBar.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);

            // The empty message reflects connectivity at the moment of display: online shows the
            // no_data text, offline shows the no_net_des text.
            if(Utils.isOnline(this)) {
                binding.emptyMessage.setText(getString(R.string.no_data));
            }else{
                binding.emptyMessage.setText(getString(R.string.no_net_des));

            }
        }
    }

}
