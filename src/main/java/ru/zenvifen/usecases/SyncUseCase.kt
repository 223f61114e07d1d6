/*
 * Runs a background ticket and event sync on a timer, with the first run after 10 seconds and then
 * every 30 seconds. Each tick does a silent ticket update and passes event sync a Single that says
 * whether a non-forced update succeeded. The start and stop methods share one disposable field,
 * which holds the timer subscription.
 */
package ru.zenvifen.usecases

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.zenvifen.domain.EventsController
import ru.zenvifen.domain.TicketsController
import ru.zenvifen.domain.TicketsController.UpdateResult
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SyncUseCase @Inject constructor(private val ticketsController: TicketsController,
                                      private val eventsController: EventsController) {

    private var disposable: Disposable? = null

    fun startPeriodicSync() {
        // Starting again cancels the previous timer, so only one schedule is active.
        disposable?.dispose()
        Timber.d("Schedule periodic update")
        disposable = Flowable.interval(10, 30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // Skips a tick if stop has disposed and cleared the subscription.
                    if (disposable != null && !disposable!!.isDisposed) {
                        Timber.d("Start periodic sync")
                        ticketsController.silentUpdate()
                        eventsController.sync(
                                ticketsController.update(false)
                                        .map { item -> item is UpdateResult.Success })
                    }
                }
    }

    fun stopPeriodicSync() {
        Timber.d("Unschedule periodic update")
        disposable?.dispose()
        // Clearing the field makes the tick guard fail and lets later stop or start calls find no
        // old subscription.
        disposable = null
    }
}
