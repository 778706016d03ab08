package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The client transportation task of a shipment; shipmentId is null when none is known. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STNavRoutes.ClientTransportationTaskDetailsScreenV2")
data class ClientTransportationTaskDetailsScreenV2(val shipmentId: String?) : StRoute
