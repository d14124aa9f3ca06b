/*
 * Callback contract passing a parent position, a child position and an action string.
 */
package com.evrevio.Interface;

public interface TwoRecyclerInterface {
    void itemClick(int parentPosition, int childPosition, String action);
}
