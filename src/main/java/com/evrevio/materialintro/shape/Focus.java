package com.evrevio.materialintro.shape;

/**
 * How much of the target the focus uncovers: ALL, the whole target.
 */
public enum Focus {
    ALL
}
