/*
 * Keeps a local copy of the tickets in step with the API and publishes the current list through a
 * BehaviorProcessor. update sends the saved last-update time and the current time, stores the
 * returned tickets through the ticket DAO and publishes the rows that DAO hands back. On an API
 * error, or a thrown failure, it republishes whatever the table already holds. The last-update
 * time lives in a field and in shared preferences, so it survives restarts. Forcing or clear
 * resets it to 0. silentUpdate runs update on the io scheduler and only logs the outcome.
 */
package ru.zenvifen.domain

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.zenvifen.api.ApiResult
import ru.zenvifen.api.ApiService
import ru.zenvifen.data.Ticket
import ru.zenvifen.domain.db.MainDB
import ru.zenvifen.domain.db.tickets.TicketEntity
import ru.zenvifen.domain.user.UserDataController

import timber.log.Timber

class TicketsController @Inject constructor(
        private val apiService: ApiService,
        private val userDataController: UserDataController,
        private val mainDB: MainDB,
        context: Context
) {
    private val prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    /**
     * Seeded with an empty list, so every subscriber gets a value at once and late subscribers get
     * the latest list.
     */
    private val ticketsStream = BehaviorProcessor.createDefault(emptyList<Ticket>())

    /**
     * Read once at construction; 0 if nothing was saved yet.
     */
    private var lastTicketUpdate: Long = prefs.getLong("lastTicketsUpdate", 0)

    fun silentUpdate() {
        Completable
                .fromSingle(update(false))
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("Tickets silend update completed")
                }, {
                    Timber.e("Tickets silend update failed $it")
                })
    }

    sealed class UpdateResult {
        object Success: UpdateResult()
        data class Error(val error: ApiResult.Error): UpdateResult()
    }

    fun update(forceAllFromRemote: Boolean): Single<UpdateResult> {
        // Unix time in seconds
        val now = System.currentTimeMillis() / 1000
        // Setting 0 before the request makes this call ask from time 0 instead of the saved time.
        if (forceAllFromRemote) {
            setLastTicketUpdate(0)
        }
        return apiService
            .allTicketsTill(userDataController.getUserData()?.codeValue ?: "", lastTicketUpdate, now)
            .flatMap {
                return@flatMap when (it) {
                    is ApiResult.Success -> {

                        // Publishes what insertAndGet returns, converted back to tickets, not the
                        // raw response list.
                        ticketsStream.onNext(convertToDto(mainDB.ticketDao().insertAndGet(convertToEntity(it.data.tickets))))
                        // Saved only after the insert returns, so a failed insert leaves the old
                        // time and the next call repeats the same window.
                        setLastTicketUpdate(now)
                        Timber.d("Ticket inserted")
                        Single.just(UpdateResult.Success)
                    }
                    is ApiResult.Error -> Single.just(UpdateResult.Error(it))
                }
            }
            // Without a successful update (no connection, a server error) subscribers still get the
            // tickets stored by earlier updates.
            .doOnEvent { result, _ ->
                if (result !is UpdateResult.Success) ticketsStream.onNext(convertToDto(mainDB.ticketDao().getAllSync()))
            }
    }

    private fun setLastTicketUpdate(timestamp: Long) {
        lastTicketUpdate = timestamp
        // The field is set first, so it is current at once, while apply writes the preference in
        // the background.
        prefs.edit().putLong("lastTicketsUpdate", timestamp).apply()
    }

    fun clear() {
        setLastTicketUpdate(0)
    }

    fun subscribe(): Flowable<List<Ticket>> = ticketsStream

    private fun convertToDto(list: List<TicketEntity>) = list.map { it.ticket }

    private fun convertToEntity(list: List<Ticket>) = list.map { TicketEntity(it.id, it) }
}
