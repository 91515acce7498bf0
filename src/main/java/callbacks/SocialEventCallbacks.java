package callbacks;

import com.dana.socialevent.beens.ResponseParticipantsBeen;
import com.dana.socialevent.beens.SocialCategory;

import java.util.List;

/**
 * Answers of the social server for the screens that list categories and event invitees.
 */
public interface SocialEventCallbacks {

    interface CategoriesCallback {
        void onCategoriesLoaded(List<SocialCategory> categories);
    }

    interface ParticipantsCallback {
        void onLoaded(List<ResponseParticipantsBeen> participants);

        void onEmpty();
    }
}
