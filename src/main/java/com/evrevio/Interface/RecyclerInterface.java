/*
 * Callback contract passing a clicked list position and an action string.
 */
package com.evrevio.Interface;

public interface RecyclerInterface {
    void itemClick(int pos, String action);
}
