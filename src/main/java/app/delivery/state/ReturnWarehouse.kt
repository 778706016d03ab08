/*
 * Pairs a return office's address and coordinates with whether unloading is offered.
 */
package app.delivery.state

data class ReturnWarehouse(
    val officeId: Long,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val showUnloadButton: Boolean,
)
