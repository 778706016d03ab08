/*
 * Runs one side effect of the supplier bid view model, chosen by an integer kind. Kinds 1 and 3,
 * and kind 4 when there is no state, build a request from load(n), toggle(n) and a result handler
 * that all share the same n. Kinds 0 and 2 instead suspend while they collect a flow.
 */
package app.sideeffects

import app.dock.flow.SuspendBlock
import com.google.android.gms.internal.measurement.d4_2
import app.locale.ReceiptStatus
import app.network2.request
import app.coroutines3.BalanceUpdates
import app.waybills.geometry.FlowOperator
import kotlinx.coroutines.flow.collectLatest
import app.launchmode.navigateTo
import app.navigation3.ReceiptResultScreen

internal suspend fun SupplierBidViewModel.dispatch(kind: Int) {
    when (kind) {
        0 -> {
            // The confirmation flag is read only once, so every balance update gets the same
            // value.
            val isConfirm = locationRepository.isConfirmed()

            // collectLatest cancels an unfinished selectWay when a newer update arrives, and this
            // call suspends until the flow ends or the coroutine is cancelled.
            BalanceUpdates.flow.collectLatest { selectWay(it, isConfirm) }
        }
        1 -> {
            request(
                { load(0) },
                { toggle(0, it) },
                { handleResult(0, it) }
            )
        }
        2 -> {
            val basket = basketProvider.lazyBasket.value.observeBasket()
            // Each basket emission goes to handleResult(1, ...), and a handler still running for
            // the previous emission is cancelled.
            FlowOperator(basket, 23).collectLatest { handleResult(1, it) }
        }
        3 -> {
            request(
                { load(1) },
                { toggle(1, it) },
                { handleResult(2, it) },
                SuspendBlock(2, null, 20)
            )
        }
        4 -> {
            // The state is copied to a local so that the null check covers every read below.
            val qr = state

            if (qr != null) {
                val payId = qr.payId
                val qrCodeValue = qr.qrCodeValue
                val isCancelled = qr.isCancelled

                // If a state exists but payId or qrCodeValue is null or empty, nothing happens and
                // no request is made.
                if (!payId.isNullOrEmpty() && !qrCodeValue.isNullOrEmpty()) {
                    router.navigateTo(
                        ReceiptResultScreen(
                            payId,
                            qrCodeValue,
                            if (isCancelled == true) ReceiptStatus.IsReceiptCanceledShort else ReceiptStatus.IsReceiptValid,
                            isCancelled == true
                        )
                    )
                }
            } else {
                // With no state, load(2) falls through to the supplier branch of load.
                request(
                    { load(2) },
                    { toggle(2, it) },
                    { handleResponse(1, it) }
                )
            }
        }
        else -> d4_2.K(
            paymentRepository,
            prefs,
            locationRepository,
            basketProvider,
            { toggle(3, it) },
            null
        )
    }
}
