/*
 * Writes one computed snapshot into the view state in place and returns the same instance,
 * deciding along the way when submit is enabled and how urgent the timer is.
 */
package app.seller.packagesize

import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.packagesize.PackageSizeItemViewState
import app.shipment2.Package
import app.shipment2.Shipment
import app.shipment2.SyncStatus
import app.ui.status.StatusLevel

internal class StatusStateUpdater(
    private val activeShipment: Shipment?,
    private val packageItems: ArrayList<PackageSizeItemViewState>,
    private val isSameSizes: Boolean,
    private val syncStatus: LoadState,
    private val commonLength: String,
    private val commonWeight: String,
    private val commonHeight: String,
    private val packageList: List<Package>,
    private val timerState: Long
) {

    operator fun invoke(value: RalraLinPackagesSizeViewState): RalraLinPackagesSizeViewState {
        return value.apply {
            // Uses only the active point, without the first-point fallback used for the timer; no
            // active point gives an empty address.
            address.value = activeShipment?.activePoint?.address ?: ""
            packages.value = packageItems
            // The this@ labels select the constructor values, which the view state's same-named
            // properties would otherwise shadow inside apply.
            isSameSizes.value = this@StatusStateUpdater.isSameSizes
            isSubmitProgress.value = syncStatus == DefaultSetting
            this.commonLength.value = this@StatusStateUpdater.commonLength
            this.commonWeight.value = this@StatusStateUpdater.commonWeight
            this.commonHeight.value = this@StatusStateUpdater.commonHeight
            // An empty package list passes all(), so per-package mode then enables submit.
            isSubmitEnable.value = when {
                // Same sizes for all packages
                this@StatusStateUpdater.isSameSizes -> this@StatusStateUpdater.commonLength.isNotEmpty() && this@StatusStateUpdater.commonWeight.isNotEmpty() && this@StatusStateUpdater.commonHeight.isNotEmpty()
                // Sizes per package
                else -> packageList.all { it.state == SyncStatus.SYNC_WAITING }
            }
            // Example: 50 gives SUFFICIENT, 15 WARNING, and 5 or a negative value past the
            // deadline CRITICAL.
            timerState.value = when {
                this@StatusStateUpdater.timerState < 10 -> StatusLevel.CRITICAL
                this@StatusStateUpdater.timerState < 20 -> StatusLevel.WARNING
                else -> StatusLevel.SUFFICIENT
            }
        }
    }
}
