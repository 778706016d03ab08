/*
 * Wires the partnerships screen's inputs into PartnershipsLoadingStep. run() gathers the sync
 * client's current session, the delivery info flow and the cached partnerships request flow, then
 * combines them with the repository's own flows. sync() delegates a one-off sync to StringUtils2.
 */
package partnerships

import app.common.state.StateCache
import app.request3.RequestType
import app.support.StringUtils2
import app.waybills.geometry.SourceFlow
import sg.Flows

class PartnershipsFetchJob(
    private val repository: PartnershipsRepository
) {
    suspend fun run() {
        val syncClient = repository.locationRepository.getSyncClient()
        val session = syncClient.currentSession()
        val sessionInfo = SourceFlow(session, 10)
        val deliveryInfo = repository.deliveryInfo.getFlow()
        val partnershipsFlow = StateCache.getOrCreateFlow(RequestType.REQUEST_USER_PARTNERSHIPS)
        // Feeds seven sources into one PartnershipsLoadingStep created here, so the step updates
        // the same repository this job holds.
        Flows.combineStates(
            sessionInfo,
            deliveryInfo,
            partnershipsFlow,
            repository.partnershipsFlow,
            repository.loadStateFlow,
            repository.selectedTabFlow,
            repository.activeTaskFlow,
            PartnershipsLoadingStep(repository)::invoke
        )
    }

    suspend fun sync() {
        StringUtils2.runSync(repository.locationRepository, repository.userManagement)
    }
}
