package com.bravalia.qualetec.Utilis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigUtilTest {

    @Test
    public void withoutAFetchTheDefaultsApply() {
        RemoteConfigUtil config = RemoteConfigUtil.getInstance();

        assertFalse(config.getAppUpdateStatus());
        assertEquals(236, config.getAppCurrentVersion());
        assertTrue(config.getWeatherStatus());
    }
}
