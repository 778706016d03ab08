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
import app.settings.ConfigKey
import kotlinx.serialization.builtins.serializer
import news.NewsRepository
import news.NewsResponse
import settings.SettingsStore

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

    /**
     * The news of the first page newer than the newest one the feed showed (ConfigKey.LAST_NEWS, which
     * the feed's first page stores) into primaryState; all of them before the feed was ever shown.
     */
    suspend fun loadNews(repository: NewsRepository) {
        executeRequest(RequestType.SYNC_NEWS_COUNT, request = { repository.getNewsList(0, null) }, onSuccess = { page ->
            val lastSeen = repository.getKoin().get<SettingsStore>(SettingsStore::class).getString(ConfigKey.LAST_NEWS)
            @Suppress("UNCHECKED_CAST")
            AppStoreStateHolder.primaryState.value = (page as List<NewsResponse>).count { lastSeen == null || (it.createdAt ?: "") > lastSeen }
        }, isSilent = true)
    }
}
