package com.bravalia.qualetec.socialEvent.eventlisting;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import api.SocialEventService;

/**
 * Social events of a user, or of a kind ("upcoming", "past", or a category's first word) that the
 * user may see.
 */
public class EventsViewModel extends ViewModel {

    public void getEvents(String key, String id, SocialEventService.EventsCallback callback) {
        SocialEventService.getInstance().getEvents(Collections.singletonMap(key, id), callback);
    }

    public void getEventsByType(String type, String userId, SocialEventService.EventsCallback callback) {
        Map<String, String> filter = new HashMap<>();
        filter.put("type", type);
        filter.put("userId", userId);
        SocialEventService.getInstance().getEvents(filter, callback);
    }
}
