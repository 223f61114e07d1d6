/*
 * Ticket record read by Gson; snake_case JSON keys map onto camelCase fields, and check-in time
 * and actor are nullable.
 */
package ru.zenvifen.data

import com.google.gson.annotations.SerializedName

data class Ticket(
    val name: String,
    val mail: String,

    val id: Long,
    val barcode: String,
    @SerializedName("ticket_type")
    val ticketType: Long,
    @SerializedName("updated_at")
    val updatedAt: Long,
    @SerializedName("checked_in")
    val checkedIn: Boolean,
    @SerializedName("checked_in_at")
    val checkedInAt: Long?,
    @SerializedName("checked_in_by")
    val checkedInBy: String?)
