package app.navigation3

import app.transport2.TransportRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One automatic transport request offered to the driver, with the address of its warehouse
 * (AutoRequestDetailViewModel's arguments, ComponentFactory2 kind 28's first parameter). The
 * serial name follows the other STNavRoutes routes (guess).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STNavRoutes.AutoRequestDetailScreen")
data class AutoRequestDetailScreen(val warehouseAddress: String, val transportRequest: TransportRequest) : StRoute
