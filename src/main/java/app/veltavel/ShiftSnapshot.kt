package app.veltavel

/** The current shift as last read, if one is open; MappingFlow maps out the shift and its parts. */
class ShiftSnapshot(val shift: Shift?) {
    class Shift(val summary: String?, val progress: Int?)
}
