/*
 * Edits an existing profile and saves it through the backend stub. The stored user is built from
 * JSON with Gson, and the activity opens in edit mode and fills the form from it. After the first
 * name is changed and save is clicked, the test waits for the activity to finish. It then checks
 * that Utils holds the updated user with the same id.
 */
package com.bravalia.qualetec.account.profile.createProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateProfileActivityTest {

    @Test
    public void anEditedProfileIsSavedOnTheServerAndTheFormCloses() throws Exception {
        BackendStub.start();
        // Gson maps keys such as "_id" onto the bean, giving an id, names, email, city and one
        // interest category.
        Utils.setUserBeen(new Gson().fromJson("{\"_id\": \"u1\", \"userName\": \"asha_r\", \"firstName\": \"Asha\","
                + " \"lastName\": \"Rao\", \"userEmail\": \"asha@mail.example\", \"city\": \"Pune\","
                + " \"interestedCategory\": [{\"_id\": \"sc1\", \"categoryName\": \"Bhajan\"}]}", UserBeeen.class));
        CreateProfileActivity activity = Robolectric.buildActivity(CreateProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateProfileActivity.class).putExtra("isEdit", true)).setup().get();
        // The filled first name confirms that the form was loaded from the stored user.
        assertEquals("Asha", ((EditText) activity.findViewById(R.id.et_first_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_first_name)).setText("Ashwini");
        activity.findViewById(R.id.save).performClick();
        // Finishing is the sign that the save response has been handled. The loop waits up to 500
        // × 20 ms, running main-looper tasks after each sleep.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // The stored user should show the new name and keep the id u1.
        assertEquals("Ashwini", Utils.getUserBeen().getFirstName());
        assertEquals("u1", Utils.getUserBeen().getUserId());
    }
}
