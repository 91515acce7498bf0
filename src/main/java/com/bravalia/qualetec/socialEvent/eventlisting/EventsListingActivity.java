/*
 * Shows a list of social events, choosing the query from the "eventType" intent extra. The string
 * for "my events" fetches events by the current user's id under the "usersId" field, and any other
 * value fetches by type using its first word in lower case. Both fetches go through
 * EventsViewModel with one callback built in onCreate, and both outcomes route to showEvents,
 * which toggles the loading, list and empty views. Events reload on every onResume, and tapping
 * one stores it as the selected event in SocialEventCache before opening EventDetailActivity.
 */
package com.bravalia.qualetec.socialEvent.eventlisting;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.socialEvent.EventDetailActivity;

import java.util.List;
import java.util.Locale;

import api.SocialEventService;
import cache.SocialEventCache;
import databinding.ActivitySelfEventsListingBinding;

public class EventsListingActivity extends BaseActivity {
    /**
     * A null or empty list shows the empty state, and failures pass null, so they look the same as
     * no events. The message is chosen by connectivity at display time: no_data when online,
     * no_net_des when offline.
     */
    public void showEvents(List<SocialEventResponeBeen> eventResponeBeens) {
        Log.e("showEvents", "in");
        if (eventResponeBeens != null && eventResponeBeens.size() > 0) {
            Log.e("showEvents", "in2");
            adapter.setEvents(eventResponeBeens);
            binding.loadingView.setVisibility(View.GONE);
            binding.eventsLayout.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            Log.e("showEvents", "in3");

            binding.loadingView.setVisibility(View.GONE);
            binding.eventsLayout.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.noDataText.setText((Utils.isOnline(this)) ? (getString(R.string.no_data)) : (getString(R.string.no_net_des)));
        }
    }
    ActivitySelfEventsListingBinding binding;
    EventsAdapter adapter;
    /**
     * Created once in onCreate and reused by every fetch.
     */
    SocialEventService.EventsCallback callback;
    EventsViewModel viewModel;
    UserBeeen user=new UserBeeen();


    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_self_events_listing);

        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(EventsViewModel.class);
        setupWindowInsets();
        setupList();
        // The callback must exist before the first loadEvents, which onResume triggers after
        // onCreate has finished.
        createCallback();


    }

    /** =============================
     * Window Insets
     * =============================
     */
    private void setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> applyInsets(v, insets));

        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
    }

    private void setupList() {
        user= Utils.getUserBeen();
        // Starts with no data; showEvents fills it through setEvents once a fetch succeeds.
        adapter = new EventsAdapter(null, this::openEventDetail);
        binding.eventsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.eventsRecyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private static WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = bars.top;
        int bottom = bars.bottom;

        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(0, top, 0, bottom);
        v.setLayoutParams(p);
        return insets;
    }

    private void openEventDetail(SocialEventResponeBeen s) {
        SocialEventCache.getInstance().setSelectedEvent(s);
        startActivity(new Intent(this, EventDetailActivity.class));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user returns from the detail
        // screen.
        loadEvents();
    }

    private void loadEvents() {
        // The "eventType" extra must be present, or equals is called on null.
        if (getIntent().getStringExtra("eventType").equals(getString(R.string.my_events))) {
            Log.e("getEvents", "in if");
            fetchEventsForUser("usersId", user.getUserId());
        } else {
            Log.e("getEvents", "in else");
            fetchEventsByType(getIntent().getStringExtra("eventType"));
        }
    }

    private void fetchEventsForUser(String field, String userId) {
        viewModel.getEvents(field, userId, callback);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context through LocaleHelper.onAttach, so resources such as the my_events
        // string resolve through the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    private void createCallback() {
        callback = new SocialEventService.EventsCallback() {
            @Override
            public void onFailure() {
                showEvents(null);
            }

            @Override
            public void onSuccess(List<SocialEventResponeBeen> eventResponeBeens) {
                showEvents(eventResponeBeens);
            }
        };
    }

    private void fetchEventsByType(String eventType) {
        // Only the first word is used, so "Upcoming events" is sent as "upcoming".
        Log.e("loadeventType", eventType.split(" ")[0]);
        viewModel.getEventsByType(eventType.split(" ")[0].toLowerCase(Locale.ROOT), user.getUserId(), callback);
    }
}
