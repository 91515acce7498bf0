/*
 * Fetches the social categories through the shared service and answers through onCategoriesLoaded
 * on both paths. A failure passes an empty list instead of the error, so a caller sees the same
 * result for a failed load as for a server with no categories.
 */
package socialcategories;

import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.dana.socialevent.beens.SocialCategory;

import java.util.ArrayList;
import java.util.List;

import api.SocialEventService;
import callbacks.SocialEventCallbacks;

/**
 * The social categories, for a profile's interests and for an event. A failed load gives an empty
 * list.
 */
public class SocialCategoryViewModel extends ViewModel {

    public void loadCategories(SocialEventCallbacks.CategoriesCallback callback) {
        SocialEventService.getInstance().getCategories(new ResponseListner<List<SocialCategory>>() {
            @Override
            public void onSuccess(List<SocialCategory> categories) {
                callback.onCategoriesLoaded(categories);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onCategoriesLoaded(new ArrayList<>());
            }
        });
    }
}
