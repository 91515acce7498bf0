/*
 * Passes two requests straight to the shared service: the suggested users for a request body, and
 * a follow. It holds no state. The listener comes first in getSuggestedAccounts but last in
 * followUser.
 */
package suggestions;

import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.SugestedAcountsRequestBody;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import java.util.List;

import api.SocialEventService;

/**
 * Users near the signed-in user, to follow.
 */
public class SuggestedAccountsViewModel extends ViewModel {

    public void getSuggestedAccounts(ResponseListner<List<UserBeeen>> listener, SugestedAcountsRequestBody body) {
        SocialEventService.getInstance().getSuggestedUsers(body, listener);
    }

    public void followUser(FollowRequestBody body, ResponseListner<List<UserBeeen>> listener) {
        SocialEventService.getInstance().follow(body, listener);
    }
}
