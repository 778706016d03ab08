/*
 * Runs one of three help desk screen jobs, chosen by kind. It either executes the categories
 * request through ResponseParser, combines the view model's input flows with cached request states
 * into PainterSupport, or collects changes of an index-mapped view of the state. The categories
 * request reuses LoadHelpDeskDataCoroutine with kind 0 and kind 1.
 */
package app.helpdesk

import api.helpdesk.serializers.TicketAllowed
import app.cargo2.ResponseParser
import app.common.state.StateCache
import app.coroutine5.SuspendLambdaBranch
import app.flow4.SuspendWorker
import app.flowutils.Flows
import app.request3.RequestType
import app.settings.IndexMappingFlow
import app.unloading.CoroutineTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class LoadHelpDeskScreenCoroutine(private val viewModel: CreateTicketViewModel, private val kind: Int) {
    suspend operator fun invoke() {
        // Kinds 0 and 1 pick the branches below. Any other value collects
        // IndexMappingFlow(viewModel.state, 13) through distinctUntilChanged, so repeated values
        // are skipped. It then uses collectLatest, which cancels a SuspendLambdaBranch call still
        // running when a new value arrives.
        when(kind) {
            // The onResponse callback loads categories with kind 0, and onResponseSaved loads
            // saved categories with kind 1.
            0 ->ResponseParser.execute(
                requestType = RequestType.HELP_DESK_CATEGORIES,
                onResponse = LoadHelpDeskDataCoroutine(viewModel, 0),
                onResponseSaved = LoadHelpDeskDataCoroutine(viewModel, 1),
                onPrevious = CoroutineTask(17),
                onFailure = SuspendWorker(viewModel, 16)
            )

            // Combines eleven flows into PainterSupport: seven from the view model, then four
            // StateCache flows keyed by request type, in that order.
            1 -> Flows.combine(
                viewModel.fileLoader.observe(),
                viewModel.categoryFlow,
                viewModel.nameFlow,
                viewModel.subcategoryFlow,
                viewModel.themeFlow,
                viewModel.fileFlow,
                viewModel.sendingFlow,
                StateCache.getOrCreateFlow<HelpSupportCategoriesResponse>(RequestType.HELP_DESK_CATEGORIES),
                StateCache.getOrCreateFlow<TicketFetchResponse?>(RequestType.HELP_DESK_FETCH_TICKET),
                StateCache.getOrCreateFlow<TicketResponse?>(RequestType.HELP_DESK_CREATE_TICKET),
                StateCache.getOrCreateFlow<TicketAllowed>(RequestType.HELP_DESK_CREATION_CHECK),
                transform = PainterSupport(viewModel)
            )
            else -> IndexMappingFlow(viewModel.state, 13).distinctUntilChanged().collectLatest(SuspendLambdaBranch(viewModel))
        }
    }
}
