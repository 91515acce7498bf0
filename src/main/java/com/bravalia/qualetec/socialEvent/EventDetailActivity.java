/*
 * Shows one social event's title, category, local start time, address and description, and opens
 * its invitee list. onCreate reads the id from the "eventId" extra, falling back to "eventID".
 * With an id, it loads the event through SocialEventService and makes it SocialEventCache's
 * selected event. Without one, it shows the cache's selected event. Every path ends in showEvent,
 * which keeps the event in a field that openParticipants later reads to build the invitee screen's
 * extras.
 */
package com.bravalia.qualetec.socialEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;

import api.SocialEventService;
import cache.SocialEventCache;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One social event: what, when and where. It is the event of the "eventId" (or "eventID") extra,
 * read from the server, or else the one the opening screen put in SocialEventCache. Its invitees
 * open from here; the event's creator may invite more there.
 */
public class EventDetailActivity extends BaseActivity {
    /**
     * Set only by showEvent. It is null when nothing could be loaded or cached, and then the
     * invitee button is hidden.
     */
    private SocialEventResponeBeen event;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper.onAttach before the activity is built, so
        // resources resolve through the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_participants).setOnClickListener(this::openParticipants);
        String eventId = getIntent().getStringExtra("eventId");
        if (eventId == null) {
            eventId = getIntent().getStringExtra("eventID");
        }
        // The cache is updated only on a successful load. A failed load shows the same empty state
        // as an empty cache, through showEvent(null).
        if (eventId != null) {
            SocialEventService.getInstance().getEvent(eventId, new ResponseListner<SocialEventResponeBeen>() {
                @Override
                public void onSuccess(SocialEventResponeBeen loaded) {
                    SocialEventCache.getInstance().setSelectedEvent(loaded);
                    showEvent(loaded);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    showEvent(null);
                }
            });
        } else {
            showEvent(SocialEventCache.getInstance().getSelectedEvent());
        }
    }

    private void showEvent(SocialEventResponeBeen event) {
        this.event = event;
        TextView title = findViewById(R.id.tv_event_title);
        if (event == null) {
            // With no event, the title line explains why: the no-data text when the device is
            // online, the no-network text otherwise.
            title.setText(Utils.isOnline(this) ? getString(R.string.no_data) : getString(R.string.no_net_des));
            findViewById(R.id.bt_participants).setVisibility(View.GONE);
            return;
        }
        title.setText(event.getTitle());
        ((TextView) findViewById(R.id.tv_event_category)).setText(event.getCategoryName());
        String date = event.getStartDate();
        ((TextView) findViewById(R.id.tv_event_date)).setText(formatStartDate(date));
        ((TextView) findViewById(R.id.tv_event_address)).setText(event.getAddress());
        ((TextView) findViewById(R.id.tv_event_description)).setText(event.getDescription());
        findViewById(R.id.bt_participants).setVisibility(View.VISIBLE);
    }

    /**
     * Returns null, and any string shorter than 16 chars, unchanged. Otherwise it reads the first
     * 16 chars (date and time to the minute) as UTC and prints them in the device's default zone.
     * For example, a start at 22:30 UTC shows as 04:00 on the next day on a device at UTC+05:30.
     */
    private static String formatStartDate(String date) {
        if (date == null || date.length() < 16) {
            return date;
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parsed = utc.parse(date.substring(0, 16));
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(parsed);
        } catch (ParseException e) {
            // If parsing fails, it keeps the date (chars 0–9) and the time (chars 11–15)
            // unconverted, with a space in place of the separator.
            return date.substring(0, 10) + " " + date.substring(11, 16);
        }
    }

    private void openParticipants(View view) {
        // The invitee screen is not opened offline; a toast is shown instead.
        if (!Utils.isOnline(this)) {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            return;
        }
        // The event counts as the user's own only when its usersId is non-null and equals
        // Utils.getUserBeen()'s user id.
        boolean creator = event.getUsersId() != null && event.getUsersId().equals(Utils.getUserBeen().getUserId());
        // Passes the event id, the event's usersId, and hasEdit as 0 when the user created the
        // event or 1 otherwise.
        startActivity(new Intent(this, EventParticipantsListActivity.class)
                .putExtra("eventId", event._id)
                .putExtra("userId", event.getUsersId())
                .putExtra("hasEdit", creator ? 0 : 1));
    }
}
