/*
 * Pairs an error message string with the id it refers to.
 */
package ru.zenvifen.data

data class SyncError(
    val error: String,
    val id: Long
)
