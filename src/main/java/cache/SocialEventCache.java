package cache;

import androidx.lifecycle.MutableLiveData;

import com.dana.socialevent.beens.ResponseParticipantsBeen;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the social-event screens hand to each other: the event opened, its invitees, and the users
 * chosen to invite (user id to name). Set on the main thread.
 */
public class SocialEventCache {
    private static SocialEventCache instance;

    public MutableLiveData<HashMap<String, String>> selectedUsersLiveData = new MutableLiveData<>();
    public final MutableLiveData<HashMap<String, String>> invitedUsersData = new MutableLiveData<>();
    private List<ResponseParticipantsBeen> participants = new ArrayList<>();
    private SocialEventResponeBeen selectedEvent;

    public static synchronized SocialEventCache getInstance() {
        if (instance == null) {
            instance = new SocialEventCache();
        }
        return instance;
    }

    public List<ResponseParticipantsBeen> getParticipants() {
        return participants;
    }

    public void setParticipants(List<ResponseParticipantsBeen> participants) {
        this.participants = participants;
    }

    /** The invited users are also the selection that the friends picker starts from. */
    public void setInvitedUsers(HashMap<String, String> invitedUsers) {
        invitedUsersData.setValue(invitedUsers);
        selectedUsersLiveData.setValue(invitedUsers);
    }

    public SocialEventResponeBeen getSelectedEvent() {
        return selectedEvent;
    }

    public void setSelectedEvent(SocialEventResponeBeen selectedEvent) {
        this.selectedEvent = selectedEvent;
    }
}
