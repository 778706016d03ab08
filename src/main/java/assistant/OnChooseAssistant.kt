/*
 * A UI action naming the driver chosen as an assistant.
 */
package assistant

import app.address.model.LorvoTorModel
import app.core.coroutines.UiAction

data class OnChooseAssistant(
    val assistant: LorvoTorModel
): UiAction
