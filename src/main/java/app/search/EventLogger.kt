/*
 * Error callback that clears the pending id, then posts a notification with the given optional
 * code and message.
 */
package app.search

import app.ui.common2.UiHelper

class EventLogger(val viewModel: PupToScReadyRoutesViewModel) : suspend (String, Int?) -> Unit {
    public override suspend fun invoke(message: String, code: Int?) {
        viewModel.pendingIdState.emit(value = "")
        UiHelper.postNotificationWithDefaults(8, code, message, "", null)
    }
}
