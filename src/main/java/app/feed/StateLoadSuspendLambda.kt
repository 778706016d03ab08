/*
 * Builds screen state in two ways, and neither method reads caseIndex. loadUser folds user, bank
 * and account-status data into a copy of the withdraw view state. loadState starts up to two
 * parallel slot loads and publishes one SlotState.
 */
package app.feed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import app.model.UserModel
import app.order.request.UserAccountStatus
import app.order.request.UserBankInfo
import app.surface.ComponentOptions
import app.ui.slot.SlotConfig
import app.ui.slot.SlotLoadLambda
import app.ui.slot.SlotState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class StateLoadSuspendLambda(private val caseIndex: Int, private val owner: PaymentWithdrawViewModel) {

    suspend fun loadUser(
        state: PaymentWithdrawViewState,
        user: UserModel?,
        bank: UserBankInfo?,
        status: UserAccountStatus?
    ): PaymentWithdrawViewState {
        // Every missing text field becomes an empty string, while country stays null if any link
        // in its chain is null.
        val info = user?.info
        val country = user?.profile?.workplace?.country
        val accountNumber = bank?.account ?: ""
        val bankName = bank?.bankName ?: ""
        val userName = info?.userName ?: ""
        val inn = status?.type?.name ?: ""
        val outcome = owner.withdrawUseCase.loadState()
        // isStaffDriver takes the use case's result, and the copy also resets sumPrice to 0.0,
        // clears errorMsg and ends progress.
        return state.copy(
            countryOfWork = country,
            sumPrice = 0.0,
            userName = userName,
            inn = inn,
            bankName = bankName,
            bankAccount = accountNumber,
            errorMsg = null,
            isStaffDriver = outcome,
            isProgress = false
        )
    }

    // Loads the slot's items and entries in parallel, then publishes the combined state.
    suspend fun loadState(
        stateValue: ProduceStateScope<SlotState?>,
        slot: SlotConfig?,
        context: CoroutineContext,
        scope: CoroutineScope,
        options: ComponentOptions,
        onEvent: Function2<*, *, *>,
        action: State<() -> Unit>
    ) {
        // A null slot leaves the produced state unchanged.
        if (slot == null) return
        val content = slot.content
        // Each load starts only when its source is non-empty, so absent details or empty entries
        // skip the second request.
        val itemsRequest = if (content.items.isNotEmpty()) {
            stateValue.async(context, block = SlotLoadLambda(slot, null, 0))
        } else {
            null
        }
        val details = content.details
        val entriesRequest = if (details?.entries?.isNotEmpty() == true) {
            stateValue.async(context, block = SlotLoadLambda(slot, null, 1))
        } else {
            null
        }
        // The action is read once, before awaiting, so the handler published is the one current
        // here.
        val onClick = action.value::invoke
        // A skipped request yields an empty list or map rather than null.
        val items = itemsRequest?.await() ?: emptyList()
        val entries = entriesRequest?.await() ?: emptyMap()
        stateValue.value = SlotState(slot, onClick, items, entries, options, scope.coroutineContext, onEvent)
    }
}
