/*
 * Runs one of four offer-related coroutine bodies, chosen by the integer stored beside the owning
 * use case. Branches 0 and 1 combine the use case state with the request states of the offers and
 * supplier-sync requests, and branch 1 also merges the sync client's change stream. Branch 2
 * collects sync info from the auth store, location repository and settings. Any other value runs
 * the offers request: PendingRefreshLambda fetches the data, and EmitOffersLambda pushes the
 * result into the use case state.
 */
package app.message.model

import app.cargo2.ResponseParser
import app.checkout.flow.StepContinuation
import app.flow2.UnloadingCoroutine
import app.request3.RequestType
import app.settings.ConfigKey
import app.support.AppUtils
import kotlin.coroutines.jvm.internal.SuspendLambda
import flows.Flows
import requests.RequestRunner
import app.waybills.geometry.SourceFlow

private class OffersRequestLambda(private val owner: MessageUseCase, private val unused: Int) {
    suspend operator fun invoke() {
        // Despite its name, this value selects the branch; 0, 1 and 2 have their own bodies and
        // everything else runs the request.
        when (unused) {
            0 -> {
                val offersRequestState = ResponseParser.stateFor(RequestType.REQUEST_OFFERS)
                val syncRequestState = ResponseParser.stateFor(RequestType.SYNC_SUPPLIER_INFO)
                Flows.collectCombined(owner.state, offersRequestState, syncRequestState, StepContinuation(owner, null, 18))
            }

            1 -> {
                val sourceFlow = SourceFlow(
                    owner.locationRepository.getSyncClient().changes(), 8
                )
                val offersRequestState = ResponseParser.stateFor(RequestType.REQUEST_OFFERS)
                val syncRequestState = ResponseParser.stateFor(RequestType.SYNC_SUPPLIER_INFO)
                Flows.collectCombinedWith(
                    sourceFlow, owner.state, offersRequestState, syncRequestState, UnloadingCoroutine(
                        owner, null, 12
                    )
                )
            }

            2 -> {
                AppUtils.collectSyncInfoWithData(
                    authStore = owner.authStore,
                    locationRepository = owner.locationRepository,
                    settings = owner.settings
                )
            }

            else -> {
                // A stored screen-test flag overrides the remote configuration
                val b = owner.settings.getBoolean(ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE)
                    ?: owner.config.get().newOffersEnabled
                // True gives 0, so PendingRefreshLambda fetches from offersRepository; false gives
                // 1, so it fetches from authStore.
                val retrofit = if (b) 0 else 1
                val i = if (b) 23 else 24
                RequestRunner.execute(
                    RequestType.REQUEST_OFFERS,
                    PendingRefreshLambda(owner, retrofit),
                    SuspendLambda(2, i),
                    EmitOffersLambda(owner)
                )
            }
        }
    }
}
