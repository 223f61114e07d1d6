/*
 * Turns a login code into one sign-in outcome. An empty code is rejected at once; otherwise
 * connectivity is checked first, and only then is the code sent to the user data controller, whose
 * API result is mapped to a Result.
 */
package ru.zenvifen.usecases

import io.reactivex.Single
import javax.inject.Inject
import ru.zenvifen.api.ApiResult
import ru.zenvifen.domain.InternetChecker
import ru.zenvifen.domain.user.UserDataController

class AuthUseCase @Inject constructor(
    private val internetChecker: InternetChecker,
    private val userDataController: UserDataController
) {
    sealed class Result {
        object Completed : Result()
        object EmptyCode : Result()
        object BadAuth : Result()
        data class UnknownError(val serverError: String) : Result()
    }

    fun execute(code: String): Single<Result> {
        // An empty code returns EmptyCode without checking connectivity or calling login.
        if (code.isEmpty()) return Single.just(Result.EmptyCode)

        return internetChecker.hasInternet().flatMap {
            // Offline fails the Single with NoInternetException instead of emitting a Result.
            // Online, the server error "invalid_code" becomes BadAuth, and any other error text is
            // carried in UnknownError.
            if (it) userDataController.login(code).flatMap { result ->
                when (result) {
                    is ApiResult.Success -> Single.just(Result.Completed)
                    is ApiResult.Error -> when (result.serverError) {
                        "invalid_code" -> Single.just(Result.BadAuth)
                        else -> Single.just(Result.UnknownError(result.serverError))
                    }
                }
            }
            else Single.error(NoInternetException())
        }
    }
}
