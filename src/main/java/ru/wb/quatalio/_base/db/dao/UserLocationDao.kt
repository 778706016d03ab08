/*
 * Buffers user locations in Room, with batch reads and deletes capped at
 * AppConstants.MAX_SEND_POINT_COUNT rows.
 */
package ru.wb.quatalio._base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.wb.quatalio._base.db.entity.UserLocation

@Dao
interface UserLocationDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun add(list: List<UserLocation>)

    /**
     * Each single add first deletes up to MAX_SEND_POINT_COUNT rows, then inserts the location; a
     * conflicting insert is ignored.
     */
    fun add(location: UserLocation) {
        clearWithLimit()
        add(listOf(location))
    }

    @Query("SELECT * FROM UserLocation")
    fun getAll(): List<UserLocation>

    @Query("SELECT * FROM UserLocation LIMIT " + AppConstants.MAX_SEND_POINT_COUNT)
    fun getWithLimit(): List<UserLocation>

    @Query("DELETE FROM UserLocation")
    fun clear(): Int
    @Query("DELETE FROM UserLocation WHERE id IN (SELECT id FROM UserLocation LIMIT " + AppConstants.MAX_SEND_POINT_COUNT + ") ")
    fun clearWithLimit()
}
