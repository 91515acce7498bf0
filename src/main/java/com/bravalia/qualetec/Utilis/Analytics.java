package com.bravalia.qualetec.Utilis;

/**
 * Records the app's click events ("fa_..." names) and user properties. No analytics service is
 * reachable here, so each event is written to the log.
 */
public class Analytics {
    private static final String TAG = "Analytics";
    private static Analytics instance;

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void logClick(int type, String event) {
        LogUtil.debug(TAG, type + " " + event);
    }

    public void logClick(int type, String event, String screen) {
        LogUtil.debug(TAG, type + " " + event + " screen=" + screen);
    }

    public void logClickCatId(int type, String event, String categoryId, String screen) {
        LogUtil.debug(TAG, type + " " + event + " category=" + categoryId + " screen=" + screen);
    }

    public void setUserProperty(String name, String value) {
        LogUtil.debug(TAG, "property " + name + "=" + value);
    }
}
