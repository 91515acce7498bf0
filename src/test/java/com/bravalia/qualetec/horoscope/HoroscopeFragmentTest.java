/*
 * Runs the horoscope fragment inside a bare Robolectric activity against the backend stub. It
 * waits for the prediction text, checks the daily reading of the first sign, then picks the second
 * spinner entry and checks that the reading changes to that sign's text. Both reads go through
 * shown, because the reading reaches the view some time after the fragment is added.
 */
package com.bravalia.qualetec.horoscope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.f.horoscope.repo.HoroscopeRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeFragmentTest {

    /**
     * Polls up to 200 times. Each round moves the paused main looper 25 ms and sleeps 25 ms of
     * real time so background work can post back. It stops once the text is non-empty and differs
     * from before. After about 5 seconds of sleep it returns the text as it stands, so a timeout
     * shows up as an assertion mismatch rather than an exception.
     */
    private static String shown(TextView view, String before) throws InterruptedException {
        for (int i = 0; i < 200 && (view.getText().length() == 0 || view.getText().toString().equals(before)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        return view.getText().toString();
    }

    @Test
    public void theDailyReadingOfTheFirstSignShowsAndAnotherSignCanBeChosen() throws Exception {
        BackendStub.start();
        // as on a new install: the first-run test of the same run may have cached today's reading in Hindi
        HoroscopeRepository.getInstance().clearCache(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when findViewById runs
        // on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HoroscopeFragment()).commitNow();
        TextView reading = activity.findViewById(R.id.tv_prediction);

        // With "" as before, only an empty text keeps the wait going.
        String aries = shown(reading, "");
        assertEquals("A day to begin things; energy is high and plans move quickly.", aries);
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        // Passing the first reading as before makes the wait last until the new selection's text
        // replaces it; otherwise the old text would be returned at once.
        assertEquals("Steady work pays off; keep an eye on spending.", shown(reading, aries));
    }
}
