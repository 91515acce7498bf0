/*
 * Loads one event's invitees through the shared service and turns the answer into one of two
 * callbacks: onLoaded with the list on success, or onEmpty on failure, with the error dropped. No
 * state is held, so each call is a fresh request.
 */
package participants;

import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.dana.socialevent.beens.ResponseParticipantsBeen;

import java.util.List;

import api.SocialEventService;
import callbacks.SocialEventCallbacks;

/**
 * The invitees of one social event. A failed load counts as none.
 */
public class EventParticipantsViewModel extends ViewModel {

    public void fetchParticipants(String eventId, SocialEventCallbacks.ParticipantsCallback callback) {
        SocialEventService.getInstance().getParticipants(eventId, new ResponseListner<List<ResponseParticipantsBeen>>() {
            @Override
            public void onSuccess(List<ResponseParticipantsBeen> participants) {
                callback.onLoaded(participants);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onEmpty();
            }
        });
    }
}
