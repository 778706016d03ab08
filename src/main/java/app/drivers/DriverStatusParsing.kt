package app.drivers

import app.shipment2.DriverStatus

/**
 * The shipment driver's status as the cargo shipment names it (any case); null or unknown is
 * unspecified. No file held it: the shipment's mapping (app/cargo2 toTrip) imports it.
 */
fun String?.parseDriverStatus(): DriverStatus =
    DriverStatus.values().firstOrNull { it.name == this?.uppercase() } ?: DriverStatus.DRIVER_STATUS_UNSPECIFIED
