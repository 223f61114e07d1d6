/*
 * Declares the Room database at version 5, with a tickets table, an events table and shared type
 * converters. create builds it in the file "maindb".
 */
package ru.zenvifen.domain.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.zenvifen.domain.db.events.EventDao
import ru.zenvifen.domain.db.events.EventEntity
import ru.zenvifen.domain.db.tickets.TicketDao
import ru.zenvifen.domain.db.tickets.TicketEntity

@Database(entities = [TicketEntity::class, EventEntity::class], version = 5)
@TypeConverters(BaseTypeConverters::class)
abstract class MainDB: RoomDatabase() {
    abstract fun ticketDao(): TicketDao
    abstract fun eventDao(): EventDao

    companion object {
        fun create(context: Context): MainDB {
            // With fallbackToDestructiveMigration, a version change that has no migration makes
            // Room drop and recreate the tables. All stored tickets and events are lost.
            return Room
                    .databaseBuilder(context, MainDB::class.java, "maindb")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
