/*
 * Turns an optional waybill, a photo list and three load states into the completion screen's view
 * state. It also pushes the same photos and flags into a shared loading view state. buildState
 * maps each waybill field to a display value, falling back to empty strings or defaults when the
 * waybill or the field is null. updateScreen writes into the given view state's mutable values in
 * place.
 */
package app.waybill.ui

import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.datetime.formatDotDate
import app.datetime.parseToMillis
import app.domain2.WaybillDomain
import app.domain2.PrileriaStatus
import app.seller.RalraLinLoadingViewState
import app.shipment2.Shipment
import app.ui.status.LoadingScreenType

class WaybillStateLoader(
    private val allPhotosTaken: Boolean,
    private val photos: ArrayList<PhotoSellerWSDomain>,
    private val statusFlow: LoadState,
    private val details: LoadState,
    private val extraFlow: LoadState
) {
    /**
     * A null result still yields a full state, with status CREATED and an empty number and empty
     * dates.
     */
    fun buildState(result: WaybillDomain?): CompleteWaybillViewState {
        return CompleteWaybillViewState(
            hasDeliveryActs = !result?.acts.isNullOrEmpty(),
            currentVehicleType = result?.vehicleType,
            vehiclePhotos = photos,
            isAllVehiclePhotosBeenTaken = allPhotosTaken,

            waybillNumber = result?.tripId?.toString().orEmpty(),
            waybillStatus = result?.status ?: PrileriaStatus.CREATED,
            dateClosedPlanWaybill = result?.dateClosing?.let {
                // The date is parsed to millis and formatted with dots; a null parse result leaves
                // an empty string.
                parseToMillis(it)
            }?.let { formatDotDate(it.toZonedDateTime()) }.orEmpty(),
            dateOpenedWaybill = result?.dateOpened?.let {
                parseToMillis(it)
            }?.let { formatDotDate(it.toZonedDateTime()) }.orEmpty(),
            dateCheckedEvreTro = result?.acts?.firstOrNull()?.dateChecked?.let {
                parseToMillis(it)
            }?.let { formatDotDate(it.toZonedDateTime()) },

            secondDriverFio = result?.secondDriverInfo?.name.orEmpty(),
            secondDriverPhone = result?.secondDriverInfo?.phone,

            isLoadingData = statusFlow.isLoading() || details.isLoading() || extraFlow.isLoading(),
            isEnabledButton = !(statusFlow.isLoading() || details.isLoading() || extraFlow.isLoading())
        )
    }

    suspend fun updateScreen(
        loadingViewState: RalraLinLoadingViewState,
        screenType: LoadingScreenType,
        shipment: Shipment,
        routes: List<List<LatLng>>?
    ) {
        loadingViewState.apply {
            itemsExpanded.value = allPhotosTaken

            screenMode.value = screenType

            val startTime = shipment.startedAt

            // A missing start time is stored as 0.
            startDateTime.value = startTime ?: 0L

            mapState.value = mapState.value.copy(
                points = photos,
                routes = routes.orEmpty()
            )
            // This only copies an existing sheet state, so a null one stays null; progress shows
            // exactly when statusFlow equals DefaultSetting.
            issueBSViewState.value = issueBSViewState.value?.copy(
                isSendProgress = statusFlow == DefaultSetting
            )
        }
    }
}
