package com.evrevio.Utils;

/**
 * Progress indicator holder of the contact-invite screens. They only create it; nothing is shown
 * through it.
 */
public class CustomProgressBar {
}
