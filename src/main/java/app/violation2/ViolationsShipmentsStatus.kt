package app.violation2

/**
 * State of the disputable situations of a shipment, as the violations service names it
 * (VIOLATIONS_SHIPMENTS_STATUS_*); any other value becomes UNSPECIFIED.
 */
enum class ViolationsShipmentsStatus {
    UNSPECIFIED,
    AWAITING_DRIVER_COMMENT,
    AWAITING_ACTION
}
