package com.evrevio.materialintro.shape;

/**
 * Where on the target the focus sits: CENTER, its middle.
 */
public enum FocusGravity {
    CENTER
}
