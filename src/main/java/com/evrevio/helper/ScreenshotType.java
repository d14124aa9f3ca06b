package com.evrevio.helper;

/**
 * What a screenshot shows: the whole card view as it is, or the card alone with the controls
 * around it hidden.
 */
public enum ScreenshotType {
    FULL, CUSTOM
}
