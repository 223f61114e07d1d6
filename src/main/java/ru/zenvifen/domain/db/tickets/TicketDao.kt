/*
 * Room access to the tickets table: read as a stream, a one-shot result or a blocking list, with
 * batch inserts replacing rows of equal id.
 */
package ru.zenvifen.domain.db.tickets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface TicketDao {

    @Query("SELECT * FROM tickets")
    fun getAll(): Flowable<List<TicketEntity>>

    @Query("SELECT * FROM tickets")
    fun getAllSingle(): Single<List<TicketEntity>>

    @Query("SELECT * FROM tickets")
    fun getAllSync(): List<TicketEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(tickets: List<TicketEntity?>?)

    /**
     * Returns the whole table, not only the rows just inserted, and blocks the calling thread.
     */
    fun insertAndGet(tickets: List<TicketEntity>): List<TicketEntity> {
        insertAll(tickets)
        return getAllSync()
    }
}
