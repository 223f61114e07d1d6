/*
 * Pairs a question's text with its parsed QuestionType variant.
 */
package ru.zenvifen.data

data class QuestionEntity(
    val question: String,
    val questionType: QuestionType
)
