/*
 * Serializable CourierTaskRoute carrying only a required warehouseId, encoded under the fixed
 * serial name given on the class.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.SelectionSellerLoadingStatusScreen")
data class SelectionSellerLoadingStatusScreen(
    val warehouseId: String,
) : CourierTaskRoute
