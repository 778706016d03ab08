/*
 * Describes one map marker; clustering and selection stay on unless a caller turns them off.
 */
package ru.wb.quatalio.domain.entities.components.wbMap

data class PointPlaceMarkMap(
    val type: TypePlaceMarkMap,
    val latitude: Double,
    val longitude: Double,
    val id: Long,
    val clustered: Boolean = true,
    val enabledSelect: Boolean = true
)
