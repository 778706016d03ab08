package seller.scanner

import androidx.lifecycle.viewModelScope
import app.api.loadPlans
import app.core.coroutines.BaseViewModel
import app.core.coroutines.BaseViewModel.Companion.postState
import app.core.coroutines.UiAction
import app.datetime.formatDurationHms
import app.headers.LazyComponents
import app.launchmode.Navigator
import app.ralraLin.RalraLinCheckPackagesCount
import app.ralraLin.RalraLinLoadingScreen
import app.ralraLin.RalraLinPackagesSize
import app.ralraLin.RalraLinScannerScreen
import app.scan2.DoubleScan
import app.scan2.ScanSuccess
import app.scan2.ScannerViewModel
import app.scan2.ShowError
import app.scan3.LabeledValue
import app.shipment.EntrySyncRepository
import app.shipment2.Cargo
import app.shipment2.CargoPackaging
import app.shipment2.SyncStatus
import app.shipmentstore.ShipmentCache
import app.welnovan.RalraLinLoading
import clock.ClockProvider
import flowutils.collectCombined
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import scanning.ScannerState

/** What the scanning sends: All scanned, the exit. */
sealed interface SellerScanAction : UiAction

object AllScanned : SellerScanAction

object ExitScan : SellerScanAction

/**
 * The seller loading's scanner screen: its route, the navigator that leaves it, the shipment's
 * interactor and entry repository, and the clock (app.wiring.ServiceFactory kind 0 builds it).
 * The point's planned packages (the seller loading's plans request, app.api.loadPlans, for this
 * point) are synced into the repository's cargoes, each by its sticker; the program's scanner's
 * codes (ScannerViewModel.scanResults, taken as the location check takes them) reach
 * [processScanResult]. No file names a request that sends the scanned packages: they stay in the
 * repository, waiting for sync.
 */
class SellerScanViewModel(
    val screen: RalraLinScannerScreen,
    val navigator: Navigator,
    val context: LazyComponents,
    val repository: EntrySyncRepository,
    val clock: ClockProvider,
) : BaseViewModel<ScannerState>(ScannerState(), "RalraLinScannerScreenStateKey") {

    init {
        viewModelScope.launch { ScannerViewModel.scanResults.collect { processScanResult(it) } }
    }

    private val point get() = ShipmentCache.shipment.value?.points?.firstOrNull { it.id == screen.pointId }

    override suspend fun onStart() {
        point?.let { point ->
            CoroutineScope(screenJob).launch {
                loadPlans(context, listOf(point), { plans ->
                    val planned = plans.flatMap { it.planPackages.orEmpty() }
                    repository.syncPrimaryEntries(point.pointId, planned.mapNotNull { p -> p.packageId?.let { Cargo(it, p.packageSticker.orEmpty()) } })
                }, {})
            }
        }
        CoroutineScope(screenJob).launch {
            collectCombined(ShipmentCache.shipment, repository.primaryService().observe()) { shipment, _ ->
                val point = point
                val cargoes = repository.loadPrimaryEntries(point?.pointId.orEmpty())
                val scanned = cargoes.filter { it.state != SyncStatus.SCAN_WAITING }
                val timeLeft = (point?.finishedAt ?: 0L) - clock.now()
                updateState {
                    bidNumber.value = shipment?.id.orEmpty()
                    loadingNumber.value = point?.seqNum?.toString().orEmpty()
                    statusText.value = if (timeLeft > 0L) formatDurationHms(timeLeft) else ""
                    scannedCount.value = scanned.size
                    totalCount.value = cargoes.size
                    scanItems.value = scanned.map { it.sticker }
                    actionEnabled.value = scanned.size == cargoes.size
                    this
                }
            }
        }
    }

    /**
     * A package of the point's plan, by its sticker, counts once: it waits for sync with the code
     * scanned and the scanner shows the success; scanned again, the scanner shows a double scan;
     * any other code, the scanner's error.
     */
    suspend fun processScanResult(result: LabeledValue) {
        val pointId = point?.pointId.orEmpty()
        val code = result.displayName
        val cargo = repository.loadPrimaryEntries(pointId).firstOrNull { it.sticker == code }
        when {
            cargo == null -> postState("Singleton/Scanner", ShowError(code))
            cargo.state != SyncStatus.SCAN_WAITING -> postState("Singleton/Scanner", DoubleScan)
            else -> {
                repository.syncPrimaryEntries(pointId, listOf(cargo.copy(scan = code, state = SyncStatus.SYNC_WAITING)))
                postState("Singleton/Scanner", ScanSuccess)
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            // The loading beneath, then the packages' sizes for a mono pallet, else the cargo
            // spaces check.
            is AllScanned -> {
                val packageType = ShipmentCache.packages.value?.firstOrNull { it.pointId == ShipmentCache.shipment.value?.activePoint?.pointId }?.packageType
                val next = if (packageType == CargoPackaging.MONO_PALLET) RalraLinPackagesSize(screen.shipmentId, screen.pointId) else RalraLinCheckPackagesCount(screen.shipmentId, screen.pointId)
                navigator.replaceStacks(arrayOf(RalraLinLoadingScreen(screen.shipmentId), next), null)
            }
            // The scan state is reset and the loading shown again.
            is ExitScan -> {
                updateState { ScannerState() }
                navigator.handleEffect(RalraLinLoading(screen.shipmentId))
            }
        }
    }
}
