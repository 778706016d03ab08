package app.navigation3

import app.transport2.TransportRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Taking a transport request, with the address of its warehouse. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STNavRoutes.TakeTransportRequestScreen")
data class TakeTransportRequestScreen(val transportRequest: TransportRequest, val addressWarehouse: String) : StRoute
