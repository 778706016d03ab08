/*
 * Three startup entry points share one PartnerSyncContext. run0 handles the waybill result, then
 * syncs for second-tier users. run1 and run2 feed flows into EventCollector kinds 0 and 1.
 */
package app.fuel3

import app.icons3.Flows

class StartupSyncAction(private val owner: PartnerSyncContext) {

    suspend fun run0() {
        Flows.handleWaybillResult(owner.prefs, owner.sessionRepo, owner.client, null) { }
        if (!owner.profileService.isSecondTier()) {
            return
        }
        try {
            owner.syncAction.sync()
        } catch (t: Throwable) {
            // sync failures are ignored
        }
    }

    suspend fun run1() {
        owner.profileService.loadCachedUser().collect(EventCollector(0, owner))
    }

    suspend fun run2() {
        AccessFlowFactory.createAccessFlow(owner.clock, owner.navigator, owner.analytics)
            .collect(EventCollector(1, owner))
    }
}
