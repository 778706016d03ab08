package app.newsfeed

import app.datetime.formatDateMillis
import app.datetime.formatTimeMillis
import app.datetime.parseToMillis
import app.errors.reportError
import app.label.ActionType2
import app.locale2.Translations
import app.model3.ExternalLinkItem
import app.notification2.NotificationSectionMessage
import java.util.Locale

class NewsListMapper(val viewModel: NotificationEventsEffects) {
    /**
     * Replaces pending events with the mapped list, then triggers a state update.
     */
    suspend operator fun invoke(notificationSectionMessages: List<NotificationSectionMessage>) {
        viewModel.pendingEvents.value =
            notificationSectionMessages.map { message ->
                message.run {
                    NotificationSectionMessageViewState(
                        id = id.toString(),
                        category = category?.uppercase(Locale.ROOT),
                        title = title,
                        content = content,
                        isRead = readAt != null,
                        url = url,
                        date = message.date.parseToMillis().let { millis ->
                            millis?.run {
                                // Formats as the localized "At" phrase with date and time; an
                                // unparseable date gives an empty string.
                                Translations.translateWithArgs(
                                    ActionType2.At,
                                    formatDateMillis(),
                                    formatTimeMillis()
                                )
                            }
                        }.orEmpty()
                    )
                }
            }
        // An unchanged copy still pushes a state update so observers re-render.
        viewModel.updateState { copy() }
    }

    suspend operator fun invoke(newsItemResponse: ExternalLinkItem) {
        // On failure the state is refreshed unchanged before the error is reported.
        viewModel.updateState { copy() }
        reportError(newsItemResponse)
    }
}
