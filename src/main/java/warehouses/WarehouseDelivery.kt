package warehouses

/**
 * One office of the staff driver's SC-to-SC unloading as its screen lists it: done once the driver
 * checked in there. Written from ScToScUnloadingStaffViewModel (officeId, officeName, complete,
 * isDisabled); no file held it.
 */
data class WarehouseDelivery(
    val officeId: Long,
    val officeName: String,
    val complete: Boolean = false,
    val isDisabled: Boolean = false,
)
