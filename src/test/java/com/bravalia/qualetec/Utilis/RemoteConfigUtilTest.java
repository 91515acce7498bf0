/*
 * Checks the values RemoteConfigUtil reports when no fetch has happened, so each getter returns
 * its in-app default.
 */
package com.bravalia.qualetec.Utilis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigUtilTest {

    @Test
    public void withoutAFetchTheDefaultsApply() throws InterruptedException {
        RemoteConfigUtil config = RemoteConfigUtil.getInstance();
        // the defaults are stored asynchronously, as in the app before its first fetch completes
        for (int wait = 0; wait < 250 && config.mFirebaseRemoteConfig.getValue("app_current_version").getSource()
                != FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT; wait++) {
            Thread.sleep(20);
        }

        // The expected defaults are: update prompt off, current version 236, weather on.
        assertFalse(config.getAppUpdateStatus());
        assertEquals(236, config.getAppCurrentVersion());
        assertTrue(config.getWeatherStatus());
    }
}
