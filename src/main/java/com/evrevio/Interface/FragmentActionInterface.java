/*
 * Callback contract passing an action string and a request string.
 */
package com.evrevio.Interface;

public interface FragmentActionInterface {
    void actionInterface(String mAction, String mRequest);
}
