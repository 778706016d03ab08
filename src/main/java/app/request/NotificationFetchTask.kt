package app.request

import app.brirenia.callEnvelope
import app.model3.Failure
import app.model3.SuccessResult
import app.notification.NotificationSectionMessageItemResponse
import app.notification2.NotificationSectionMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The notification section's request block (the section's view model runs it on the IO dispatcher
 * through SuspendActionContinuation kind 9); [kind] 0 loads the user's messages: GET
 * user-notifications/api/v1/public/messages through the holder's ApiConfig, the envelope's data a
 * list of NotificationSectionMessageItemResponse (missing data: no messages). Answers a
 * SuccessResult with the messages as NotificationSectionMessage (an item without an id is left
 * out: it cannot be opened or marked read), or the Failure.
 */
class NotificationFetchTask(
    private val holder: NotificationApiHolder,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val api = holder.api
            val answer = api.callEnvelope(NotificationEndpoints.getMessagesEndpoint(), api.getCommonBaseUrl(), null,
                Unit.serializer(), ListSerializer(NotificationSectionMessageItemResponse.serializer()))
            if (answer is Failure) answer else SuccessResult(
                ((answer as List<NotificationSectionMessageItemResponse>?) ?: emptyList()).mapNotNull { item ->
                    item.id?.let { id ->
                        NotificationSectionMessage(id, item.title ?: "", item.content ?: "", item.createdAt ?: "",
                            item.updatedAt ?: "", item.categoryId, item.categoryName, item.url, item.readAt)
                    }
                }
            )
        }
        else -> throw IllegalStateException("NotificationFetchTask kind $kind is not built")
    }
}
