/*
 * Intents for the message component: one shows a MessageUI, and the others hide a snackbar, a
 * dialog, an icon snackbar or a full-screen popup. Every subclass keeps the Async strategy
 * default, since none passes its own.
 */
package ru.wb.quatalio.domain.entities.components.wbMessage

import ru.wb.quatalio.domain.entities.MessageUI
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.base.ViewIntentStrategies

sealed class WBMessageViewIntents(
    override val viewIntentStrategies: ViewIntentStrategies = ViewIntentStrategies.Async
) : ViewIntent(viewIntentStrategies) {
    data class ShowMessage(val uiMessage: MessageUI) : WBMessageViewIntents()
    data object HideSnackbar : WBMessageViewIntents()
    data object HideDialog : WBMessageViewIntents()
    data object HideIconSnackBar : WBMessageViewIntents()
    data object HidePopupFullScreen : WBMessageViewIntents()
}
