package app.welnovan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Root of the driver app flows; its serializer is polymorphic over all subclasses.
@Serializable
@SerialName("ru.wb.quatalio.domain.DriveAppFlows")
sealed interface DriveAppFlows
