package app.driver.model

/**
 * Kind of a delivery task, as the server's supply type ids 1 to 5 name it (see SupplyTypeMapper).
 * Declared in the order the task type list shows them.
 */
enum class DeliveryKind {
    WAREHOUSE_TO_PVZ,
    MAINLINE,
    PVZ_TO_WAREHOUSE,
    SELLER_TO_WAREHOUSE,
    COURIER_DELIVERY,
}
