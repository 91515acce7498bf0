package com.bravalia.qualetec.numerology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.widget.TextView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.numerology.data.PersonalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumerologyDetailTest {

    @Test
    public void theResultShowsTheReadingsOfThePsychicAndDestinyNumbers() throws Exception {
        BackendStub.start();
        PersonalData person = new PersonalData("Ravi", "male", "32", "19:55", "Pune", "5.5", 1, 7);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumerologyDetail.class).putExtra("personal_data", person);
        NumerologyDetail activity = Robolectric.buildActivity(NumerologyDetail.class, intent).setup().get();
        TextView psychic = activity.findViewById(R.id.tv_moolank_title);
        for (int i = 0; i < 200 && psychic.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertEquals("Psychic number 1 (Sun)", psychic.getText().toString());
        assertEquals("Destiny number 7 (Ketu)", ((TextView) activity.findViewById(R.id.tv_bhagyank_title)).getText().toString());
    }
}
