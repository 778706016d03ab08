/*
 * Runs one of three view-model jobs chosen by id: 0 fetches bank info, 1 updates repository
 * settings, and any other id builds screen state. invoke ignores its argument and runs a fresh
 * copy.
 */
package app.bank.update

import app.common.state.StateCache
import app.coroutines3.ActionDispatcher
import app.flows.Flows
import app.request3.RequestType
import bankinfo.BankInfoEndpoint

class LoadBankDataCoroutine(
    OrgInfoViewModel: OrgInfoViewModel,
    switchingJob: Int
) : suspend (Any?) -> Unit {
    val id: Int
    val `$this_switchMap`: OrgInfoViewModel

    init {
        this.id = switchingJob
        this.`$this_switchMap` = OrgInfoViewModel
    }

    override suspend fun invoke(p1: Any?) {
        LoadBankDataCoroutine(this.`$this_switchMap`, this.id).run()
    }

    suspend fun run() {
        when (this.id) {
            0 -> this.`$this_switchMap`.fetchBankInfo()
            1 -> this.`$this_switchMap`.repository
                .updateSettings(ActionDispatcher(20))
            else -> {
                // Combines settings, bank info, loading state and VAT list into the screen state
                val repository = this.`$this_switchMap`.repository
                val settings = repository.getSettings()
                // Both request flows come from StateCache by key rather than from the view model.
                val targetFlow = StateCache.getOrCreateFlow(BankInfoEndpoint.GET_BANK_INFO)
                val isLoadingState = this.`$this_switchMap`.`isLoadingState`
                val bankInfoState = this.`$this_switchMap`.`bankInfoState`
                val target = StateCache.getOrCreateFlow(RequestType.GET_VAT_LIST)
                // Id 0 keeps argument order: settings to L$0, bank info flow to L$1, loading flag
                // to L$2, bankInfoState to L$3 and VAT list to L$4.
                val collectBankDataCoroutine = CollectBankDataCoroutine(this.`$this_switchMap`, 0)
                Flows.collectCombined(settings, targetFlow, isLoadingState, bankInfoState, target, collectBankDataCoroutine)
            }
        }
    }
}
