package app.violation2

/**
 * State of the fine attached to a driver's explanation (FINE_STATUS_*); any other value becomes
 * UNSPECIFIED.
 */
enum class FineStatus {
    UNSPECIFIED,
    WRITTEN_EXPECTED,
    WRITTEN_OFF
}
