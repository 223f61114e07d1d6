/*
 * Outcome of a sync: how many events synced, plus reported errors.
 */
package ru.zenvifen.data

data class SyncResult(
    val synced: Int,
    val errors: List<SyncError>)
