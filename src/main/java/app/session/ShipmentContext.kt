package app.session

/**
 * The shipment the geotrack is sent under while one is set; with none, GeoTracker sends it under
 * the current task's shipment.
 */
object ShipmentContext {
    @Volatile
    @JvmStatic
    var shipmentId: String? = null
}
