/*
 * Batch of tickets from Gson, with the server's response timestamp.
 */
package ru.zenvifen.data

import com.google.gson.annotations.SerializedName

data class Tickets (
    val count: Long,
    val tickets: List<Ticket>,
    @SerializedName("server_timestamp")
    val serverTimeStamp: Long)
