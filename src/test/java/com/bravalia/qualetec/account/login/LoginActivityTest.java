/*
 * Drives the login screens under Robolectric. The first test clicks Google sign-in before the
 * terms are accepted, expecting a toast and no progress, and then uses skip. The second test
 * starts the backend stub, submits a phone number and waits for a start of the profile form. It
 * then checks that the user the server returned was stored in Utils.
 */
package com.bravalia.qualetec.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity;
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInWaitsForThePolicyAndSkipOpensLanguageSelection() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The terms box is not ticked, so sign-in has to stop at the toast and leave the progress
        // view hidden.
        activity.findViewById(R.id.tvGoogle).performClick();
        assertEquals(activity.getString(R.string.please_check_terms), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        activity.findViewById(R.id.tvSkip).performClick();
        // Skip records the choice in preferences as well as launching language selection.
        assertTrue(PreferenceUtills.getInstance(activity).isSkip());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPhoneLoginStoresTheServersUserAndOpensTheProfileForm() throws Exception {
        // Phone login goes over the network, so the stub must be running before the activity is
        // built.
        BackendStub.start();
        // The "class" extra, 4, is expected to arrive unchanged in the intent for the profile
        // form.
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class).putExtra("class", 4)).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("9812345670");
        activity.findViewById(R.id.bt_phone_login).performClick();

        Intent next = null;
        // The response is handled through the main looper. Each pass sleeps 20 ms and then runs
        // the queued main-looper tasks, for up to 500 passes (about 10 s), until an activity start
        // is recorded.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(CreateProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("class", 0));
        // The stored user should carry the typed number and an id assigned by the server.
        assertEquals("9812345670", Utils.getUserBeen().getUserMob());
        assertNotNull(Utils.getUserBeen().getUserId());
    }
}
