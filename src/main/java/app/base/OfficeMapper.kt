package app.base

import app.cart.model.TaskType
import app.network.entities2.FullOffice
import app.network.entities2.ItemOfficeResponse

/** The offices of a task's route as the app shows them. */
object OfficeMapper {

    /**
     * Each target's office: its source office for a task to the warehouse (the offices are where
     * the boxes are taken), its destination office otherwise. A missing gate reads as "", reward
     * as 0.0, reserved boxes as 0, city as "".
     */
    fun mapOffices(offices: List<ItemOfficeResponse>, taskType: TaskType): List<FullOffice> = offices.map {
        val office = if (taskType == TaskType.TO_WAREHOUSE) it.srcOffice else it.dstOffice
        FullOffice(
            office.officeId, office.coordinates.lat, office.coordinates.longitude, office.officeAddress, office.city ?: "",
            it.boxCount, it.gate.orEmpty(), it.reward ?: 0.0, it.reservedBoxes ?: 0, it.priceBoxTender,
            it.distanceFactorNear, it.distanceFactorMedium, it.distanceFactorFar, it.routeId, office.openTime,
            office.closeTime, it.gateId, null, it.sectorId, office.officeCategory ?: it.officeCategory, it.dynamicRouteId,
        )
    }
}
