/*
 * Acts on creation check results for one captured set of params, and only while the view model's
 * current state still yields equal params. Answers for an earlier pick are therefore dropped. When
 * an allowed check arrives, sendingFlow is set. When it is refused, the code shows the forbidden
 * dialog or navigates to the support tickets screen.
 */
package app.helpdesk

import api.helpdesk.serializers.TicketAllowed
import app.launchmode.LaunchMode
import app.model3.ExternalLinkItem
import app.navigation3.SupportTicketsScreen
import app.ui.common2.UiHelper
import kotlinx.coroutines.flow.update

class SelectedCategoryCollector(
    private val viewModel: CreateTicketViewModel,
    private val params: CreationCheckParams
) {

    suspend fun onExternalLink(externalLink: ExternalLinkItem) {
        val params = viewModel.state.value.params()
        // Data class equality compares the category, subcategory and theme slugs. A null current
        // params never matches, because the captured one is non-null.
        if (params == this.params) {
            UiHelper.openLink(externalLink.description, externalLink.url, externalLink.title, externalLink.status)
        }
    }

    suspend fun onTicketAllowed(
        ticketResponse: TicketAllowed
    ) {
        val params = viewModel.state.value.params()
        if (params == this.params) {
            // When the ticket is allowed, sendingFlow becomes true; otherwise it becomes false
            // before the blocking ticket id picks the follow-up.
            if (ticketResponse.isAllowed) {
                viewModel.sendingFlow.update {
                    true
                }
            } else {
                viewModel.sendingFlow.update {
                    false
                }
                val ticketId = ticketResponse.blockingTickedID
                // With a blocking ticket id, the state opens the forbidden dialog; without one,
                // SupportTicketsScreen is opened with LaunchMode.REPLACE.
                if (ticketId != null) {
                    viewModel.updateState {
                        copy(isForbiddenCreateTicketDialogState = true)
                    }
                } else {
                    viewModel.effects.navigate(
                        SupportTicketsScreen.INSTANCE,
                        LaunchMode.REPLACE
                    )
                }
            }
        }
    }
}
