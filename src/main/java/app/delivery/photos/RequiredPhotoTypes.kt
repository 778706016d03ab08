package app.delivery.photos

import app.delivery.domain.EvreTroType
import app.delivery.domain.PhotoType
import app.delivery.domain.VehicleType

/**
 * The photos a vehicle act asks for. Every vehicle type asks the same: a return only the outside,
 * a pickup the outside, the inside and the instrument panel (the kept-out R8 copy,
 * app/util4 CommonUtils.getVehicleAccessories, lost the pickup's list: a guess).
 */
fun requiredPhotoTypes(vehicleType: VehicleType, context: EvreTroType): List<PhotoType> = when (context) {
    EvreTroType.PICKUP -> listOf(PhotoType.EXTERIOR, PhotoType.INTERIOR, PhotoType.INSTRUMENT_PANEL)
    EvreTroType.RETURN -> listOf(PhotoType.EXTERIOR)
}
