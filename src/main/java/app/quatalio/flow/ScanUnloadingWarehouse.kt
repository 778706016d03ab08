/*
 * Serializable courier-task step holding only a warehouse id.
 */
package app.quatalio.flow

import kotlinx.serialization.Serializable

@Serializable
public data class ScanUnloadingWarehouse(
  val warehouseId: String
) : CourierTaskSteps
