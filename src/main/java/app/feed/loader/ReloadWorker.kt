/*
 * Turns delivery, task and timer values into state updates for the reservation screen, and turns
 * document photos into an update for the photo screen. Delivery info takes precedence: with it a
 * BasketRefresher is built, with only a task the page mapper is used, and with neither nothing is
 * updated.
 */
package app.feed.loader

import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.checkout.model.DeliveryInfo
import route.ScreenMode
import registration.photo.PhotoDocumentsViewModel
import app.promo.model.DocumentType
import app.order.request.DocumentsPhotos
import app.order.request.DocumentsRequest
import app.documents.PhotoDocumentsUpdate
import com.google.android.gms.internal.measurement.a4_2

class ReloadWorker {
    suspend fun reloadReserve(
        vm: ReserveGateProblemViewModel,
        screenMode: ScreenMode,
        isProgress: Boolean,
        state: DeliveryInfo?,
        task: CurrentTask?,
        basket: Boolean,
        page: LoadState,
    ) {
        // A missing task or product list gives 0 reserved items.
        val reserved = task?.products?.sumOf { it.quantity?.toInt() ?: 0 } ?: 0
        // The timer flow's value becomes a flag that is true only when it equals DefaultSetting.
        val isProvincial = page == DefaultSetting
        if (state != null) {
            // Counts products across all parcels; for example, parcels holding 2 and 3 products
            // give 5.
            val products = state.parcels.sumOf { it.products.size }
            vm.updateState(
                BasketRefresher(
                    vm,
                    state,
                    task,
                    products,
                    reserved,
                    screenMode,
                    isProvincial,
                    basket,
                    isProgress
                )
            )
        } else if (task != null) {
            // The same task fills both task arguments, so the title fields and the task number
            // come from one task.
            vm.updateState { current ->
                PageStateMapper().mapReserve(
                    screenMode,
                    task,
                    task,
                    isProvincial,
                    isProgress,
                    current
                )
            }
        }
    }

    suspend fun reloadPhotos(
        vm: PhotoDocumentsViewModel,
        isProgress: Boolean,
        page: DocumentType,
        request: DocumentsRequest,
        cemeFlat: Boolean,
        s: DocumentsPhotos?,
        lastProvEmployees: LoadState,
    ) {
        // Falls back to the original photo when no current one is set
        val currentPhoto = s?.currentPhoto ?: s?.originalPhoto
        val photos = a4_2.r(s?.originalPhoto, currentPhoto, s?.extraPhoto)
        vm.updateState(
            PhotoDocumentsUpdate(
                s,
                lastProvEmployees,
                cemeFlat,
                vm,
                photos,
                isProgress,
                request,
                page
            )
        )
    }
}
