/*
 * Room row for one event. The key pId is generated on insert.
 */
package ru.zenvifen.domain.db.events

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
data class EventEntity(
        val regId: Long,
        val checkin: Boolean,
        val time: Long
){
    @PrimaryKey(autoGenerate = true)
    var pId: Int = 0
}
