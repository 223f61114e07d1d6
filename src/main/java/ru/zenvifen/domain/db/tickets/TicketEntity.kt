/*
 * Room row for one ticket, keyed by its numeric id in column id, with the Ticket object stored in
 * one column through TicketTypeConverters.
 */
package ru.zenvifen.domain.db.tickets

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.zenvifen.data.Ticket

@Entity(tableName = "tickets")
data class TicketEntity(
    @PrimaryKey @ColumnInfo(name = "id") val ticketId: Long,
    @ColumnInfo(name = "ticket") @TypeConverters(TicketTypeConverters::class) val ticket: Ticket
)
