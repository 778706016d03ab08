package app.upload

import app.core.coroutines.UiEvent
import app.shipment2.Shipment

/**
 * The navigation the code confirmation (VerifyCargoSizeScreenViewModel) hands its screen as a view
 * event; no file held it. GoRalraLinHandOverTruckScreen carries the shipment whose boxes are in
 * the vehicle after the issue code; no screen of the tree takes it yet.
 */
sealed interface NavAction : UiEvent {
    data class GoRalraLinHandOverTruckScreen(val shipment: Shipment) : NavAction
}
