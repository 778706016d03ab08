/*
 * Filter state for a courier task at a warehouse. Problem id, point and theme mode have defaults,
 * so only the address and task id are required.
 */
package app.quatalio.flow

import app.cart.model.Point

public data class CourierTaskWarehouseCategory(
  val problemID: String? = null,
  val point: Point? = null,
  val warehouseAddress: String,
  val taskID: String,
  val themeMode: SelectionMode = SelectionMode.FIXED
) : FilterState
