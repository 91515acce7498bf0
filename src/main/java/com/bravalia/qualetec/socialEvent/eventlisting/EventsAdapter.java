/*
 * Lists social events in the shared social_list_item row: the title on top, then "category | day |
 * address" beneath. The day is the start date converted from UTC to the device's zone by localDay.
 * A tap passes the bound event to the Listener. The list is held by reference and swapped as a
 * whole by setEvents.
 */
package com.bravalia.qualetec.socialEvent.eventlisting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Social events, one row each: the title, then category, day and place. A tap hands the event on.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventHolder> {
    private List<SocialEventResponeBeen> events;
    private final Listener listener;

    public interface Listener {
        void onEventClick(SocialEventResponeBeen event);
    }

    public EventsAdapter(List<SocialEventResponeBeen> events, Listener listener) {
        // A null list becomes empty here. setEvents stores its argument unchecked, so it must not
        // be given null.
        this.events = events != null ? events : new ArrayList<>();
        this.listener = listener;
    }

    public void setEvents(List<SocialEventResponeBeen> events) {
        this.events = events;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EventHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventHolder holder, int position) {
        SocialEventResponeBeen event = events.get(position);
        holder.title.setText(event.getTitle());
        String day = localDay(event.getStartDate());
        // Java string concatenation prints a null category or address as "null". A missing or
        // short date leaves the middle part empty.
        holder.subtitle.setText(event.getCategoryName() + " | " + day + " | " + event.getAddress());
        holder.itemView.setOnClickListener(v -> listener.onEventClick(event));
    }

    // startDate is stored in UTC ("...Z"); the row shows the day in the device's time zone.
    private static String localDay(String date) {
        // Null or shorter than 10 chars gives an empty string, since not even a whole yyyy-MM-dd
        // part is there.
        if (date == null || date.length() < 10) {
            return "";
        }
        // With 10 to 15 chars there is no minute to convert, so the date part is returned as
        // stored.
        if (date.length() < 16) {
            return date.substring(0, 10);
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Reads the first 16 chars as UTC and prints only the date in the device's default
            // zone, so the day can move. For example, 23:30 UTC is the next day at UTC+02:00, and
            // 01:00 UTC is the previous day at UTC-05:00.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(utc.parse(date.substring(0, 16)));
        } catch (ParseException e) {
            // If parsing fails, it falls back to the unconverted date part.
            return date.substring(0, 10);
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    static class EventHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        EventHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_title);
            subtitle = view.findViewById(R.id.tv_item_subtitle);
        }
    }
}
