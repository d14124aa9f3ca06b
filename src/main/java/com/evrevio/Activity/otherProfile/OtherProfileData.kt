/*
 * Groups a profile's Details with a status and message string.
 */
package com.evrevio.Activity.otherProfile

data class OtherProfileData(
    val details: Details,
    val msg: String,
    val status: String
)
