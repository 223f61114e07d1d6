/*
 * Keeps the current user in memory, loaded from the persistent holder at construction, and
 * refreshes it by logging in with a code through the API. A login that succeeds with a valid code
 * stores the user in memory and in persistence, and any other result clears both. Relogin reuses
 * the last stored code and never fails.
 */
package ru.zenvifen.domain.user

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import ru.zenvifen.api.ApiResult
import ru.zenvifen.api.ApiService
import ru.zenvifen.data.UserData

import timber.log.Timber

class UserDataController @Inject constructor(
    private val apiService: ApiService,
    private val userDataHolder: UserDataHolder
) {
    private var userData = userDataHolder.getPersistent()

    interface UserDataHolder {
        fun getPersistent(): UserData?
        fun savePersistent(userData: UserData?)
    }


    fun relogin(): Completable {
        val code = userData?.codeValue
        return if (code != null) {
            Timber.d("Start relogin")
            login(code)
                .ignoreElement()
                .doOnError { e -> Timber.e("Error happened during relogin $e") }
                .onErrorComplete()
        } else {
            Timber.w("Relogin is impossible, no valid code")
            Completable.complete()
        }
    }

    fun login(code: String): Single<ApiResult<UserData>> {
        return apiService.login(code)
            .map {
                // A success whose data marks the code invalid is turned into an error, so the
                // reset branch below also runs for it.
                if (it is ApiResult.Success && !it.data.isCodeValid) {
                    ApiResult.Error("invalid_code")
                } else {
                    it
                }
            }
            .doOnEvent { it, e ->
                Timber.d("login result: $it")
                Timber.d("login error: $e")
            }
            .doOnSuccess {
                when (it) {
                    is ApiResult.Success -> {
                        // The code is copied onto the returned data so that a later relogin can
                        // reuse it.
                        it.data.codeValue = code
                        saveUserData(it.data)
                    }
                    else -> {
                        reset()
                    }
                }
            }
    }

    private fun saveUserData(userData: UserData) {
        this.userData = userData
        userDataHolder.savePersistent(userData)
    }

    fun getUserData() = userData

    /**
     * Changes only the in-memory copy and leaves persistence as it was.
     */
    fun setUserData(userData: UserData?) {
        this.userData = userData
    }

    fun reset() {
        this.userData = null
        userDataHolder.savePersistent(null)
    }

    fun hasUser() = userData != null
}
