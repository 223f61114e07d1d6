package ru.zenvifen.data

import com.google.gson.annotations.SerializedName

/**
 * clientTimestamp defaults to Unix seconds taken once, when the request is built, not when it is
 * sent.
 */
data class SyncRequest(
    val events: List<CheckinEvent>,
    @SerializedName("client_timestamp")
    val clientTimestamp: Long = System.currentTimeMillis()/1000) {

    // make a list with a single event
    constructor(event : CheckinEvent) : this(listOf(event))

}
