/*
 * Holds one link record's id, request, status and response fields, all as non-null strings.
 */
package com.evrevio.Activity.otherProfile

data class LinkData(
    val link_id: String,
    val link_request_sent: String,
    val link_request_sent_resonse: String,
    val link_status: String,
    val link_status_response: String,
    val request_response: String,
    val request_user_id: String
)
