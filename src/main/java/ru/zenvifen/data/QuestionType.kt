/*
 * Question kinds: Text has text plus an empty flag, and File has text.
 */
package ru.zenvifen.data

sealed class QuestionType {
    data class Text(
        val text: String,
        val empty: Boolean
    ): QuestionType()

    data class File(
        val text: String
    ): QuestionType()
}
