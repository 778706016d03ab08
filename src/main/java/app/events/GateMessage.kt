package app.events

/** The gate the opened waybill is at (empty when the reserve names none) and the step after it. */
data class GateMessage(val gateName: String, val onConfirm: () -> Unit)
