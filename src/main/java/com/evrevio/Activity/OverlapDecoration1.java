package com.evrevio.Activity;

/**
 * The overlapping avatar strip of a channel's About screen; it overlaps the members the same way
 * as the page strip.
 */
public class OverlapDecoration1 extends OverlapDecoration {
}
