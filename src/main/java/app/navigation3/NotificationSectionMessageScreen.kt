package app.navigation3

import app.newsfeed.NotificationSectionMessageViewState
import kotlinx.serialization.Serializable

/**
 * One message of the notification section, opened from the section's list (OnClickItem); the
 * message comes with the route (its serial name, as NotificationSectionMessageScreenSerializer
 * writes it, is ru.wb.quatalio.domain.navigation.NCNavRoutes.NotificationSectionMessageScreen).
 */
@Serializable
data class NotificationSectionMessageScreen(
    val message: NotificationSectionMessageViewState,
) : SupportRoute
