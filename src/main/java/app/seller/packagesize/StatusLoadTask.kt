/*
 * Turns one snapshot of shipment, stored packages, common sizes and send status into the
 * package-size screen state. It first passes the problem state to navigation. It then derives a
 * countdown percentage from the active point's start and finish times and maps each stored package
 * to a row. Finally it hands everything to StatusStateUpdater through the view model's
 * updateState.
 */
package app.seller.packagesize

import app.common.state.LoadState
import app.packagesize.PackageSizeItemViewState
import app.shipment2.ActionProblemState
import app.shipment2.Package
import app.shipment2.Shipment
import app.ui.icons.emitSolvedState

internal class StatusLoadTask(private val viewModel: RalraLinPackagesSizeViewModel) {

    suspend operator fun invoke(
        shipment: Shipment?,
        solvedState: ActionProblemState?,
        dbPackages: List<Package>,
        isSameSizes: Boolean,
        commonLength: String,
        commonWeight: String,
        commonHeight: String,
        syncStatus: LoadState
    ) {
        emitSolvedState(viewModel.navigator, solvedState, viewModel.navArgs.shipmentId)
        viewModel.apply {
            // Получаем активную точку
            val activePoint = shipment?.activePoint ?: shipment?.orderedPoints?.firstOrNull()
            // Falls back to the first ordered point when none is active; a missing point or time
            // reads as 0, which the checks below treat as unknown.
            val finishedTime = activePoint?.finishedAt ?: 0L
            val started = activePoint?.startedAt ?: 0L
            val currentTime = analyticsTracker.currentTimeMillis()
            // Example: started 1000, finished 2000, now 1500 gives (500 * 100) / 1000 = 50;
            // integer division truncates, and an unknown or zero-length window yields a full 100.
            val timerPercent = when {
                finishedTime == 0L -> 100L
                else -> {
                    // Only a real finish time reaches issueBsFlow, which StatusRefreshTask's
                    // default branch collects with collectLatest.
                    issueBsFlow.emit(finishedTime)
                    when {
                        // Goes negative once currentTime passes finishedTime.
                        started != 0L && finishedTime != started -> ((finishedTime - currentTime) * 100) / (finishedTime - started)
                        else -> 100L
                    }
                }
            }
            val uiPackages = ArrayList<PackageSizeItemViewState>()
            // Numbering starts at 1; a zero dimension is shown as an empty field, and fields are
            // editable only when sizes are per package. The width goes under the item's height and
            // the height under its weight, where the view model's edits put them.
            dbPackages.forEachIndexed { index, aPackage ->
                uiPackages.add(
                    PackageSizeItemViewState(
                        index + 1,
                        if (aPackage.length == 0) "" else aPackage.length.toString(),
                        if (aPackage.height == 0) "" else aPackage.height.toString(),
                        if (aPackage.width == 0) "" else aPackage.width.toString(),
                        !isSameSizes,
                        aPackage.id
                    )
                )
            }
            // The updater's bound invoke is passed as a function from view state to view state.
            updateState(
                StatusStateUpdater(
                    shipment,
                    uiPackages,
                    isSameSizes,
                    syncStatus,
                    commonLength,
                    commonWeight,
                    commonHeight,
                    dbPackages,
                    timerPercent
                )::invoke
            )
        }
    }
}
