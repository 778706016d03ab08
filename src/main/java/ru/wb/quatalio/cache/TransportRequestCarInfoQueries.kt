/*
 * Reads and writes the per-user TransportRequestCarInfo row through a SqlDriver. getCarInfo and
 * getNumberPlates each wrap a Query subclass that selects by userId and passes cursor columns to a
 * mapper, while each of the three upsert methods writes its own group of columns. Country and
 * NumberPlate values are stored as strings and converted both ways by the adapter passed in. Each
 * upsert runs an UPDATE and then an INSERT OR IGNORE in one transaction, then notifies the
 * "TransportRequestCarInfo" key that both query classes register listeners under, so live queries
 * re-run after a write.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import ru.wb.quatalio.domain.entities.NumberPlate
import ru.wb.quatalio.domain.entities.model.Country

/**
 * The adapter supplies the four converters for car and trailer country and number plate; the
 * cubature and trailer-flag columns need none and are bound as they are.
 */
class TransportRequestCarInfoQueries(
    driver: SqlDriver,
    private val TransportRequestCarInfoAdapter: TransportRequestCarInfo.Adapter,
) : TransacterImpl(driver) {
    /**
     * Cursor indices 0 to 2 follow the column order of the SELECT in GetCarInfoQuery, so changing
     * that SQL means changing these indices; each value is read as nullable.
     */
    public fun <T : Any> getCarInfo(userId: Long, mapper: (
        carCubature: Long?,
        haveTrailer: Boolean?,
        trailerCubature: Long?,
    ) -> T): Query<T> = GetCarInfoQuery(userId) { cursor ->
        mapper(
            cursor.getLong(0),
            cursor.getBoolean(1),
            cursor.getLong(2)
        )
    }

    /**
     * The default mapper puts the three columns into GetCarInfo in the order they were selected.
     */
    public fun getCarInfo(userId: Long): Query<GetCarInfo> = getCarInfo(userId) {
            carCubature, haveTrailer, trailerCubature ->
        GetCarInfo(
            carCubature,
            haveTrailer,
            trailerCubature
        )
    }

    /**
     * Each text column is decoded only when it is non-null, so a NULL country or plate reaches the
     * mapper as null without calling the adapter; indices 0 to 5 match the SELECT in
     * GetNumberPlatesQuery.
     */
    public fun <T : Any> getNumberPlates(userId: Long, mapper: (
        carNumber: String?,
        carCountry: Country?,
        carNumberPlate: NumberPlate?,
        trailerNumber: String?,
        trailerCountry: Country?,
        trailerNumberPlate: NumberPlate?,
    ) -> T): Query<T> = GetNumberPlatesQuery(userId) { cursor ->
        mapper(
            cursor.getString(0),
            cursor.getString(1)?.let { TransportRequestCarInfoAdapter.carCountryAdapter.decode(it) },
            cursor.getString(2)?.let { TransportRequestCarInfoAdapter.carNumberPlateAdapter.decode(it) },
            cursor.getString(3),
            cursor.getString(4)?.let { TransportRequestCarInfoAdapter.trailerCountryAdapter.decode(it) },
            cursor.getString(5)?.let { TransportRequestCarInfoAdapter.trailerNumberPlateAdapter.decode(it) }
        )
    }

    public fun getNumberPlates(userId: Long): Query<GetNumberPlates> = getNumberPlates(userId)
        { carNumber, carCountry, carNumberPlate, trailerNumber, trailerCountry, trailerNumberPlate
        ->
        GetNumberPlates(
            carNumber,
            carCountry,
            carNumberPlate,
            trailerNumber,
            trailerCountry,
            trailerNumberPlate
        )
    }

    /**
     * Touches only carNumber, carCountry and carNumberPlate; the trailer and cubature columns keep
     * their values, or take the table's defaults when the row is newly created.
     */
    public fun upsertCarNumber(
        userId: Long,
        carNumber: String?,
        carCountry: Country?,
        carNumberPlate: NumberPlate?,
    ) {
        // The UPDATE changes an existing row for userId, and the INSERT then creates the row when
        // none exists; OR IGNORE drops the insert instead of throwing on a constraint conflict.
        // Running both in one transaction commits them together or not at all.
        transaction {
            driver.execute(
                identifier = -1429886576,
                sql = """
                    |UPDATE TransportRequestCarInfo
                    |    SET userId = ?, carNumber = ?, carCountry = ?, carNumberPlate = ?
                    |    WHERE userId = ?
                    """.trimMargin(),
                parameters = 5
            ) {
                // Placeholder 0 is SET userId and placeholder 4 is WHERE userId; both get the same
                // id, so the key is rewritten with its own value. Indices are explicit, so the
                // bind order does not matter.
                bindLong(0, userId)
                bindLong(4, userId)
                bindString(1, carNumber)
                // encode runs only for a non-null value; null binds SQL NULL, so passing null
                // clears the column on an existing row.
                bindString(2, carCountry?.let { TransportRequestCarInfoAdapter.carCountryAdapter.encode(it) }
                    )
                bindString(3, carNumberPlate?.let { TransportRequestCarInfoAdapter.carNumberPlateAdapter.encode(it) }
                    )
            }
            // Four placeholders here, with userId at index 0, unlike the five of the UPDATE above.
            driver.execute(
                identifier = -1429886575,
                sql = """
                    |INSERT OR IGNORE INTO TransportRequestCarInfo(userId, carNumber, carCountry, carNumberPlate)
                    |    VALUES (?, ?, ?, ?)
                    """.trimMargin(),
                parameters = 4
            ) {
                bindLong(0, userId)
                bindString(1, carNumber)
                bindString(2, carCountry?.let { TransportRequestCarInfoAdapter.carCountryAdapter.encode(it) }
                    )
                bindString(3, carNumberPlate?.let { TransportRequestCarInfoAdapter.carNumberPlateAdapter.encode(it) }
                    )
            }
        }
        // This runs after the transaction block returns, so the listeners on the
        // TransportRequestCarInfo key are told only once both statements have run.
        notifyQueries(-452884065) { emit ->
            emit("TransportRequestCarInfo")
        }
    }

    /**
     * Same UPDATE-then-INSERT OR IGNORE pattern as upsertCarNumber, but it writes only the three
     * trailer columns and leaves the car columns alone.
     */
    public fun upsertTrailerNumber(
        userId: Long,
        trailerNumber: String?,
        trailerCountry: Country?,
        trailerNumberPlate: NumberPlate?,
    ) {
        transaction {
            driver.execute(
                identifier = -800542993,
                sql = """
                    |UPDATE TransportRequestCarInfo
                    |    SET userId = ?, trailerNumber = ?, trailerCountry = ?,
                    |        trailerNumberPlate = ?
                    |    WHERE userId = ?
                    """.trimMargin(),
                parameters = 5
            ) {
                bindLong(0, userId)
                bindLong(4, userId)
                bindString(1, trailerNumber)
                bindString(2, trailerCountry?.let { TransportRequestCarInfoAdapter.trailerCountryAdapter.encode(it) }
                    )
                bindString(3, trailerNumberPlate?.let { TransportRequestCarInfoAdapter.trailerNumberPlateAdapter.encode(it) }
                    )
            }
            driver.execute(
                identifier = -800542992,
                sql = """
                    |INSERT OR IGNORE INTO TransportRequestCarInfo(userId, trailerNumber, trailerCountry, trailerNumberPlate)
                    |    VALUES (?, ?, ?, ?)
                    """.trimMargin(),
                parameters = 4
            ) {
                bindLong(0, userId)
                bindString(1, trailerNumber)
                bindString(2, trailerCountry?.let { TransportRequestCarInfoAdapter.trailerCountryAdapter.encode(it) }
                    )
                bindString(3, trailerNumberPlate?.let { TransportRequestCarInfoAdapter.trailerNumberPlateAdapter.encode(it) }
                    )
            }
        }
        notifyQueries(-67872066) { emit ->
            emit("TransportRequestCarInfo")
        }
    }

    /**
     * Writes carCubature, haveTrailer and trailerCubature directly, with no adapter; a null
     * argument binds NULL and clears that column on an existing row.
     */
    public fun upsertCarInfo(
        userId: Long,
        carCubature: Long?,
        haveTrailer: Boolean?,
        trailerCubature: Long?,
    ) {
        transaction {
            driver.execute(
                identifier = -602690763,
                sql = """
                    |UPDATE TransportRequestCarInfo
                    |    SET userId = ?, carCubature = ?, haveTrailer = ?,
                    |        trailerCubature = ?
                    |    WHERE userId = ?
                    """.trimMargin(),
                parameters = 5
            ) {
                bindLong(0, userId)
                bindLong(4, userId)
                bindLong(1, carCubature)
                // The Boolean is bound here and read back with getBoolean at column index 1 in
                // getCarInfo.
                bindBoolean(2, haveTrailer)
                bindLong(3, trailerCubature)
            }
            driver.execute(
                identifier = -602690762,
                sql = """
                    |INSERT OR IGNORE INTO TransportRequestCarInfo(userId, carCubature, haveTrailer, trailerCubature)
                    |    VALUES (?, ?, ?, ?)
                    """.trimMargin(),
                parameters = 4
            ) {
                bindLong(0, userId)
                bindLong(1, carCubature)
                bindBoolean(2, haveTrailer)
                bindLong(3, trailerCubature)
            }
        }
        notifyQueries(347975812) { emit ->
            emit("TransportRequestCarInfo")
        }
    }

    /**
     * Holds userId and binds it again on each execute; the listener on the TransportRequestCarInfo
     * key lets any upsert mark this query's result stale.
     */
    private inner class GetCarInfoQuery<out T : Any>(
        public val userId: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("TransportRequestCarInfo", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("TransportRequestCarInfo", listener = listener)
        }

        /**
         * One placeholder, bound to userId; every matching row is passed to the cursor mapper.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                identifier = -383130117,
                sql = """
                    |SELECT carCubature, haveTrailer, trailerCubature FROM TransportRequestCarInfo WHERE userId = ?
                    """.trimMargin(),
                mapper = mapper,
                parameters = 1
            ) {
                bindLong(0, userId)
            }

        /**
         * A fixed label naming the query for logs and debugging.
         */
        override fun toString(): String = "TransportRequestCarInfo.sq:getCarInfo"
    }

    /**
     * Same listener and binding scheme as GetCarInfoQuery, but selecting the six number-plate
     * columns for userId.
     */
    private inner class GetNumberPlatesQuery<out T : Any>(
        public val userId: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("TransportRequestCarInfo", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("TransportRequestCarInfo", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                identifier = 728173837,
                sql = """
                    |SELECT carNumber, carCountry, carNumberPlate, trailerNumber, trailerCountry, trailerNumberPlate
                    |FROM TransportRequestCarInfo WHERE userId = ?
                    """.trimMargin(),
                mapper = mapper,
                parameters = 1
            ) {
                bindLong(0, userId)
            }

        override fun toString(): String = "TransportRequestCarInfo.sq:getNumberPlates"
    }
}
