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
                            makeConcreteValues(answers)
                            ApiResult.Success(toEntities(answers))
                        }
                        is ApiResult.Error -> result
                    }
                }
    }

    /**
     * Must run before toEntities, which reads conreteValues; a JSON array yields one string per
     * element, null yields an empty list, anything else a single string.
     */
    private fun makeConcreteValues(questions: List<Question>) {
        questions.forEach {
            val value = it.value
            if (value.isJsonArray) {
                val array = value.asJsonArray
                it.conreteValues = array.map { it.asString }
            } else {
                it.conreteValues = when {
                    value.isJsonNull -> emptyList()
                    else -> listOf(value.asString)
                }
            }
        }
    }

    private fun toEntities(questions: List<Question>): List<QuestionEntity> {
        return questions.map {
            // Types not listed here lose their question text and show the UNKNOWN placeholder.
            when (it.type) {
                UPLOAD_TYPE -> QuestionEntity(it.question, makeFile(it.conreteValues))
                BIG_TEXT_TYPE -> QuestionEntity(it.question, makeText(it.conreteValues))
                TEXT_TYPE -> QuestionEntity(it.question, makeText(it.conreteValues))
                PHONE_TYPE -> QuestionEntity(it.question, makeText(it.conreteValues))
                RADIO_TYPE -> QuestionEntity(it.question, makeChoices(it.conreteValues))
                MULTIVAR_TYPE -> QuestionEntity(it.question, makeChoices(it.conreteValues))
                else -> QuestionEntity(UNKNOWN, QuestionType.Text(UNKNOWN, true))
            }
        }
    }

    private fun makeText(conreteValues: List<String>): QuestionType {
        // The boolean is true only when there is no answer, in which case the text is empty.
        return QuestionType.Text(conreteValues.firstOrNull() ?: "", conreteValues.isEmpty())
    }

    private fun makeChoices(conreteValues: List<String>): QuestionType {
        if (conreteValues.isEmpty()) return makeText(conreteValues)
        // Each choice goes on its own line, e.g. ["A","B"] becomes "✓ A\n✓ B"; the list is
        // non-empty here, so the flag is always false.
        return QuestionType.Text(conreteValues.joinToString("\n", transform = { "✓ $it" }), conreteValues.isEmpty())
    }

    private fun makeFile(conreteValues: List<String>): QuestionType {
        // Only the first value is used as the file; with no values it falls back to an empty text
        // entry.
        return conreteValues.firstOrNull()?.let { QuestionType.File(it) } ?: makeText(conreteValues)
    }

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
