package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The route of the SC-to-SC unloading screen of a staff driver; it has no arguments (the navigation factories use its INSTANCE).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScUnloadingStaffScreen")
data object ScToScUnloadingStaffScreen : DriverRoute
