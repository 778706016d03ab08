/*
 * Reads, saves and deletes TransportTable rows by userId through a SqlDriver. get wraps GetQuery,
 * which selects every column for a userId and listens on the "TransportTable" key. save and delete
 * each run a single statement with no surrounding transaction and then notify that key, so active
 * get queries re-run.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class TransportTableQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * SELECT * is read by position, so indices 0 to 5 hold only while the table's column order
     * matches TransportTable's fields; the userId column is asserted non-null with !! and throws
     * NullPointerException if a row holds NULL there.
     */
    public fun <T : Any> get(userId: Long, mapper: (
        userId: Long,
        carName: String?,
        carNumber: String?,
        towedName: String?,
        towedNumber: String?,
        towedVolume: String?,
    ) -> T): Query<T> = GetQuery(userId) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1),
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5)
        )
    }

    public fun get(userId: Long): Query<TransportTable> = get(userId) { userId_, carName, carNumber,
            towedName, towedNumber, towedVolume ->
        TransportTable(
            userId_,
            carName,
            carNumber,
            towedName,
            towedNumber,
            towedVolume
        )
    }

    /**
     * INSERT OR REPLACE writes all six columns at once. On a conflict the old row is replaced as a
     * whole, so any argument passed as null ends up NULL instead of keeping its earlier value.
     * userId is nullable here and binds NULL when null.
     */
    public fun save(
        userId: Long?,
        carName: String?,
        carNumber: String?,
        towedName: String?,
        towedNumber: String?,
        towedVolume: String?,
    ) {
        driver.execute(
            identifier = 1706858027,
            sql = """
            |INSERT OR REPLACE INTO TransportTable(userId, carName,carNumber,towedName, towedNumber, towedVolume)
            |VALUES(?, ?,?, ?, ?,?)
            """.trimMargin(),
            parameters = 6
        ) {
            bindLong(0, userId)
            bindString(1, carName)
            bindString(2, carNumber)
            bindString(3, towedName)
            bindString(4, towedNumber)
            bindString(5, towedVolume)
        }
        // Notifies the TransportTable key so that each GetQuery listening on it re-runs.
        notifyQueries(1706858027) { emit ->
            emit("TransportTable")
        }
    }

    /**
     * Deleting a userId with no row changes nothing, but listeners are still notified.
     */
    public fun delete(userId: Long) {
        driver.execute(
            identifier = -812980519,
            sql = "DELETE FROM TransportTable  WHERE userId = ?",
            parameters = 1
        ) {
            bindLong(0, userId)
        }
        notifyQueries(-812980519) { emit ->
            emit("TransportTable")
        }
    }

    /**
     * Binds the stored userId on every execute and registers its listeners under the
     * TransportTable key, which both save and delete notify.
     */
    private inner class GetQuery<out T : Any>(
        public val userId: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("TransportTable", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("TransportTable", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                identifier = 1024879848,
                sql = "SELECT * FROM TransportTable WHERE userId = ?",
                mapper = mapper,
                parameters = 1
            ) {
                bindLong(0, userId)
            }

        override fun toString(): String = "TransportTable.sq:get"
    }
}
