/*
 * Serializable courier-task step holding a warehouse id and a LoadMode.
 */
package app.quatalio.flow

import kotlinx.serialization.Serializable

@Serializable
public data class QRScanLoadingWarehouse(
  val warehouseId: String,
  val step: LoadMode
) : CourierTaskSteps
