/*
 * Holds the car cubature, whether a trailer is present, and the trailer cubature; both cubatures
 * may be null.
 */
package ru.wb.quatalio.domain.entities.model

data class TransportRequestCarFullInfo(
    val carCubature: Int?,
    val haveTrailer: Boolean,
    val trailerCubature: Int?
)
