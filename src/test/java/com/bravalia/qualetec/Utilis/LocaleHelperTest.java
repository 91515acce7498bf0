/*
 * Uses the Robolectric application context to check LocaleHelper's stored language. It reads "en"
 * before anything is persisted, then expects the persisted code both to be read back and to be
 * applied to the context that onAttach returns.
 */
package com.bravalia.qualetec.Utilis;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @Test
    public void englishUntilALanguageIsPersistedThenContextsUseIt() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("en", LocaleHelper.getPersistedData(app));

        LocaleHelper.persist(app, "hi");

        assertEquals("hi", LocaleHelper.getPersistedData(app));
        // The returned context's configuration should list the persisted language as its first
        // locale.
        Context attached = LocaleHelper.onAttach(app);
        assertEquals("hi", attached.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
