/*
 * Stores check-in and un-check-in events in the local database and pushes them to the server.
 * addEvent writes an entity and then starts sync. sync reads the current stored list once, sends
 * it through performSyncRequest and, after a successful response, deletes those events if the
 * supplied Single emits true. eventsStream exposes the stored events as Event objects, and the two
 * converters map regId, checkin and time in each direction.
 */
package ru.zenvifen.domain

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.zenvifen.api.ApiResult
import ru.zenvifen.api.ApiService
import ru.zenvifen.data.CheckinEvent
import ru.zenvifen.data.CheckinEventType
import ru.zenvifen.data.SyncRequest
import ru.zenvifen.data.SyncResult
import ru.zenvifen.domain.db.MainDB
import ru.zenvifen.domain.db.events.EventEntity
import ru.zenvifen.domain.user.UserDataController
import timber.log.Timber
import javax.inject.Inject

class EventsController @Inject constructor(
    internal val mainDB: MainDB,
    private val userDataController: UserDataController,
    private val apiService: ApiService,
) {

    data class Event(
        val ticketId: Long,
        val toCheckin: Boolean,
        val time: Long,
    )

    private val eventsStream: Flowable<List<Event>> = mainDB
        .eventDao()
        .getAll()
        .doOnError { Timber.e("load events from db error: $it") }
        .defaultIfEmpty(emptyList())
        .onErrorReturnItem(emptyList())
        .map {
            convertToDto(it)
        }

    fun subscribe() = eventsStream

    fun addEvent(event: Event, shouldRemoveSynced: Single<Boolean>) = Completable.fromAction {
        mainDB.eventDao().insert(convertToEntity(event))
    }.doOnComplete {
        // sync starts only after the insert finishes, so its single read includes the new event.
        sync(shouldRemoveSynced)
    }

    /**
     * Fire-and-forget: the work runs on the io scheduler, and errors are only logged, never passed
     * to the caller.
     */
    fun sync(shouldRemoveSynced: Single<Boolean>) {
        Completable.fromAction {
            // Sends stored events to the server and, on success, optionally deletes them locally
            val e = mainDB.eventDao().getAll()
                .first(emptyList())
                .map {
                    convertToDto(it)
                }
                .flatMapCompletable { events ->
                    performSyncRequest(events).flatMapCompletable {
                        // A non-success result leaves the events stored, so the next sync sends
                        // them again.
                        if (it is ApiResult.Success) {
                            // The removal flag is subscribed only after the server reports
                            // success.
                            shouldRemoveSynced
                                .flatMapCompletable { shouldRemove ->
                                    if (shouldRemove) {
                                        mainDB.eventDao().deleteEvents(events)
                                        Timber.d("Events removed")
                                    }
                                    Completable.complete()
                                }
                        } else {
                            Completable.complete()
                        }
                    }
                }
                .blockingGet()
            if (e != null) {
                Timber.e("Error during events sync: $e")
            }
        }
            .doOnError {
                Timber.e("Error during events sync: $it")
            }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    internal fun performSyncRequest(
        events: List<Event>,
    ): Single<ApiResult<SyncResult>> {
        return if (events.isNotEmpty()) {
            apiService.syncEvent(
                userDataController.getUserData()?.codeValue ?: "",
                SyncRequest(
                    events.map { event ->
                        val type =
                            if (event.toCheckin) CheckinEventType.CheckIn else CheckinEventType.UnCheckIn
                        CheckinEvent(
                            time = event.time,
                            event = type.type,
                            id = event.ticketId,
                        )
                    },
                ),
            )
        } else {
            // An empty list skips the network call and reports success with a zero count, so the
            // deletion step still runs.
            Single.just(ApiResult.Success(SyncResult(0, emptyList())))
        }
    }

    internal fun convertToDto(entities: List<EventEntity>): List<Event> =
        entities.map {
            Event(
                ticketId = it.regId,
                toCheckin = it.checkin,
                time = it.time,
            )
        }

    private fun convertToEntity(it: Event): EventEntity {
        return EventEntity(
            regId = it.ticketId,
            checkin = it.toCheckin,
            time = it.time
        )
    }

    fun clearAll() {

    }
}
