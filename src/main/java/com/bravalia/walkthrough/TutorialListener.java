package com.bravalia.walkthrough;

/**
 * Marker interface with no methods. TutorialHelper passes it on to WalkthroughHelper.
 */
public interface TutorialListener {
}
