/*
 * Serves a profile screen by passing each request to the shared SocialEventService: the user,
 * their connections, a follow and their events. setSelectedEvent stores a chosen event in the
 * shared SocialEventCache, where it outlives this view model.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.account.rest.user.userresponse.UserResponse;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;

import java.util.Collections;
import java.util.List;

import api.SocialEventService;
import cache.SocialEventCache;

/**
 * A profile page: the user, who follows it and whom it follows, following it, and its events.
 */
public class ProfileViewModel extends ViewModel {

    public void getUser(ResponseListner<UserResponse> listener, String id) {
        SocialEventService.getInstance().getUser(id, listener);
    }

    public void getConnections(String userId, boolean following, ResponseListner<List<ResponseFollow>> listener) {
        // following goes through unchanged, while ConnectionsViewModel.loadUsers passes the
        // inverse of its followers flag, so following=true here asks for the same list as
        // followers=false there.
        SocialEventService.getInstance().getConnections(userId, following, listener);
    }

    public void follow(FollowRequestBody body, ResponseListner<List<UserBeeen>> listener) {
        SocialEventService.getInstance().follow(body, listener);
    }

    /** The events whose field key holds id, for example ("usersId", the creator). */
    public void getEvents(String key, String id, SocialEventService.EventsCallback callback) {
        // Wraps the key and id as a one-entry unmodifiable map, the only filter the request
        // carries.
        SocialEventService.getInstance().getEvents(Collections.singletonMap(key, id), callback);
    }

    public void setSelectedEvent(SocialEventResponeBeen event) {
        SocialEventCache.getInstance().setSelectedEvent(event);
    }
}
