/*
 * Wraps a downstream collector and reshapes or filters each upstream value, with kind picking the
 * behaviour and filterValue the match key. Kind 0 maps CargoStore entries to Cargo, and kind 1
 * maps PackageStore entries to Package. Kind 2 passes on matching pairs, and any other kind turns
 * a task's scanned boxes into order models.
 */
package app.shipment

import app.cargo.CargoStore
import app.cargo.PackageStore
import app.courier.data.CourierTaskData
import app.net.builder.toOrderModel
import app.shipment2.Cargo
import app.shipment2.Package
import kotlinx.coroutines.flow.FlowCollector

/**
 * The casts check only the outer type, so a list whose elements have the wrong type fails inside
 * the filter lambda.
 */
internal class ShipmentFilterFlow(private val downstream: FlowCollector<Any?>, private val filterValue: String, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        when(kind) {
            0 -> {
                //  cargoStoreFlow
                val it = it as List<CargoStore>
                // The match is on id, but the Cargo takes storeId: with id "A", storeId "s1" and
                // filterValue "A", Cargo(id = "s1") is emitted.
                downstream.emit(it.filter { it.id == filterValue }.map {
                    Cargo(
                        id = it.storeId,
                        sticker = it.sticker,
                        scan = it.scan,
                        state = it.state,
                    )
                })
            }
            1 -> {
                // packageStoreFlow
                val it = it as List<PackageStore>
                downstream.emit(it.filter { it.pointId == filterValue }.map {
                    Package(
                        id = it.id,
                        volume = it.volume,
                        sticker = it.sticker,
                        length = it.length,
                        width = it.width,
                        height = it.height,
                        state = it.state,
                    )
                })
            }
            2 -> {
                val item = it as Pair<*, *>
                // Only the second element is compared, and the original pair is forwarded
                // unchanged.
                if (item.second == filterValue) {
                    downstream.emit(it)
                }
            }
            else -> {
                //  routeFlow
                val task = it as CourierTaskData?
                val boxes = task?.scannedShipmentBoxes
                // A null task or null box list still emits an empty list rather than skipping, so
                // downstream sees the route cleared.
                val taskOk =
                    task != null && boxes != null
                // Boxes whose conversion yields null are dropped before the routePointId filter.
                downstream.emit(if (taskOk) boxes!!.mapNotNull { it.toOrderModel() }
                    .filter { it.routePointId == filterValue } else emptyList())
            }
        }
    }
}
