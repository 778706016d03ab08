/*
 * Turns one input into one result, with the branch chosen by kind and first, second and longValue
 * read as that branch needs. Kind 1 moves a marker along route positions. Kind 3 turns a tap into
 * a seek time. Kind 5 draws a rounded bar over the content. Kind 4 adds a name to the notification
 * store. Any other kind starts an unload scan. Offsets and sizes come as packed longs: the upper
 * 32 bits hold x or width and the lower 32 bits hold y or height.
 */
package app.route.store

import app.coroutines.DisposeAction
import app.ui.StateUpdateLambda
import a4.OffsetValue
import android.animation.PropertyValuesHolder
import android.view.animation.LinearInterpolator
import androidx.lifecycle.viewModelScope
import app.auth2.UnloadScanTask
import d4.CanvasDrawScope
import androidx.compose.runtime.MutableState
import e3.State
import app.model.ScannedItem
import app.dispatch2.RouteAnimationListener
import app.dispatch2.RouteAnimator
import app.dispatch2.RoutePoint
import app.dispatch2.RoutePointEvaluator
import app.evvelin.ScanHandler
import app.player.ui.SeekMath
import kotlinx.coroutines.launch
import org.maplibre.geojson.Point
import p4.LayoutCoords
import p4.NodeCoords
import s5.DpValue
import u4.LayoutDrawScope
import wb.navikit.navigation.NavigationEvent
import wb.navikit.navigation.PositionOnRouteImpl
import app.pup.unload2.PupUnloadScanViewModel
import app.store.NotificationCenterStore

// The kinds of the R8-merged DispatchFunction that wait on classes no file of the build holds
// (kept out of the build; DispatchFunction.kt builds kinds 0 and 2).
class DispatchFunction : (Any?) -> Any? {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val longValue: Long

    /**
     * The only constructor shown sets kind 3, keeping the seek callback, the layout coordinates
     * and the duration that scales the tap.
     */
    constructor(onSeek: (Long) -> Unit, coordinates: LayoutCoords, duration: Long) {
        kind = 3
        first = onSeek
        second = coordinates
        longValue = duration
    }

    override fun invoke(o: Any?): Any? =
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val positions = first as List<NavigationEvent>
                val markerState = second as MutableState
                val onUpdate = StateUpdateLambda(markerState, 11)
                // The animation lasts longValue and moves at an even pace between the route
                // points.
                val animator = RouteAnimator()
                animator.setDuration(longValue)
                animator.setInterpolator(LinearInterpolator())
                // Point.fromLngLat takes longitude first, and each point keeps its segment index
                // and offset so the evaluator can place the marker along the route.
                val points = positions.map { event ->
                    val position = event as PositionOnRouteImpl
                    val point = Point.fromLngLat(position.coordinate().longitude, position.coordinate().latitude)
                    val segmentIndex = position.routePosition().segmentIndex()
                    val segmentOffset = position.routePosition().segmentOffset()
                    RoutePoint(point, segmentIndex, segmentOffset)
                }
                val evaluator = RoutePointEvaluator
                animator.setValues(PropertyValuesHolder.ofObject("", evaluator, *points.toTypedArray()))
                animator.setEvaluator(evaluator)
                animator.addUpdateListener(RouteAnimationListener(animator, positions, onUpdate))
                animator.start()
                // The running animator is handed back wrapped in DisposeAction with kind 3.
                DisposeAction(3, animator)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onSeek = first as (Long) -> Unit
                val coordinates = second as LayoutCoords
                // The tap's x is the upper half of the packed offset, and the width is the upper
                // half of the measured size. If SeekMath.fraction gives 0.25 and the duration is
                // 60000, onSeek gets 15000.
                val x = Float.fromBits(((o as OffsetValue).packed shr 32).toInt())
                val width = ((coordinates as NodeCoords).measuredSize shr 32).toInt()
                onSeek((SeekMath.fraction(x, width) * longValue).toLong())
                Unit
            }

            5 -> {
                val items = first as List<*>
                val offset = second as State
                val scope = o as LayoutDrawScope
                scope.drawContent()
                // The bar starts at the offset state's value in pixels on x, at top 0, with x
                // packed high and y packed low.
                val x = scope.toPx((offset.value as DpValue).value).toRawBits().toLong()
                val topLeft = (0.0f.toRawBits().toLong() and 0xffffffffL) or (x shl 32)
                val canvas = scope.canvasScope
                // Each item gets an equal share of the canvas width, so 3 items on 300 px make a
                // bar 100 px wide and as tall as the canvas.
                val width = Float.fromBits((canvas.size() shr 32).toInt()) / items.size
                val height = Float.fromBits((canvas.size() and 0xffffffffL).toInt())
                val widthBits = width.toRawBits().toLong()
                val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                val radius = 14f
                val radiusX = scope.toPx(radius)
                val radiusY = scope.toPx(radius)
                // A radius of 14 converted to pixels is used for both corner axes, packed x high
                // and y low.
                val cornerRadius = (radiusX.toRawBits().toLong() shl 32) or
                    (radiusY.toRawBits().toLong() and 0xffffffffL)
                CanvasDrawScope.drawRoundRectDefault(scope, longValue, topLeft, size, cornerRadius, null, 7, 112)
                Unit
            }

            4 -> {
                val title = first as String?
                val fallbackTitle = second as String
                val store = o as NotificationCenterStore
                // A null map counts as empty. Adding the pair replaces any name already kept under
                // the id longValue, and a null title falls back to second.
                val names = store.namesById ?: emptyMap()
                store.copy(namesById = names + (longValue to (title ?: fallbackTitle)))
            }

            else -> {
                val viewModel = first as PupUnloadScanViewModel
                val handler = second as ScanHandler
                val item = o as ScannedItem
                val scope = viewModel.viewModelScope
                val id = longValue
                // The scan task runs in the view model's scope, so invoke returns Unit before the
                // scanned item is handled.
                scope.launch(block = UnloadScanTask(item, viewModel, id, handler, null, 23))
                Unit
            }
        }
}
