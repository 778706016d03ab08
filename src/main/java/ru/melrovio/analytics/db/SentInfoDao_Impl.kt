/*
 * Reads and writes the sent_info row that holds the counts of batches and events sent. The insert
 * uses INSERT OR REPLACE, so writing a row whose id already exists overwrites that row. The read
 * looks only for id 0 and returns null until such a row is written. Both calls go through
 * performSuspending: the insert is not read-only and runs in a transaction, and the read is
 * read-only with no transaction.
 */
package ru.melrovio.analytics.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.ui7.DispatchLambda3

/** [SentInfoDao] as Room's code generator writes it (the build runs no annotation processor). */
internal class SentInfoDao_Impl(private val __db: RoomDatabase) : SentInfoDao {
    private val __insertAdapterOfSentInfoEntity = object : EntityInsertAdapter<SentInfoEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `sent_info` (`id`,`batches_sent`,`events_sent`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SentInfoEntity) {
            // Parameter positions follow the column list of the query: 1 is id, 2 is batches_sent
            // and 3 is events_sent. The Int id is widened to Long for binding.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.batchesSent)
            statement.bindLong(3, entity.eventsSent)
        }
    }

    override suspend fun insertSentInfo(info: SentInfoEntity) {
        performSuspending(__db, false, true, DispatchLambda3(29, this, info))
    }

    override suspend fun selectSentInfo(): SentInfoEntity? = performSuspending(__db, true, false) { connection ->
        connection.prepare("SELECT * FROM sent_info WHERE id = 0").use { statement ->
            if (statement.step()) {
                // Columns are found by name, so the mapping holds whatever order SELECT * returns
                // them in. A missing column throws instead of reading the wrong value.
                SentInfoEntity(
                    statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
                    statement.getLong(getColumnIndexOrThrow(statement, "batches_sent")),
                    statement.getLong(getColumnIndexOrThrow(statement, "events_sent")),
                )
            } else {
                null
            }
        }
    }

    /** The insert's connection body, in the static form the R8-merged app.ui7.DispatchLambda3 calls (its default kind). */
    companion object {
        fun insertSentInfo(dao: SentInfoDao_Impl, info: SentInfoEntity, connection: SQLiteConnection) {
            dao.__insertAdapterOfSentInfoEntity.insert(connection, info)
        }
    }
}
