/*
 * Runs one of four coroutine bodies for DefectHandlerOwner, chosen by kind. Kind 0 loads details.
 * Kinds 1 and 2 collect owner flows into BrireNiaCoroutine handlers and stay suspended until the
 * flow completes or the scope is cancelled. Any other kind sends the current bank details as one
 * request. The kind 2 handler casts each value to String, so the debounced flow must emit strings.
 */
package bank.details

import app.coroutines3.MultiSuspendLambda
import app.coroutines3.ResultSuspendLambda
import app.settings.IndexMappingFlow
import app.suspend.DispatchingSuspendLambda
import app.waybills.geometry.SourceFlow
import app.network2.Closeables
import app.order.request.UserBankInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

// Coroutine bodies launched by DefectHandlerOwner; kind selects which one runs.
class DefectSyncCoroutine(private val kind: Int, private val owner: DefectHandlerOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.loadDetails()
            1 -> {
                val updates = owner.repository.source().updates()
                // Kind 1 forwards each repository update to BrireNiaCoroutine kind 0;
                // collectLatest cancels a handler still running when a newer update arrives.
                val flow = SourceFlow(updates, 5)
                flow.collectLatest(BrireNiaCoroutine(0, owner))
            }
            2 -> {
                val bic = owner.bic
                val flow2 = IndexMappingFlow(bic, 7)
                // debounce(500L) passes on a value only after 500 ms with no newer one. If the
                // values 1, 12 and 123 arrive within half a second, only 123 reaches the handler.
                val debounced = androidx.room.p_2(flow2, owner, 3).debounce(500L)
                debounced.collectLatest(BrireNiaCoroutine(2, owner))
            }
            else -> {
                val state = owner.state
                val userId = state.value.userId
                val fullName = state.value.fullName
                val accountNumber = state.value.accountNumber
                // The BIC is read from owner.bic, unlike the other fields, which are read from
                // state.
                val bic = owner.bic.value
                val bankName = state.value.bankName
                val userBankInfo = UserBankInfo(
                    fullName,
                    accountNumber,
                    bic,
                    bankName,
                    userId
                )
                Closeables.runRequest(
                    MultiSuspendLambda(owner, userBankInfo, null, 4),
                    DispatchingSuspendLambda(owner, null, 3),
                    ResultSuspendLambda(owner, userBankInfo, null, 2)
                )
            }
        }
    }
}
