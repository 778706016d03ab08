package app.mapping

import app.cargo.PackageStore
import app.shipment2.Package

/** The package as stored for its point (the cargo shipment's package store). */
fun Package.copyWithName(pointId: String): PackageStore =
    PackageStore(id, pointId, volume, sticker, length, width, height, state)
