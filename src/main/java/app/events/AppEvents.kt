package app.events

import kotlinx.coroutines.flow.MutableStateFlow

/** The program-wide events that a use case posts and the screen on top shows. */
object AppEvents {
    /** The waybill is open at a gate: its name and what to do once the driver has seen it. */
    val gateMessage = MutableStateFlow<GateMessage?>(null)
}
