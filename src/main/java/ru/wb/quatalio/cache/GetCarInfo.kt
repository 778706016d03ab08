/*
 * Holds optional car volume and trailer details; every field is nullable.
 */
package ru.wb.quatalio.cache

data class GetCarInfo(
    val carCubature: Long?,
    val haveTrailer: Boolean?,
    val trailerCubature: Long?,
)
