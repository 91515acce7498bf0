package people;

import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import java.util.HashMap;
import java.util.List;

import api.SocialEventService;
import cache.SocialEventCache;

/**
 * The signed-in user's connections to pick invitees from, and the pick itself.
 */
public class ConnectionsViewModel extends ViewModel {

    /** The users that follow userId (followers), or that it follows. */
    public void loadUsers(String userId, boolean followers, ResponseListner<List<ResponseFollow>> listener) {
        SocialEventService.getInstance().getConnections(userId, !followers, listener);
    }

    /** The users picked (id to name) become the event's invited users. */
    public void inviteUsers(HashMap<String, String> users) {
        SocialEventCache.getInstance().setInvitedUsers(users);
    }
}
