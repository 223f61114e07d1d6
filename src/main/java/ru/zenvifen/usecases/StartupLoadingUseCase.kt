/*
 * Reloads the user's session at startup, then updates tickets, either forced from remote or not,
 * and reduces the outcome to a success-or-error result. The update chain is built before relogin
 * runs but only runs once relogin completes. IO failures count as success, and each success starts
 * event sync fed by a second, non-forced ticket update.
 */
package ru.zenvifen.usecases

import io.reactivex.Single
import ru.zenvifen.domain.EventsController
import ru.zenvifen.domain.TicketsController
import ru.zenvifen.domain.TicketsController.UpdateResult
import ru.zenvifen.domain.user.UserDataController
import java.io.IOException
import javax.inject.Inject

class StartupLoadingUseCase @Inject constructor(private val ticketsController: TicketsController,
                                                private val eventsController: EventsController,
                                                private val userDataController: UserDataController
) {

    fun execute(forceFromRemote: Boolean): Single<StartupLoadingResult> {
        val update = ticketsController.update(forceFromRemote)
                    .map {
                        when (it) {
                            is UpdateResult.Success -> StartupLoadingResult.Success
                            is UpdateResult.Error -> StartupLoadingResult.Error(it)
                        }
                    }
                    // IO errors still count as a successful startup
                    .onErrorReturn { if (it is IOException) StartupLoadingResult.Success else StartupLoadingResult.Error(it) }
                    .doOnSuccess {
                        // Also reached when an IO error was turned into Success, so sync is tried
                        // even after a network failure.
                        if (it is StartupLoadingResult.Success) {
                            eventsController.sync(
                                ticketsController.update(false)
                                    .map { item -> item is UpdateResult.Success }
                            )
                        }
                    }
        // If relogin fails, the update chain is never subscribed and the returned Single fails
        // with that error.
        return userDataController.relogin().andThen(update)
    }

    sealed class StartupLoadingResult {
        object Success : StartupLoadingResult()
        /**
         * Holds either the controller's UpdateResult.Error or the thrown exception, which is why
         * the type is Any.
         */
        data class Error(val error: Any) : StartupLoadingResult()
    }
}
