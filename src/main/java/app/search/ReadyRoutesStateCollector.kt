/*
 * Combines eleven sources into one stream and hands each combined set to ReadyRoutesStateMapper.
 * Nine are view model flows, including the settings observer and pendingIdState. The last two are
 * the cached request states for ADD_ITEM and DELETE_ITEM.
 */
package app.search

import app.common.state.StateCache
import app.request3.RequestType
import flows.Flows

class ReadyRoutesStateCollector(val viewModel: PupToScReadyRoutesViewModel) : suspend () -> Unit {
    public override suspend fun invoke() {
        // merges the screen flows and the add/delete request states into one state
        Flows.combine(
            viewModel.routesState,
            viewModel.selectedRoutesState,
            viewModel.settingsSource.observe(),
            viewModel.searchState,
            viewModel.officesState,
            viewModel.filterState,
            viewModel.expandedState,
            viewModel.messageState,
            viewModel.pendingIdState,
            StateCache.observe(RequestType.ADD_ITEM),
            StateCache.observe(RequestType.DELETE_ITEM),
            ReadyRoutesStateMapper(viewModel),
        )
    }
}
