package app.courier.data

import app.driver.model.TareBrireNia
import app.driver.model.TareDefect
import app.tare.defect.TareDefectStore

// The stored tare defect as the screens see it (R8 merged this into a shared mapper class).
fun TareDefectStore.toTareDefect(): TareDefect = TareDefect(
    shipmentId = shipmentId,
    tareId = tareId,
    tareType = tareType,
    defects = defects,
    photos = photos.map { TareBrireNia(it.photoFileName, it.photoUrl, it.state) },
    state = state,
)
