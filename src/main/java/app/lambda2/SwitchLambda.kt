@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.lambda2

import app.items.DeliveryViewItem
import app.cart.model.OfficeCategory
import app.navigator.tsp.NavigatorRouteTarget
import app.model.LatLng2

/**
 * One function object serving many call sites; caseId picks the branch and the argument type each
 * branch casts to, so a caller passing the wrong type fails with ClassCastException.
 */
class SwitchLambda(
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            2 -> true

            6 -> true

            8 -> Unit

            14 -> {
                val item = (p as DeliveryViewItem)
                // Shown when not finished, and always for mini-warehouse and closing PUP offices
                // whatever their state.
                !item.isFinished ||
                    item.officeCategory == OfficeCategory.MiniWarehouse ||
                    item.officeCategory == OfficeCategory.ClosingPup
            }
            15 -> {
                val item = (p as DeliveryViewItem)
                // Ready means unfinished, not one of the excluded office types, and either
                // force-completed, expecting no items, or with every expected item scanned.
                !item.isFinished &&
                    item.officeCategory != OfficeCategory.MiniWarehouse &&
                    item.officeCategory != OfficeCategory.ClosingPup &&
                    (item.isForceCompleted || item.expectedCount <= 0 || item.scannedCount >= item.expectedCount)
            }
            16 -> {
                val item = p as DeliveryViewItem
                NavigatorRouteTarget(LatLng2(item.latitude, item.longitude), item.address)
            }
            17 -> (p as DeliveryViewItem).isForceCompleted
            18 -> (p as DeliveryViewItem).details
            19 -> (p as DeliveryViewItem).id

            22 -> Unit
            23 -> true
            25 -> Unit
            // Length in UTF-16 code units, not characters as shown to the user.
            28 -> (p as CharSequence).length
            // The other kinds wait in SwitchLambda.2.kt for the classes they name.
            else -> throw IllegalStateException("SwitchLambda kind $caseId waits in SwitchLambda.2.kt")
        }
    }
}
