package ru.zenvifen.data

import com.google.gson.JsonElement

/**
 * The raw JSON value is kept; concreteValues is mutable and starts empty.
 */
data class Question(
    val question: String,
    val type: String,
    val value: JsonElement,
    var concreteValues: List<String> = emptyList()
)
