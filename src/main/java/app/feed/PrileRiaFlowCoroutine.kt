/*
 * Runs the payment-withdraw screen's background work for a PaymentWithdrawViewModel. It reads the
 * owner's repositories, preferences and flows, and reports each result back through the owner's
 * callbacks. One-shot loads go through executeRequest or PrileRiaLoadCoroutine. Long-running
 * collectors and the polling loop run until their coroutine is cancelled.
 */
package app.feed

import androidx.lifecycle.viewModelScope
import app.analytics.logEvent
import app.balances.refreshCardBalances
import app.events.AnalyticsEvent
import app.flows.combineAndCollect
import app.ids.parseId
import app.model3.TaskAction
import app.payments.PaymentSync
import app.prefkeys.PreferenceKey
import app.request.executeRequest
import app.result.EventResult
import app.staff.StaffBalanceEvents
import app.status.EventStatus
import app.sync.SyncEvents
import app.synctype.SyncType
import com.google.android.gms.internal.measurement.d4_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PrileRiaFlowCoroutine(private val owner: PaymentWithdrawViewModel) {
    /**
     * A fresh loader reads accountRepository.getBalance, and executeRequest hands the result to
     * owner.onAccountStatusLoaded.
     */
    suspend fun startPrileRiaLoad() {
        val loader = PrileRiaLoadCoroutine(owner)
        executeRequest(
            request = { loader.loadAccountStatus() },
            onSuccess = { status -> owner.onAccountStatusLoaded(status) },
        )
    }

    suspend fun checkCurrentUser() {
        // Without a stored user everything is loaded from scratch
        if (owner.userRepository.getCurrentUser() == null) {
            // Launched rather than awaited, so this returns before loading ends; when a user is
            // stored nothing is loaded.
            owner.viewModelScope.launch { loadAll() }
        }
    }

    suspend fun pollBankStatus() {
        // Refreshes immediately and then every 15 seconds; the loop has no exit and ends only by
        // cancellation, which delay honours.
        while (true) {
            refreshCardBalances(owner.cardRepository, owner.paymentRepository)
            delay(15_000L)
        }
    }

    /**
     * Each update gets the four sources' values in this order, with preferences narrowed to the
     * commission flag.
     */
    suspend fun loadScheduledStatus() = combineAndCollect(
        PaymentSync.state,
        owner.cardRepository.observeCards(),
        owner.userRepository.appPreferences.observe().map { it.isCommissionPaymentsEnabled },
        owner.withdrawFlow,
    ) { syncState, cards, commissionEnabled, withdraw ->
        owner.updateWithdrawState(syncState, cards, commissionEnabled, withdraw)
    }

    /**
     * combine waits until both sources have emitted; collectLatest cancels a running refresh when
     * a newer pair arrives.
     */
    suspend fun observeStaffBalanceSync() =
        StaffBalanceEvents.updates.combine(SyncEvents.observe(SyncType.SYNC_BALANCE_STAFF), ::Pair)
            .collectLatest { owner.refreshStaffBalance() }

    suspend fun notifyPaymentSent(isSent: Boolean) {
        // Logs success, notifies the task listener, then passes the stored user id to PaymentSync
        // with owner.onPaymentSent as callback.
        logEvent(
            event = AnalyticsEvent.PaymentRequestSending,
            status = EventStatus.SUCCESS,
            result = EventResult.SUCCESS,
        )
        owner.taskActionListener.notifyAboutLogisticsMileage(TaskAction.AFTER_PAYMENT_WITHDRAW)
        PaymentSync.onPaymentSent(
            parseId(owner.preferenceStore.getString(PreferenceKey.ID_USER)),
            owner.appContext,
            owner.preferenceStore,
        ) { owner.onPaymentSent() }
    }

    /**
     * Same steps as notifyPaymentSent, with the staff-drivers event and owner.onStaffPaymentSent.
     */
    suspend fun notifyPaymentSentToDrivers(isSent: Boolean) {
        logEvent(
            event = AnalyticsEvent.PaymentRequestSendingStaffDrivers,
            status = EventStatus.SUCCESS,
            result = EventResult.SUCCESS,
        )
        owner.taskActionListener.notifyAboutLogisticsMileage(TaskAction.AFTER_PAYMENT_WITHDRAW)
        PaymentSync.onPaymentSent(
            parseId(owner.preferenceStore.getString(PreferenceKey.ID_USER)),
            owner.appContext,
            owner.preferenceStore,
        ) { owner.onStaffPaymentSent() }
    }

    suspend fun loadAll() {
        // Receives the owner's four stores and an owner.onDataLoaded callback.
        d4_2.K(
            owner.accountRepository,
            owner.preferenceStore,
            owner.cardRepository,
            owner.userRepository,
            { owner.onDataLoaded() },
            null,
        )
    }
}
