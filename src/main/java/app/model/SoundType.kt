package app.model

/**
 * The sounds the scanner screens play: a failed and a successful scan, a gate reserved, and a
 * silent one (SoundPlayer maps each to its raw resource).
 */
enum class SoundType {
    ErrorScan,
    Silence,
    SuccessScan,
    GateReserve
}
