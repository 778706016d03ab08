/*
 * Pushes a new partnership detail state into the given view model, with one overload for the
 * account view (user status, loading state, complete-task and payment-explanation sheet flags) and
 * one for the active-task view (task, loading state, complete-task and add-task sheet flags). Each
 * call builds the new state only from its arguments and never reads the current state, so callers
 * must pass every field, not just the changed ones.
 */
package partnership.detail

import app.courier.model.CurrentTask
import app.common.state.LoadState
import app.core.coroutines.BaseViewModel
import app.model.UserModel

internal class PartnershipActionLambda(
    private val viewModel: BaseViewModel<PartnershipDetailViewState, PartnershipDetailAction>,
) {

    suspend operator fun invoke(
        status: UserModel?,
        isLoading: LoadState,
        isOpenCompleteTaskBS: Boolean,
        isOpenHowPaymentWorkBS: Boolean,
    ) {
        viewModel.updateState {
            PartnershipDetailDataSource(
                status = status,
                isOpenCompleteTaskBS = isOpenCompleteTaskBS,
                isOpenHowPaymentWorkBS = isOpenHowPaymentWorkBS,
                isLoading = isLoading,
            )
        }
    }

    /**
     * A null task is stored as null, so calling this overload drops any previously shown task.
     */
    suspend operator fun invoke(
        isOpenCompleteTaskBS: Boolean,
        isOpenAddTaskBS: Boolean,
        task: CurrentTask?,
        loadingState: LoadState,
    ) {
        viewModel.updateState {
            PartnershipDetailActiveTaskDataSource(
                task = task,
                loadingState = loadingState,
                isOpenCompleteTaskBS = isOpenCompleteTaskBS,
                isOpenAddTaskBS = isOpenAddTaskBS,
            )
        }
    }
}
