package com.evrevio.materialintro.shape;

/**
 * Shape of the uncovered area around the target.
 */
public enum ShapeType {
    CIRCLE, RECTANGLE
}
