/*
 * Two invoke overloads for the detail screen: a task is copied into state, and a link item is
 * opened before partnership mode is turned off.
 */
package app.detail

import app.courier.model.CurrentTask
import app.model3.ExternalLinkItem
import app.ui.common2.UiHelper

class SendCancelReasons(private val viewModel: DetailViewModel) {

    suspend operator fun invoke(task: CurrentTask) {
        viewModel.setState { copy(task = task) }
    }

    suspend operator fun invoke(item: ExternalLinkItem) {
        val title = item.title
        val position = item.position
        UiHelper.openLink(title, item.url, position, item.source)

        // Runs only after openLink returns.
        viewModel.setState { copy(isPartnershipMode = false) }
    }

}
