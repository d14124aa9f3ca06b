/*
 * Immutable record of one listed person: identity, contact, picture and link-type fields.
 */
package com.evrevio.Activity.invitelist

data class Detail(
    val email: String,
    val link_type: String,
    val link_type_text: String,
    val name: String,
    val profile_pic: String,
    val user_id: String
)
