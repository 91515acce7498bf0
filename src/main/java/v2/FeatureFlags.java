package v2;

/**
 * Switches for features that can be turned off in a build.
 */
public final class FeatureFlags {
    /** Social events, with the phone login and the profile they need. */
    public static final boolean ACTIVATE_SOCIAL_EVENT = true;

    private FeatureFlags() {
    }
}
