/*
 * Handles a completed request according to variant. Variant 0 treats the value as an ErrorInfo,
 * posts a notification built from it and turns off the cancel progress flag. Any other variant
 * stores the value as a string in the state's qr field.
 */
package app.menu.model

import app.model3.ErrorInfo
import app.ui.common2.UiHelper

internal class ReserveErrorCoroutine(
    private val viewModel: ScToPupToScUnloadingReserveViewModel,
    private val variant: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 is the onError handler of loadWithRetry, so value must be an
                // ErrorInfo.
                val error = value as ErrorInfo
                // A null title or status is sent as an empty string, so the notification always
                // gets non-null text for both.
                UiHelper.postNotification(error.getTitle() ?: "", error.url, error.getPosition(), error.getStatus() ?: "")
                viewModel.updateState { copy(isCancelProgress = false) }
            }
            else -> {
                val ticket = value as String
                viewModel.updateState { copy(qr = ticket) }
            }
        }
    }
}
