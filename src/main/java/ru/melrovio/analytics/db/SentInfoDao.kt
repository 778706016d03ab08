package ru.melrovio.analytics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The one row counting the batches and events sent so far (id 0). */
@Dao
internal interface SentInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSentInfo(info: SentInfoEntity)

    @Query("SELECT * FROM sent_info WHERE id = 0")
    suspend fun selectSentInfo(): SentInfoEntity?
}
