/*
 * Checks SearchViewModel against BackendStub: a user search and an event search each return one
 * match, and an event search with no match returns an empty list. await attaches an observer and
 * returns the first value the LiveData emits.
 */
package searchviewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.search.data.Events;
import com.bravalia.qualetec.search.data.UserResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {

    /**
     * Waits up to 250 × 20 ms = 5 s for the first emitted value. If none arrives, get(0) throws.
     * The observer is never removed.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        for (int wait = 0; wait < 250 && values.isEmpty(); wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return values.get(0);
    }

    @Test
    public void peopleAndEventsAreFoundByName() throws Exception {
        BackendStub.start();
        SearchViewModel search = new SearchViewModel();

        // The query "ASHA" is expected to yield exactly one user, u1.
        ArrayList<UserResponse> users = await(search.searchUsers(RuntimeEnvironment.getApplication(), "ASHA"));
        assertEquals(1, users.size());
        assertEquals("u1", users.get(0).get_id());

        ArrayList<Events> events = await(search.searchEvents("puja"));
        assertEquals(1, events.size());
        assertEquals("Ganesh Puja", events.get(0).getTitle());

        // A search that matches nothing still emits a list, just an empty one.
        assertEquals(0, await(search.searchEvents("no such thing")).size());
    }
}
