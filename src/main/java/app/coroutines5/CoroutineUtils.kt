package app.coroutines5

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.model.LatLng2
import app.navigator.tsp.NavigatorRouteTarget
import app.cart.model.OfficeCategory
import app.items.DeliveryViewItem
import app.coroutine8.ScToPupUnloadingViewState

/**
 * Coroutine and general helper utilities.
 */
abstract class CoroutineUtils {

    abstract fun getHeaderHeight(): Int

    abstract fun getContentHeight(): Int

    abstract fun getCollapsedHeight(): Int

    abstract fun getExpandedHeight(): Int

    abstract fun getViewOffset(view: View?): Int

    abstract fun getLayoutOffset(parent: CoordinatorLayout?): Int

    abstract fun getScrollOffset(): Int

    abstract fun getChildMarginTop(child: View?, params: ViewGroup.MarginLayoutParams?): Int

    abstract fun getMaxScrollRange(): Int

    abstract fun animateOffset(child: View?, offset: Int): ViewPropertyAnimator?

    abstract fun isCandidateInDirection(velocity: Float): Boolean

    abstract fun canDragView(view: View?): Boolean

    abstract fun isFlingConsumed(left: Float, right: Float): Boolean

    abstract fun canScrollChildVertically(view: View?, velocity: Float): Boolean

    abstract fun getChildBottomMargin(params: ViewGroup.MarginLayoutParams?): Int

    abstract fun getScrollFraction(dy: Int): Float

    abstract fun applyChildMargins(params: ViewGroup.MarginLayoutParams?, oldMargin: Int, newMargin: Int)

    companion object {
        @JvmStatic
        fun pupMarkers(scToPupUnloadingViewState: ScToPupUnloadingViewState): List<Any?> {
            val pups = scToPupUnloadingViewState.pups as Iterable<Any?>
            val sequence = pups.asSequence()
            // The R8 lambdas are SwitchLambda's kinds 14-16 (app/lambda2): keep the unfinished pups
            // and every mini warehouse or closing pup, drop the unfinished ordinary ones that are
            // ready (force-completed, expecting nothing, or all scanned), order by order number
            // (SortKeyComparator's kind 23) and make each a route target at its address.
            val keepFilter: (Any?) -> Boolean = { (it as DeliveryViewItem).let { item -> !item.isFinished || item.officeCategory == OfficeCategory.MiniWarehouse || item.officeCategory == OfficeCategory.ClosingPup } }
            val kept = sequence.filter(keepFilter)
            val dropFilter: (Any?) -> Boolean = { (it as DeliveryViewItem).let { item -> !item.isFinished && item.officeCategory != OfficeCategory.MiniWarehouse && item.officeCategory != OfficeCategory.ClosingPup && (item.isForceCompleted || item.expectedCount <= 0 || item.scannedCount >= item.expectedCount) } }
            val remaining = kept.filterNot(dropFilter)
            val markerLambda = compareBy<Any?> { (it as DeliveryViewItem).orderNumber }
            val stepped = remaining.sortedWith(markerLambda)
            val itemMapper: (Any?) -> Any? = { (it as DeliveryViewItem).let { pup -> NavigatorRouteTarget(LatLng2(pup.latitude, pup.longitude), pup.address) } }
            val list = stepped.map(itemMapper).toList()
            val expected = scToPupUnloadingViewState.totalBoxes
            // A marker for the current pup is added only while scanning is incomplete:
            // totalBoxes above 0 and unloadedBoxes below it.
            if (expected > 0 && scToPupUnloadingViewState.unloadedBoxes < expected) {
                var current = scToPupUnloadingViewState.selectedItem
                var marker: NavigatorRouteTarget? = null
                // With no current pup, the first unfinished pup that is not a ClosingPup is used. If
                // there is none, no marker is added.
                if (current == null) {
                    // Falls back to the first unfinished pup that is not being closed.
                    val iterator = pups.iterator()
                    while (true) {
                        var next: Any?
                        if (iterator.hasNext()) {
                            next = iterator.next()
                            val pup = next as DeliveryViewItem
                            if (pup.isFinished || pup.officeCategory == OfficeCategory.ClosingPup) {
                                continue
                            }
                        } else {
                            next = null
                        }
                        current = next as DeliveryViewItem?
                        break
                    }
                }
                if (current != null) {
                    marker = NavigatorRouteTarget(LatLng2(current.latitude, current.longitude), current.address)
                }
                if (marker != null) {
                    // The extra marker is appended after the markers built from the sequence.
                    return (list as Collection<Any?>) + marker
                }
            }
            return list
        }
    }
}
