/*
 * Reads and writes a user's vehicle details through SQLDelight queries keyed by user id: car and
 * trailer number plates, cubatures and a trailer flag. Each suspending method switches to
 * Dispatchers.IO and calls getDataBase() on each call, so the object holds no state of its own.
 * All plate reads go through the getNumberPlates query. The one-shot getters return a plate only
 * when its number, country and plate text are all non-null, and the Flow variant applies that same
 * rule to both plates each time it emits.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.wb.quatalio.data.database.getDataBase
import ru.wb.quatalio.domain.contracts.database.TransportRequestDataBaseContract
import ru.wb.quatalio.domain.entities.TransportRequestNumberPlate
import ru.wb.quatalio.domain.entities.TransportRequestNumberPlates
import ru.wb.quatalio.domain.entities.model.TransportRequestCarFullInfo

object TransportRequestDataBase : TransportRequestDataBaseContract {
    override suspend fun getCarNumberPlate(userId: Long): TransportRequestNumberPlate? = withContext(Dispatchers.IO) {
        getDataBase().transportRequestCarInfoQueries
            .getNumberPlates(userId).executeAsOneOrNull()?.let {
                // A row that exists but has any of the three car columns null gives null, the same
                // as no row, so callers cannot tell a partial plate from a missing one.
                if (it.carNumber != null && it.carCountry != null && it.carNumberPlate != null)
                    TransportRequestNumberPlate(
                        number = it.carNumber,
                        country = it.carCountry,
                        numberPlate = it.carNumberPlate
                    ) else null
            }
    }

    override suspend fun getTrailerNumberPlate(userId: Long): TransportRequestNumberPlate? = withContext(Dispatchers.IO) {
        getDataBase().transportRequestCarInfoQueries
            .getNumberPlates(userId).executeAsOneOrNull()?.let {
                if (it.trailerNumber != null && it.trailerCountry != null && it.trailerNumberPlate != null)
                    TransportRequestNumberPlate(
                        number = it.trailerNumber,
                        country = it.trailerCountry,
                        numberPlate = it.trailerNumberPlate
                    ) else null
            }
    }

    /**
     * Not suspending: asFlow re-runs the query when its tables change, and mapToOneOrNull on IO
     * emits null for a missing row. That null then becomes a pair of null plates, so the flow
     * still emits.
     */
    override fun getNumberPlates(userId: Long): Flow<TransportRequestNumberPlates> = getDataBase().transportRequestCarInfoQueries
        .getNumberPlates(userId).asFlow().mapToOneOrNull(Dispatchers.IO).map {
            // The safe call on it covers the missing-row case; after it, smart casts let the other
            // columns be used as non-null.
            val carNumberPlate = if (it?.carNumber != null && it.carCountry != null && it.carNumberPlate != null)
                TransportRequestNumberPlate(
                    number = it.carNumber,
                    country = it.carCountry,
                    numberPlate = it.carNumberPlate
                ) else null
            val trailerNumberPlate = if (it?.trailerNumber != null && it.trailerCountry != null && it.trailerNumberPlate != null)
                TransportRequestNumberPlate(
                    number = it.trailerNumber,
                    country = it.trailerCountry,
                    numberPlate = it.trailerNumberPlate
                ) else null
            TransportRequestNumberPlates(carNumberPlate, trailerNumberPlate)
        }

    override suspend fun getCarInfo(userId: Long): TransportRequestCarFullInfo? = withContext(Dispatchers.IO) {
        getDataBase().transportRequestCarInfoQueries.getCarInfo(userId).executeAsOneOrNull()?.let {
            // Stored cubatures are Long and are narrowed with toInt. A null haveTrailer reads as
            // false, so a row with nulls in these columns still gives a full info object.
            TransportRequestCarFullInfo(
                carCubature = it.carCubature?.toInt(),
                haveTrailer = it.haveTrailer ?: false,
                trailerCubature = it.trailerCubature?.toInt()
            )
        }
    }

    /**
     * Int cubatures are widened to Long for the query, and a null cubature is passed as null.
     */
    override suspend fun setCarInfo(userId: Long, carCubature: Int?, haveTrailer: Boolean, trailerCubature: Int?) {
        withContext(Dispatchers.IO) {
            getDataBase().transportRequestCarInfoQueries.upsertCarInfo(
                userId, carCubature?.toLong(), haveTrailer, trailerCubature?.toLong()
            )
        }
    }

    override suspend fun setCarNumberPlate(userId: Long, info: TransportRequestNumberPlate) {
        withContext(Dispatchers.IO) {
            // Passes only the car columns, keyed by userId; the trailer columns are set separately
            // through upsertTrailerNumber.
            getDataBase().transportRequestCarInfoQueries.upsertCarNumber(
                userId, info.number, info.country, info.numberPlate
            )
        }
    }

    override suspend fun setTrailerNumberPlate(userId: Long, info: TransportRequestNumberPlate) {
        withContext(Dispatchers.IO) {
            getDataBase().transportRequestCarInfoQueries.upsertTrailerNumber(
                userId, info.number, info.country, info.numberPlate
            )
        }
    }
}
