/*
 * Logs the user out on an IO thread by wiping the local database and resetting user, ticket, event
 * and auto check-in state.
 */
package ru.zenvifen.usecases

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.zenvifen.domain.EventsController
import ru.zenvifen.domain.QrTicketEventsController
import ru.zenvifen.domain.TicketsController
import ru.zenvifen.domain.db.MainDB
import ru.zenvifen.domain.user.UserDataController
import timber.log.Timber

class LogoutUseCase @Inject constructor(
    private val userDataController: UserDataController,
    private val ticketsController: TicketsController,
    private val eventsController: EventsController,
    private val qrTicketEventsController: QrTicketEventsController,
    private val mainDB: MainDB,
) {
    fun execute() {
        // Runs fire-and-forget: execute returns before clearing finishes, and the subscription is
        // not kept. If a step throws, the later steps are skipped and the error is logged.
        Completable.fromAction {
            mainDB.clearAllTables()
            qrTicketEventsController.autoCheckin = true
            userDataController.reset()
            ticketsController.clear()
            eventsController.clearAll()
        }.subscribeOn(Schedulers.io())
            .subscribe(
            {
                Timber.d("Logout completed")
            },
            {
                Timber.e("Logout failed% $it")
            })
    }
}
