/*
 * Holds one check-in record with its time, event string and id.
 */
package ru.zenvifen.data

data class CheckinEvent(
    val time: Long,
    val event: String,
    val id: Long
)
