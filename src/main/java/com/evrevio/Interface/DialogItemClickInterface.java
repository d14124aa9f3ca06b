/*
 * Callback contract passing a chosen value string with a tag string.
 */
package com.evrevio.Interface;

public interface DialogItemClickInterface {
    void dialogItemClick(String value, String tag);
}
