package com.evrevio.materialintro.animation;

/**
 * Told when the user closes an intro step: the step's usage id and the action tapped (the card's
 * button text, "close" for the close icon, "" for a tap on the overlay).
 */
public interface MaterialIntroListener {
    void onUserClicked(String materialIntroViewId, String action);
}
