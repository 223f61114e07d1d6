/*
 * Loads a ticket's question answers from the API and turns each one into a displayable
 * QuestionEntity. On success, each Question's raw JSON value is first flattened into a list of
 * strings stored on the Question itself. Those strings are then formatted according to the
 * question type. API errors are passed through unchanged.
 */
package ru.zenvifen.domain

import io.reactivex.Single
import javax.inject.Inject
import ru.zenvifen.api.ApiResult
import ru.zenvifen.api.ApiService
import ru.zenvifen.data.Question
import ru.zenvifen.data.QuestionEntity
import ru.zenvifen.data.QuestionType

class QuestionsController @Inject constructor(
        private val apiService: ApiService
) {
    fun getAnswers(ticketId: Long, code: String): Single<ApiResult<List<QuestionEntity>>> {
        return apiService.questions(code, ticketId)
                .map { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            val answers = result.data.answers
                            // This mutates the Question objects in place, and toEntities depends
                            // on the values it sets.
                            makeConcreteValues(answers)
                            ApiResult.Success(toEntities(answers))
                        }
                        is ApiResult.Error -> result
                    }
                }
    }

    /**
     * Must run before toEntities, which reads concreteValues; a JSON array yields one string per
     * element, null yields an empty list, anything else a single string.
     */
    private fun makeConcreteValues(questions: List<Question>) {
        questions.forEach {
            val value = it.value
            if (value.isJsonArray) {
                val array = value.asJsonArray
                it.concreteValues = array.map { it.asString }
            } else {
                it.concreteValues = when {
                    value.isJsonNull -> emptyList()
                    else -> listOf(value.asString)
                }
            }
        }
    }

    /**
     * The text, bigtext and phone types are handled the same way; an unrecognised type replaces
     * both the question title and the answer with "Unknown".
     */
    private fun toEntities(questions: List<Question>): List<QuestionEntity> {
        return questions.map {
            when (it.type) {
                UPLOAD_TYPE -> QuestionEntity(it.question, makeFile(it.concreteValues))
                BIG_TEXT_TYPE -> QuestionEntity(it.question, makeText(it.concreteValues))
                TEXT_TYPE -> QuestionEntity(it.question, makeText(it.concreteValues))
                PHONE_TYPE -> QuestionEntity(it.question, makeText(it.concreteValues))
                RADIO_TYPE -> QuestionEntity(it.question, makeChoices(it.concreteValues))
                MULTIVAR_TYPE -> QuestionEntity(it.question, makeChoices(it.concreteValues))
                else -> QuestionEntity(UNKNOWN, QuestionType.Text(UNKNOWN, true))
            }
        }
    }

    private fun makeText(concreteValues: List<String>): QuestionType {
        // The flag marks an empty answer: [] gives Text("", true), while ["a", "b"] gives
        // Text("a", false), so only the first value is kept.
        return QuestionType.Text(concreteValues.firstOrNull() ?: "", concreteValues.isEmpty())
    }

    private fun makeChoices(concreteValues: List<String>): QuestionType {
        if (concreteValues.isEmpty()) return makeText(concreteValues)
        // ["A", "B"] becomes "✓ A" and "✓ B" on separate lines; the list is non-empty here, so the
        // flag is always false.
        return QuestionType.Text(concreteValues.joinToString("\n", transform = { "✓ $it" }), concreteValues.isEmpty())
    }

    private fun makeFile(concreteValues: List<String>): QuestionType {
        // Only the first value is used as the file; an empty list falls back to Text("", true).
        return concreteValues.firstOrNull()?.let { QuestionType.File(it) } ?: makeText(concreteValues)
    }

    /**
     * These strings are matched against Question.type in toEntities.
     */
    companion object {
        const val TEXT_TYPE = "text"
        const val BIG_TEXT_TYPE = "bigtext"
        const val PHONE_TYPE = "phone"
        const val RADIO_TYPE = "radio"
        const val MULTIVAR_TYPE = "multivar"
        const val UPLOAD_TYPE = "upload"
        const val UNKNOWN = "Unknown"
    }
}
