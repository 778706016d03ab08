package app.callmessage

import app.cart.model.RoutePoint
import app.cart.model.Shipment

/**
 * The pin code of the offline call ("AldaVex" sheet): the courier calls the route's offline phone
 * and enters the code of the client's route point, its phone code or, for the client's extra
 * phone, its extra phone code (Point.phoneCode / extraPhoneCode). Empty without a shipment, an
 * unknown point or a code (the stored task keeps a missing code as 0).
 */
object AldaVexMessage {
    fun build(shipment: Shipment?, routePointId: String, extraPhone: Boolean): String {
        val point = shipment?.route?.routePoints
            ?.firstOrNull { (it as RoutePoint).id == routePointId } as RoutePoint?
        val code = point?.point?.let { if (extraPhone) it.extraPhoneCode else it.phoneCode } ?: 0
        return if (code == 0) "" else code.toString()
    }
}
