@file:JvmName("PackagesSteps")

package app.packages

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.cart.model.LoadOperation
import app.cart.model.PhotoScanBox
import app.cart.model.RoutePoint
import app.cart.model.Shipment
import app.cart.model.SyncStatus2
import app.checkout.model.HelperUtils
import app.core.coroutines.UiAction
import app.network.request.ApiRequest
import app.photo3.PackageItemViewState
import app.photo3.PackagePhotoItemViewState
import app.scan3.ResultState
import app.quatalio.flow.NotificationCenterSteps
import app.welnovan.NotificationCenter
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext

/*
 * The pieces of PackagesViewModel that the first commit names in no file: the screen's events, the
 * package rows of the point, the package-absent request and the support button's step.
 */

/** The bottom button: finish unloading on the unloading step, depart on the loading step. */
object SuspendTask : UiAction

/** The problems button: the absent package sheet. */
object UnloadingEvent : UiAction

/** The sheet's "package absent": choose the absent package in the list. */
object ReloadAction : UiAction

/** Back while choosing the absent package: leave the choice. */
object BackAction : UiAction

/** Send the chosen absent package. */
object ContinueAction : UiAction

/** Retry loading the shipment. */
object ConnectRetryLambda : UiAction

/**
 * The rows of the route point: its packages of the screen's action (LOAD or UNLOAD), each with the
 * photos taken of it at the point; a package that stands at the point more than once is a multi
 * package.
 */
internal fun PackagesViewModel.pointPackages(summary: Shipment?, photos: List<PhotoScanBox>): List<PackageItemViewState> =
    pointPackageRows(summary, args.pointID, args.action, photos)

/** The same rows for the route point [pointId] and the [action] of any screen of the point's packages. */
internal fun pointPackageRows(summary: Shipment?, pointId: String, action: LoadOperation, photos: List<PhotoScanBox>): List<PackageItemViewState> {
    val point = summary?.route?.routePoints?.firstOrNull { (it as RoutePoint).id == pointId } as RoutePoint? ?: return emptyList()
    val packages = point.packages.filter { it.action == action }
    return packages.map { pkg ->
        val taken = photos.filter { it.packageId == pkg.packageId }.map {
            PackagePhotoItemViewState(it.photoUrl, it.photoUrl, it.photoFileName, false, it.photoFileName,
                if (it.state == SyncStatus2.ERROR) ResultState.ERROR else ResultState.SUCCESS)
        }
        PackageItemViewState(
            code = pkg.externalId,
            name = pkg.name.orEmpty(),
            packageId = pkg.packageId,
            routePointStep = pkg.currentStep,
            actionStatus = pkg.actionStatus,
            isDefect = pkg.defect.isNotEmpty(),
            photos = taken,
            isMultiPackage = point.packages.count { it.packageId == pkg.packageId } > 1,
            id = pkg.packageId,
            photosCount = taken.size,
            isAbsent = pkg.isAbsent,
            shkId = pkg.shkId.orEmpty(),
        )
    }
}

/**
 * The package is not at the point (SET_PACKAGE_ABSENT): POST
 * client-gateway/courier/api/v1/shipments/{id}/packages/{packageId}/absent (guessed, beside the
 * package's defect request).
 */
internal suspend fun packageAbsentRequest(shipmentId: String, packageId: String): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/packages/$packageId/absent")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), null, Unit.serializer(), Unit.serializer())
}

/** After the absent package was sent: the choice ends and the shipment is loaded again. */
internal suspend fun PackagesViewModel.absentSent() {
    updateState { copy(isAbsentSubmitLoading = false, isAbsentSelectionMode = false, selectedAbsentPackageId = null) }
    HelperUtils.fetchShipment(routeRepository, store, {}, {})
}

/** The support button of the sheets. */
internal fun PackagesViewModel.openSupport() {
    effects.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
}
