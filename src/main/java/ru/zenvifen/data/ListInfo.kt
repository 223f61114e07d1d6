/*
 * Gson reads the tickets_count JSON field into ticketsCount.
 */
package ru.zenvifen.data

import com.google.gson.annotations.SerializedName

data class ListInfo(
    @SerializedName("tickets_count") val ticketsCount: Long
)
