/*
 * Callback contract passing a list position and a boolean status.
 */
package com.evrevio.Interface;

public interface CheckboxInterface {
    void itemSelected(int position, boolean status);
}
