package door

/**
 * The state of a pick-up point's electronic lock door. The unloading screen switches on the
 * ordinal: the first two open the lock on a tap, OPEN does nothing, ERROR reports the error.
 */
enum class DoorState {
    UNKNOWN,
    CLOSE,
    OPEN,
    ERROR
}
