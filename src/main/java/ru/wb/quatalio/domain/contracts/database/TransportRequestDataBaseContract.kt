/*
 * Stores transport request data per user: a car number plate, a trailer number plate, and car info
 * with cubatures and a trailer flag. getNumberPlates exposes both plates together as a Flow of
 * TransportRequestNumberPlates. The single-plate and car-info reads may return null. setCarInfo
 * takes raw fields rather than a TransportRequestCarFullInfo, and both of its cubatures are
 * nullable Ints.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.TransportRequestNumberPlate
import ru.wb.quatalio.domain.entities.TransportRequestNumberPlates
import ru.wb.quatalio.domain.entities.model.TransportRequestCarFullInfo

interface TransportRequestDataBaseContract {
    fun getNumberPlates(userId: Long): Flow<TransportRequestNumberPlates>
    suspend fun getCarNumberPlate(userId: Long): TransportRequestNumberPlate?
    suspend fun getTrailerNumberPlate(userId: Long): TransportRequestNumberPlate?
    suspend fun getCarInfo(userId: Long): TransportRequestCarFullInfo?

    suspend fun setCarNumberPlate(
        userId: Long,
        info: TransportRequestNumberPlate,
    )

    suspend fun setTrailerNumberPlate(
        userId: Long,
        info: TransportRequestNumberPlate,
    )

    suspend fun setCarInfo(
        userId: Long,
        carCubature: Int?,
        haveTrailer: Boolean,
        trailerCubature: Int?,
    )
}
