/*
 * Error callback that marks the tag's load state as ERROR and then sends the failed link's url and
 * title to onMessage.
 */
package app.coroutines3

import app.driver.model.LoadState
import app.model3.ExternalLinkItem
import app.state.LoadStateHolder
import app.support.AppUtils

class ErrorReportAction(
    val statusHolder: LoadStateHolder,
    val tag: String,
    val onMessage: suspend (String) -> Unit,
) : suspend (ExternalLinkItem) -> Unit {

    override suspend fun invoke(link: ExternalLinkItem) {
        statusHolder.setState(tag, null, LoadState.ERROR)
        // The url and title are joined with a newline between them.
        val message = AppUtils.concat(link.url, "\n", link.title)
        onMessage(message)
    }
}
