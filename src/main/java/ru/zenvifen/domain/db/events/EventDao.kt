/*
 * Room access to stored events: observe all rows as a Flowable, insert one, or delete by ticket,
 * direction and time.
 */
package ru.zenvifen.domain.db.events

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import io.reactivex.Flowable

import ru.zenvifen.domain.EventsController

@Dao
interface EventDao {
    @Query("SELECT * FROM events")
    fun getAll(): Flowable<List<EventEntity>>

    @Insert
    fun insert(event: EventEntity)

    @Query("DELETE FROM events WHERE regId = :ticketId AND checkin = :checkin AND time = :time")
    fun deleteEvent(ticketId: Long, checkin: Boolean, time: Long)

    /**
     * Issues one delete per event. Each call removes every row matching all three values, so
     * duplicate rows go together.
     */
    fun deleteEvents(events: List<EventsController.Event>) {
        events.forEach { deleteEvent(it.ticketId, it.toCheckin, it.time) }
    }
}
