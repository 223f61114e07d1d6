/*
 * Gson maps snake_case JSON keys such as code_name onto these camelCase properties.
 */
package ru.zenvifen.data

import com.google.gson.annotations.SerializedName

data class CodeInfo(
    @SerializedName("code_name") val codeName: String,
    @SerializedName("event_id") val eventId: Long,
    @SerializedName("event_name") val eventName: String
)
