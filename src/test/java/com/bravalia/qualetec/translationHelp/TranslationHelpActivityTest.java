/*
 * Exercises the translation-help form. A click on the send button with empty fields must show a
 * toast and start nothing. Once the language, wrong text and correct text are filled, the same
 * click must start an activity whose wrapped mail is an ACTION_SEND with the three values in a
 * fixed text layout.
 */
package com.bravalia.qualetec.translationHelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.bravalia.qualetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslationHelpActivityTest {

    @Test
    public void aFilledFormGoesOutAsAMailAndAnEmptyOneIsRefused() {
        TranslationHelpActivity help = Robolectric.buildActivity(TranslationHelpActivity.class).setup().get();
        AutoCompleteTextView language = help.findViewById(R.id.tv_input2);

        help.findViewById(R.id.button1).performClick();
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(help).getNextStartedActivity());

        // Picks the first adapter entry so that the language is one the form offers. The expected
        // body reads it back through language.getText().
        language.setText(language.getAdapter().getItem(0).toString());
        ((TextView) help.findViewById(R.id.editTextText7)).setText("Tithi");
        ((TextView) help.findViewById(R.id.editTextText5)).setText("Tithi (lunar day)");
        help.findViewById(R.id.button1).performClick();

        // The started intent carries the mail intent inside its EXTRA_INTENT extra, so the action
        // and body are read from that inner intent.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Wrong text : Tithi\nCorrect text : Tithi (lunar day)\nSelect language : " + language.getText(),
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
