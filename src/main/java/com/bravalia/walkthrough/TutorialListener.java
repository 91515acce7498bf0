package com.bravalia.walkthrough;

/**
 * Told the key of each walkthrough step once it is dismissed or found already shown, so the
 * caller can show the next step.
 */
public interface TutorialListener {
    void onTutorialStepSelected(String key);
}
