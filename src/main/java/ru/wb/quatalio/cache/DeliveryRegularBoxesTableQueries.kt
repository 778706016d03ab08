/*
 * Reads and writes DeliveryRegularBoxesTable rows through a SqlDriver, converting itemType between
 * TransferItemType and its stored string with the supplied adapter. getAll builds a lazy Query
 * whose SELECT runs only when the Query is executed. insertBox writes immediately and then
 * notifies every listener registered under the table name, so live getAll queries are told to
 * re-run. Listeners and notifications match only by the string "DeliveryRegularBoxesTable", so it
 * must stay identical in both places.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import ru.wb.quatalio.domain.entities.model.TransferItemType

class DeliveryRegularBoxesTableQueries(
    driver: SqlDriver,
    private val DeliveryRegularBoxesTableAdapter: DeliveryRegularBoxesTable.Adapter,
) : TransacterImpl(driver) {
    fun <T : Any> getAll(officeId: kotlin.Long, mapper: (officeId: kotlin.Long, transferBoxId: kotlin.Long, dateTime: kotlin.String?, itemType: TransferItemType) -> T): Query<T> = GetAllQuery(officeId) { cursor ->
        mapper(
          cursor.getLong(0)!!,
          cursor.getLong(1)!!,
          cursor.getString(2),
          DeliveryRegularBoxesTableAdapter.itemTypeAdapter.decode(cursor.getString(3)!!)
        )
    }

    fun getAll(officeId: kotlin.Long): Query<DeliveryRegularBoxesTable> = getAll(officeId, ::DeliveryRegularBoxesTable)

    fun insertBox(
        officeId: kotlin.Long,
        transferBoxId: kotlin.Long,
        dateTime: kotlin.String?,
        itemType: TransferItemType,
    ) {
        // INSERT OR REPLACE overwrites an existing row that conflicts on a unique key instead of
        // failing.
        driver.execute(883407778, """INSERT OR REPLACE INTO DeliveryRegularBoxesTable VALUES (?, ?, ?, ?)""", 4) {
            bindLong(0, officeId)
            bindLong(1, transferBoxId)
            bindString(2, dateTime)
            bindString(3, DeliveryRegularBoxesTableAdapter.itemTypeAdapter.encode(itemType))
        }
        notifyQueries(883407778) { emit ->
            emit("DeliveryRegularBoxesTable")
        }
    }

    private inner class GetAllQuery<out T : Any>(
        public val officeId: kotlin.Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("DeliveryRegularBoxesTable", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("DeliveryRegularBoxesTable", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1132835557, """SELECT * FROM DeliveryRegularBoxesTable WHERE officeId = ?""", mapper, 1) {
            bindLong(0, officeId)
        }

        override fun toString(): String = "DeliveryRegularBoxesTable.sq:getAll"
    }
}
