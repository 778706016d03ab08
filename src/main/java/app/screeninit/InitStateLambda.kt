package app.screeninit

import app.delivery7.SelectionTaskTypeViewModel
import app.delivery7.SelectionTaskTypeViewState

/**
 * The screen init reducers (R8-merged; kind selects the body). Kind 3, the task type selection's
 * Event.OnScreenInit: the support rating prompt (pelveLorSupportRating, which the prompt's tap and
 * close clear) shows until the driver has rated support, which the view model marks in the
 * notification centre store (isUserRateSupport, as RateSupportViewModel does after a rating).
 */
class InitStateLambda(
    private val owner: SelectionTaskTypeViewModel,
    completion: Any?,
    private val kind: Int,
) : suspend (SelectionTaskTypeViewState) -> SelectionTaskTypeViewState {

    override suspend fun invoke(state: SelectionTaskTypeViewState): SelectionTaskTypeViewState = when (kind) {
        3 -> state.copy(pelveLorSupportRating = owner.actionDispatcher.readSession { it?.isUserRateSupport } != true)
        else -> throw IllegalStateException("InitStateLambda kind $kind stands in no file")
    }
}
