/*
 * Loads a ticket's question answers, using the current user's code value as the token, and turns
 * every failure into an empty list.
 */
package ru.zenvifen.usecases

import android.content.Context
import io.reactivex.Single
import javax.inject.Inject
import ru.zenvifen.api.ApiResult
import ru.zenvifen.data.QuestionEntity
import ru.zenvifen.domain.QuestionsController
import timber.log.Timber

class QuestionsUseCases @Inject constructor(
    private val questionsController: QuestionsController,
    private val getUserUseCase: GetUserUseCase,
    private val context: Context
) {

    fun getAnswers(ticketId: Long): Single<List<QuestionEntity>> {
        // Without a user or code, the controller is never called and an empty list is returned at
        // once.
        val token = getUserUseCase.getUser()?.codeValue
        if (token == null) {
            Timber.e("No user code for answers")
            return Single.just(emptyList())
        }
        return questionsController.getAnswers(ticketId, token)
            .map {
                when (it) {
                    is ApiResult.Success -> it.data
                    is ApiResult.Error -> {
                        Timber.e("Error get questions $it")
                        emptyList()
                    }
                }
            }
            .onErrorReturn {
                Timber.e("Error get questions $it")
                emptyList()
            }
    }

}
