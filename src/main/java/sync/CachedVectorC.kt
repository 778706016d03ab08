package sync

import app.brirenia.callEnvelope
import app.common.logistics.domain.model.AppStoreStateHolder
import app.model3.Failure
import app.model3.SuccessResult
import app.notification.NotificationSectionUnreadCountDataResponse
import app.request.NotificationApiHolder
import app.request.NotificationEndpoints
import app.request.executeRequest
import app.request3.RequestType
import kotlinx.serialization.builtins.serializer
import news.NewsRepository

/**
 * The notification centre's counters (AppStoreStateHolder, which the centre and the bottom bar's
 * badge read): the news not seen yet (primaryState) or the notification section's unread messages
 * (secondaryState), whichever source the settings flag selects.
 */
object CachedVectorC {

    /** The notification section's unread count (GET user-notifications/api/v1/public/unread-count) into secondaryState. */
    suspend fun loadNotifications(holder: NotificationApiHolder) {
        executeRequest(RequestType.SYNC_NOTIFICATION_SECTION_UNREAD_COUNT, request = {
            val api = holder.api
            val result = api.callEnvelope(NotificationEndpoints.getUnreadCountEndpoint(), api.getCommonBaseUrl(), null,
                Unit.serializer(), NotificationSectionUnreadCountDataResponse.serializer())
            result as? Failure ?: SuccessResult((result as NotificationSectionUnreadCountDataResponse).unreadCount.toInt())
        }, onSuccess = { count -> AppStoreStateHolder.secondaryState.value = count as Int }, isSilent = true)
    }

    /** How many news the user has not seen (the news feed service's status) into primaryState. */
    suspend fun loadNews(repository: NewsRepository) {
        executeRequest(RequestType.SYNC_NEWS_COUNT, request = { repository.getNewsCount() },
            onSuccess = { count -> AppStoreStateHolder.primaryState.value = count as Int }, isSilent = true)
    }
}
