/*
 * Paged response wrapper holding one page of Detail records with status, message, paging values
 * and a record total kept as text.
 */
package com.evrevio.Activity.invitelist

data class FirendListData(
    val details: List<Detail>,
    val limit: Int,
    val msg: String,
    val page: Int,
    val status: String,
    val total_records: String
)
