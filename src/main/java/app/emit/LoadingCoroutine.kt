/*
 * A no-argument suspend callback whose constructor type picks one view-model action: a session
 * fetch or reload, closing the shipment through appendShipment, syncing loading transfers, or
 * running lazyComponents. Type 2 hands a type-1 instance to syncAll, and type 1 hands a type-4
 * instance to appendShipment.
 */
package app.emit

import actions.ActionCoroutine
import app.request3.RequestType
import shipping.appendShipment
import sync.syncAll
import app.model.TransferType

class LoadingCoroutine(
    private val type: Int,
    private val scanLoadingViewModel: ScanLoadingViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (type) {
            // Types 0 and 5 both call fetchRemoteNow.
            0 -> scanLoadingViewModel.sessionManager.fetchRemoteNow()
            1 -> {
                appendShipment(
                    RequestType.LOADING_CLOSE,
                    LoadingCoroutine(4, scanLoadingViewModel),
                    ActionCoroutine(2, 10),
                    ScanLoadingCoroutine(11, scanLoadingViewModel),
                )
                // Unit is returned here so the branch yields a value regardless of what
                // appendShipment returns.
                Unit
            }

            2 -> {
                scanLoadingViewModel.syncStore.syncAll(
                    arrayOf(TransferType.ScToPupLoading),
                    LoadingCoroutine(1, scanLoadingViewModel),
                )
                Unit
            }

            3 -> scanLoadingViewModel.sessionManager.reload()
            4 -> scanLoadingViewModel.sessionManager.fetchInBackground()
            5 -> scanLoadingViewModel.sessionManager.fetchRemoteNow()
            else -> scanLoadingViewModel.lazyComponents.execute()
        }
}
