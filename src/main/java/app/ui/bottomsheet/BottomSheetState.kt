package app.ui.bottomsheet

/**
 * The bottom sheet the SC loading QR screen shows over its content; none is shown while the
 * screen state holds null.
 */
enum class BottomSheetState {
    /** The QR code to show at the gate, once it is loaded. */
    SCAN_QR_CODE,

    /** The barcode to scan instead of the QR code. */
    SCAN_BARCODE,

    /** The state of the reserved gate. */
    GATE_STATUS,

    /** The help on the gate reservation. */
    HELP,
}
