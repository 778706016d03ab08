/*
 * Each method runs its SQL through Room's performSuspending, passing the database, a read-only
 * flag and an in-transaction flag: reads pass true, false and writes pass false, true. The insert
 * adapter and selectEvents must agree on the time and extras text formats, so that a stored event
 * reads back unchanged. The insert and the delete by ids hand their work to DispatchLambda3
 * together with the values that work needs.
 */
package ru.melrovio.analytics.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.ui7.DispatchLambda3
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * [AnalyticsEventsDao] as Room's code generator writes it (the build runs no annotation
 * processor). The event time is stored as ISO-8601 text with its offset, the data as JSON text.
 */
internal class AnalyticsEventsDao_Impl(private val __db: RoomDatabase) : AnalyticsEventsDao {
    /**
     * No id is bound, so the table assigns the next id. Under INSERT OR ABORT, a constraint
     * failure aborts the statement and throws.
     */
    private val __insertAdapterOfEventEntity = object : EntityInsertAdapter<EventEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `events` (`name`,`time`,`extras`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: EventEntity) {
            statement.bindText(1, entity.name)
            statement.bindText(2, entity.time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            // The JsonObject's toString gives its JSON text, which selectEvents parses back with
            // Json.parseToJsonElement.
            statement.bindText(3, entity.extras.toString())
        }
    }

    override suspend fun insertEvent(event: EventEntity) {
        performSuspending(__db, false, true, DispatchLambda3(27, this, event))
    }

    override suspend fun selectEvents(): List<AnalyticsEventEntity> =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM events ORDER BY id").use { statement ->
                val id = getColumnIndexOrThrow(statement, "id")
                // Column indexes are looked up by name once, before the loop; a missing column
                // throws immediately.
                val name = getColumnIndexOrThrow(statement, "name")
                val time = getColumnIndexOrThrow(statement, "time")
                val extras = getColumnIndexOrThrow(statement, "extras")
                val result = mutableListOf<AnalyticsEventEntity>()
                while (statement.step()) {
                    // A stored extras text that is valid JSON but not an object fails the cast,
                    // and a malformed time throws DateTimeParseException, so one bad row fails the
                    // whole read.
                    result += AnalyticsEventEntity(
                        statement.getLong(id),
                        EventEntity(
                            statement.getText(name),
                            OffsetDateTime.parse(statement.getText(time), DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                            Json.parseToJsonElement(statement.getText(extras)) as JsonObject,
                        ),
                    )
                }
                result
            }
        }

    /**
     * COUNT(*) returns a single row; the step check gives 0 if none comes back, and the Long is
     * narrowed to Int.
     */
    override suspend fun countEvents(): Int = performSuspending(__db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM events").use { statement ->
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
    }

    override suspend fun deleteEvents(ids: List<Long>) {
        // One placeholder a deleted id, as Room expands a collection argument.
        val sql = "DELETE FROM events WHERE id IN (" + ids.joinToString(",") { "?" } + ")"
        performSuspending(__db, false, true, DispatchLambda3(28, sql, ids))
    }

    /**
     * For example, with ids 3, 4, 5 and 8 stored and a count of 2, the subquery picks 3 and 4. A
     * count at or above the number of rows empties the table.
     */
    override suspend fun deleteOldestEvents(count: Int) = performSuspending(__db, false, true) { connection ->
        connection.prepare("DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY id LIMIT ?)").use { statement ->
            statement.bindLong(1, count.toLong())
            statement.step()
        }
        // The use block yields step()'s Boolean, so Unit makes the block's result match this
        // function's return type.
        Unit
    }

    /**
     * The connection bodies of the inserts and of the delete by ids, in the static form the
     * R8-merged app.ui7.DispatchLambda3 calls (its kinds 26, 27 and 28).
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun insertEvents(dao: AnalyticsEventsDao_Impl, events: List<*>, connection: SQLiteConnection) {
            dao.__insertAdapterOfEventEntity.insert(connection, events as List<EventEntity>)
        }

        fun insertEvent(dao: AnalyticsEventsDao_Impl, event: EventEntity, connection: SQLiteConnection) {
            dao.__insertAdapterOfEventEntity.insert(connection, event)
        }

        /**
         * Binds each id by position starting at 1, as SQLite numbers its parameters. For example,
         * ids [7, 9] against IN (?,?) bind 7 to 1 and 9 to 2. Each element must be a Long, or the
         * cast throws.
         */
        fun executeForIds(sql: String, ids: List<*>, connection: SQLiteConnection) {
            connection.prepare(sql).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id as Long) }
                statement.step()
            }
        }
    }
}
