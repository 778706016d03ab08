package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The app's settings, the first screen when the system's app settings open the app
 * (ACTION_APPLICATION_PREFERENCES).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.CoreNavRoutes.SettingsScreen")
data object SettingsScreen : NavRoute
