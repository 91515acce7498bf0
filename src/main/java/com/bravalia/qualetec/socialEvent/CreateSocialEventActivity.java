/*
 * Collects the fields of a new event and validates them. It turns the chosen local day and time
 * into a UTC timestamp string and posts the event through SocialEventService. The category is
 * picked in another activity and handed back as JSON in a preference. This screen clears that
 * preference on open and reads it in onResume. After a successful post, the created event becomes
 * the selected one in SocialEventCache before EventDetailActivity opens.
 */
package com.bravalia.qualetec.socialEvent;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.dana.socialevent.beens.SocialCategory;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import api.SocialEventService;
import cache.SocialEventCache;

/**
 * Creates a social event of the signed-in user: title, category (picked in
 * SocialCategoryListingActivity, which leaves it in the "eventCategoryBeen" preference), day and
 * time, place and description. The event created opens in EventDetailActivity.
 */
public class CreateSocialEventActivity extends BaseActivity {
    /**
     * Starts at the current moment so the pickers open on today. pickDate then overwrites the day,
     * hour and minute in place.
     */
    private final Calendar start = Calendar.getInstance();
    private SocialCategory category;
    /**
     * Becomes true only when both the date and the time dialog are confirmed. Cancelling the time
     * dialog leaves it false even though the day in start has changed.
     */
    private boolean dateChosen;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_social_event);
        // Clears any category left by an earlier visit, so only one picked during this screen's
        // life is used.
        PreferenceUtills.getInstance(this).setStringPreference("eventCategoryBeen", null);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_event_category).setOnClickListener(v ->
                startActivity(new Intent(this, SocialCategoryListingActivity.class)));
        findViewById(R.id.tv_event_date).setOnClickListener(this::pickDate);
        findViewById(R.id.bt_create_event).setOnClickListener(this::createEvent);
    }

    /**
     * Runs again on return from SocialCategoryListingActivity and picks up the JSON it saved. A
     * null preference keeps the current category.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String chosen = PreferenceUtills.getInstance(this).getStringPreference("eventCategoryBeen");
        if (chosen != null) {
            category = new Gson().fromJson(chosen, SocialCategory.class);
            ((TextView) findViewById(R.id.tv_event_category)).setText(category.getCategoryName());
        }
    }

    private void pickDate(View view) {
        // The date dialog opens the time dialog on confirm. Both dialogs use Calendar's 0-based
        // month, so month needs no shift. The time dialog uses a 12-hour clock, matching the
        // "hh:mm a" text.
        new DatePickerDialog(this, (picker, year, month, day) -> {
            start.set(year, month, day);
            new TimePickerDialog(this, (timePicker, hour, minute) -> {
                start.set(Calendar.HOUR_OF_DAY, hour);
                start.set(Calendar.MINUTE, minute);
                dateChosen = true;
                ((TextView) view).setText(Utils.getStringByCalendar(start, "dd/MM/yyyy hh:mm a"));
            }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), false).show();
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Values are trimmed, so a field holding only spaces counts as empty.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void createEvent(View view) {
        // Title, category, date and address are required. The description may be empty.
        if (TextUtils.isEmpty(text(R.id.et_event_title)) || category == null || !dateChosen
                || TextUtils.isEmpty(text(R.id.et_event_address))) {
            Toast.makeText(this, R.string.fill_event_details, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.isOnline(this)) {
            Toast.makeText(this, R.string.no_net_des, Toast.LENGTH_SHORT).show();
            return;
        }
        SocialEventResponeBeen event = new SocialEventResponeBeen();
        event.setTitle(text(R.id.et_event_title));
        event.setDescription(text(R.id.et_event_description));
        event.setAddress(text(R.id.et_event_address));
        event.setCategoryId(category.get_id());
        // Same instant, seen in UTC. In a zone 5:30 ahead, a start of 10:30 local becomes 05:00,
        // and the UTC day can differ from the local one.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(start.getTimeInMillis());
        // %tF writes yyyy-MM-dd, and %<tT reuses the same argument for HH:mm:ss. The fixed ".000Z"
        // completes an ISO-8601 UTC timestamp with zero milliseconds.
        event.setStartDate(String.format(Locale.ENGLISH, "%tFT%<tT.000Z", utc));
        event.setUsersId(Utils.getUserBeen().getUserId());
        // Disabled until the call returns, so repeated taps cannot post the event twice. It is
        // re-enabled only on failure.
        view.setEnabled(false);
        SocialEventService.getInstance().createEvent(event, new ResponseListner<SocialEventResponeBeen>() {
            @Override
            public void onSuccess(SocialEventResponeBeen created) {
                // Stores the server's copy of the event as the selected one before
                // EventDetailActivity starts.
                SocialEventCache.getInstance().setSelectedEvent(created);
                startActivity(new Intent(CreateSocialEventActivity.this, EventDetailActivity.class));
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Re-enabled so the user can try again with the same fields.
                view.setEnabled(true);
                Toast.makeText(CreateSocialEventActivity.this, R.string.somting_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
