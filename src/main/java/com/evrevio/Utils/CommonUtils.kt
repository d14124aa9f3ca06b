/*
 * One logging entry point, so callers choose a Log level by a single character rather than calling
 * android.util.Log directly.
 */
package com.evrevio.Utils

import android.util.Log

/**
 * Writes msg to the log under tag; type picks the level: 'e' error, 'w' warning, 'i' info,
 * 'v' verbose, anything else debug.
 */
fun showCustomLog(tag: String, msg: String, type: Char) {
    when (type) {
        'e' -> Log.e(tag, msg)
        'w' -> Log.w(tag, msg)
        'i' -> Log.i(tag, msg)
        'v' -> Log.v(tag, msg)
        else -> Log.d(tag, msg)
    }
}
