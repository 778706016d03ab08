package app.notify

import app.locale2.SingleTextTranslations
import app.message.TextMessage
import app.model3.ErrorInfo
import app.ui.common2.UiHelper

/** Shows [message] as a sheet with its title and text (UiHelper's dialog without buttons; a swipe closes it). */
fun showMessage(message: TextMessage) {
    UiHelper.postCustomDialogWithDefaults(
        title = SingleTextTranslations(message.title),
        subtitle = SingleTextTranslations(message.text),
        icon = null,
        confirmText = null,
    )
}

/** Shows a failed request's [error] as the server-error sheet, as executeRequest shows it. */
fun showMessage(error: ErrorInfo) {
    UiHelper.postNotification(error.getTitle() ?: "", error.url, error.getPosition(), error.getStatus() ?: "")
}
