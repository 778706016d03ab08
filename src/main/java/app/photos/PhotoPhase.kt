package app.photos

import app.delivery.domain.EvreTroType
import app.delivery.domain.PhotoType
import app.delivery.domain.VehicleType

/**
 * A phase is compared by value, so two phases with equal fields count as the same phase.
 */
data class PhotoPhase(
    // акт, который обрабатываем, либо null
    val actId: Long?,
    // id ТС, на которое смотрим сейчас
    val vehicleId: Long,
    // тип ТС
    val vehicleType: VehicleType,
    // текущий тип фото
    val photoType: PhotoType,
    // контекст съёмки
    val photoContext: EvreTroType,
)
