/*
 * Converts the code-validation payload to and from JSON with Gson: make parses a string, and
 * toGsonString writes one back.
 */
package ru.zenvifen.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("code_valid")
    val isCodeValid: Boolean,
    @SerializedName("code_info")
    val codeInfo : CodeInfo,
    @SerializedName("list_info")
    val listInfo: ListInfo,
    @SerializedName("ticket_types")
    val ticketTypes: List<TicketType>,
    @SerializedName("event_has_more_questions")
    val eventHasMoreQuestions : Boolean,
    @SerializedName("server_timestamp")
    val serverTimeStamp: Long,
    @SerializedName("codeValue")
    var codeValue: String?) {

    /**
     * Uses the same SerializedName keys, so make can rebuild an equal object from the output.
     */
    fun toGsonString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {
        fun make(data: String): UserData {
            return Gson().fromJson(data, UserData::class.java)
        }
    }
}
