/*
 * Ticket type read by Gson from re_-prefixed JSON keys, including whether check-in is allowed.
 */
package ru.zenvifen.data

import com.google.gson.annotations.SerializedName

data class TicketType(
    @SerializedName("re_id")
    val reId: Long,
    @SerializedName("re_name")
    val reName: String,
    @SerializedName("re_key")
    val key: String,
    @SerializedName("allow_chekin")
    val allowCheckin: Boolean)
