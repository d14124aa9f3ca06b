/*
 * Two callbacks a listener gets when the app moves into the background or back to the foreground.
 */
package com.evrevio.Activity

interface LifeCycleDelegate {
    fun onAppBackgrounded()
    fun onAppForegrounded()
}
