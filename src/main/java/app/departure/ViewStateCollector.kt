/*
 * Routes each emitted value into the departure view model, and scopeCode decides what the value
 * means. Code 0 takes a Location2 and publishes its coordinates to pendingOfficeCard and to the
 * state's userLocation. On the first emission it also moves the camera there. Any other code takes
 * a Number, converts it to Float and writes it to mapZoom and to the state's zoom.
 */
package app.departure

import app.logistics.entities.Location2
import app.map.model.MoveToAction
import app.map.model.WBCameraPosition
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ViewStateCollector(
    val standardEvents: DepartureViewModel,
    val scopeCode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (scopeCode) {
            0 -> {
                // The value must match the code: anything other than a Location2 for code 0, or
                // other than a Number otherwise, makes the cast throw.
                val address = value as Location2
                standardEvents.pendingOfficeCard.update { _ ->
                    address.coordinates
                }

                standardEvents.setState {
                    copy(userLocation = address.coordinates)
                }

                // The camera is moved to the location only once, on the first emission.
                if (standardEvents.isInitialLoad) {
                    standardEvents.isInitialLoad = false
                    val moveTo = MoveToAction(
                        WBCameraPosition(address.coordinates)
                    )
                    standardEvents.sendEvent(moveTo)
                }
            }

            else -> {
                val zoom = value as Number
                standardEvents.mapZoom.update { _ ->
                    zoom.toFloat()
                }

                standardEvents.setState {
                    copy(zoom = zoom.toFloat())
                }
            }
        }
    }
}
