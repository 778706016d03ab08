/*
 * Holds one cached office row per user and task, with coordinates, gate, reward, box counts,
 * distance factors, route and opening times.
 */
package ru.wb.quatalio.cache

data class OfficesTable (
    val userId: Long,
    val taskName: String?,
    val officeId: Long,
    val latitude: Double,
    val longitude: Double,
    val address: String?,
    val boxesCount: Long?,
    val gate: String,
    val reward: Double,
    val reservedBoxes: Long,
    val priceBox: Long?,
    val distanceFactorNear: Double?,
    val distanceFactorMedium: Double?,
    val distanceFactorFar: Double?,
    val routeId: String?,
    val openTime: String?,
    val closeTime: String?,
    val gateId: Long?,
  )
