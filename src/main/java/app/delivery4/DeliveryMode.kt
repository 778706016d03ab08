package app.delivery4

/**
 * The step of the warehouse unloading scan.
 */
enum class DeliveryMode {
    SCAN_DELIVERY,
    /** Every package to unload is done. */
    FINISH,
}
