/*
 * Turns one set of combined inputs into a state update. It captures the inputs in a
 * PartnershipsStateBuilder and hands that builder's build function to the repository to apply.
 */
package partnerships

import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.order.request.UserPartnership

class PartnershipsLoadingStep(
    private val repository: PartnershipsRepository
) {
    suspend operator fun invoke(
        items: List<UserPartnership>,
        activeTask: CurrentTask?,
        loadState: LoadState,
        selectedTab: PartnershipTab,
        showCompleteTask: Boolean,
        showHowPayment: Boolean,
        showHowToChoose: Boolean
    ) {
        val update = PartnershipsStateBuilder(
            items = items,
            loadState = loadState,
            selectedTab = selectedTab,
            activeTask = activeTask,
            showCompleteTask = showCompleteTask,
            showHowPayment = showHowPayment,
            showHowToChoose = showHowToChoose
        )
        // Passes a function of the previous state rather than a finished state, so updateState
        // decides when the build runs.
        repository.updateState(update::build)
    }
}
