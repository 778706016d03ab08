/*
 * Builds the photo list for the odometer screen and writes it, together with nine load states and
 * a waybill, into the view model state in one update. Defect photos are dropped and the rest are
 * ordered by location ordinal. Each photo is then read from the image cache and decoded. A photo
 * is left out when the cache returns no bytes or decoding returns null.
 */
package app.odometer

import app.common.state.LoadState
import app.delivery.domain.PhotoType
import app.delivery.domain.VehiclePhotoLocalDomain
import app.domain2.WaybillDomain
import app.delivery.util.Awaiter
import app.items.VehicleImageViewState
import app.logistics.entities.CheckOverrunStatusModel
import app.order.request.SurveyStatus
import diagnostics.DiagnosticTarget

internal class ImageLoadingCoroutine(private val presenter: OdometerViewModel) {
    suspend operator fun invoke(
        k1: LoadState<Unit, Unit>,
        k2: LoadState<Unit, WaybillDomain>,
        k3: LoadState<Unit, *>,
        k4: LoadState<Unit, CheckOverrunStatusModel>,
        k5: LoadState<Unit, SurveyStatus>,
        k6: LoadState<Unit, Unit>,
        k7: LoadState<Unit, *>,
        k8: LoadState<Unit, Unit>,
        k9: LoadState<Unit, Unit>,
        kSpec: WaybillDomain?,
        k10: List<VehiclePhotoLocalDomain>
    ) {
        val vehiclePhotos = k10
            .filter { it.photoType != PhotoType.DEFECT }
            .sortedBy { it.location.ordinal }
            .mapNotNull {
                val bytes = presenter.imageCache.read(it.fileName, target = DiagnosticTarget.IMAGES)
                val image = bytes?.let { file -> Awaiter.decodeImage(file) }
                // For example, four photos with one defect and one missing file give two view
                // states.
                if (image != null) VehicleImageViewState(
                    fileName = it.fileName,
                    image = image,
                    uploadStatus = it.state
                )
                else null
            }
        // All values are merged in a single update, so state never holds photos from one pass with
        // load states from another.
        presenter.updateState {
            merge(
                k1, k2, k3,
                k4, k5, k6,
                k7, k8, k9,
                kSpec,
                vehiclePhotos
            )
        }
    }
}
