/*
 * Closed set of check-in event kinds, each with its string form.
 */
package ru.zenvifen.data

sealed class CheckinEventType(val type: String) {
    object CheckIn: CheckinEventType("checked_in")
    object UnCheckIn: CheckinEventType("unchecked_in")
}
