/*
 * Each instance runs one of several callbacks, chosen by kind, over the three captured values
 * scale, target and holder plus the single argument passed to invoke. Kind 0 places a Placeable at
 * a pixel x derived from scale. Kind 1 places it at a bias-or-scale x. Kind 2 builds a
 * PdfRendererView and returns it. Kind 3 moves a drag offset toward an animated value. Kind 4 runs
 * a timed scroll and gesture dispatch under a session lock. Any other kind advances a time-based
 * animation and reports the change to a callback. Each branch casts its inputs unchecked, so kind
 * must match the types stored in target and holder and the type of the argument.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.AnimationState
import app.ui.animation.Vec
import app.ui.draw.Gesture
import app.ui.gesture.Anchors
import app.ui.gesture.TimeTracker
import app.ui.graphics.Button
import app.ui.graphics.Click
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.ui.node.ScopeState
import app.ui.scroll.ScrollAnchors
import app.ui.session.SessionUtils
import androidx.compose.ui.unit.Density
import com.rajat.pdfviewer.PdfRendererView
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import pdf.ForwardingPdfListener

class ActionLambda2 : Function1<Any?, Any?> {
    /**
     * Values 0 to 4 pick a dedicated branch; any other value falls to the time-tracker branch.
     */
    @JvmField val kind: Int
    /**
     * Read differently per branch: a length for kind 0, the fallback x for kind 1, the maximum
     * zoom for kind 2, the offset limit for kind 3, the scroll amount for kind 4, and the time
     * divisor otherwise, where 0 switches to the decay path.
     */
    @JvmField val scale: Float
    @JvmField val target: Any?
    @JvmField val holder: Any?

    constructor(scale: Float, target: Any?, holder: Any?, kind: Int) {
        this.kind = kind
        this.scale = scale
        this.target = target
        this.holder = holder
    }

    constructor(target: Any?, scale: Float, holder: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.scale = scale
        this.holder = holder
    }

    /**
     * This overload only accepts a Placeable target, matching the placement branches.
     */
    constructor(target: Placeable, holder: Any?, scale: Float, kind: Int) {
        this.kind = kind
        this.target = target
        this.holder = holder
        this.scale = scale
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p = target as Placeable
                val density: Density = holder as MeasureScope
                // scale is turned into whole pixels through the measure scope's density, and the
                // child is placed at y 0.
                val v = density.roundToPx(scale)
                PlacementScope.place(p1 as PlacementScope, p, v, 0)
            }
            1 -> {
                val p = target as Placeable
                val zIndex = holder as MeasureState
                val layer = p1 as PlacementScope
                val bias = zIndex.bias
                // A non-null bias overrides scale; toInt truncates toward zero, so 12.7 places at
                // 12 and -3.9 at -3.
                val xPos = (if (bias != null) (bias.value as Number).toFloat() else scale).toInt()
                PlacementScope.placeRelative(layer, p, xPos, 0)
            }
            2 -> {
                val listener = target as ForwardingPdfListener
                @Suppress("UNCHECKED_CAST")
                val state = holder as MutableState<Any?>
                val ctx = p1 as Context
                // A new view is built on each call with the given context; it is stored in the
                // state so other readers see it, and it is also returned, unlike the other
                // branches.
                val rendererView = PdfRendererView(ctx)
                rendererView.statusListener = listener
                rendererView.setZoomListener(null)
                rendererView.setMaxZoomScale(scale)
                state.setValue(rendererView)
                return rendererView
            }
            3 -> {
                val dragState = target as Ref.FloatRef
                val anchor: Anchors = holder as ScrollAnchors
                val animationState = p1 as AnimationState
                // Clamp the target offset towards the current animated value
                var limit = scale
                var v = 0f
                // v becomes min(scale, current) for a positive scale and max(scale, current) for a
                // negative one, and stays 0 when scale is 0; with scale 100, a current value of 40
                // gives 40 and 150 gives 100.
                if (limit > 0f) {
                    val current = (animationState.currentValue.value as Number).toFloat()
                    if (!(current > limit)) {
                        limit = current
                    }
                    v = limit
                } else if (limit < 0f) {
                    val current = (animationState.currentValue.value as Number).toFloat()
                    if (!(current < limit)) {
                        limit = current
                    }
                    v = limit
                }
                // delta is measured from the drag already applied; with element 30 and v 40 it is
                // 10. update runs when the anchors consume less than delta or when v was clamped
                // away from the current value.
                val delta = v - dragState.element
                val consumed = anchor.clamp(delta)
                if (delta != consumed || v != (animationState.currentValue.value as Number).toFloat()) {
                    animationState.update()
                }
                dragState.element += delta
            }
            4 -> {
                val node = target as Button
                val value = holder as Click
                val scope = p1 as ScopeState
                // The timing marker is taken after begin, and endTimed sits in finally so the
                // timed section closes even when scrolling or dispatch throws.
                scope.begin()
                val map = scope.source.session
                val marker = map.startTime()
                map.lock().acquire()
                try {
                    val scroller = map.composer as Scroller
                    val delta = scale
                    scroller.scrollTo(delta, 0f)
                    scroller.fling(0L, 45f)
                    Gesture.dispatch(scope, node, 0L, 0f, value, 46)
                } finally {
                    SessionUtils.endTimed(map, marker)
                }
            }
            else -> {
                val tracker = target as TimeTracker
                @Suppress("UNCHECKED_CAST")
                val callback = holder as (Float) -> Unit
                val ts = p1 as Long
                // Long.MIN_VALUE marks an unstarted tracker, so the first frame's timestamp
                // becomes the start and gives an elapsed time of 0.
                if (tracker.start == Long.MIN_VALUE) {
                    tracker.start = ts
                }
                val baseValue = tracker.value
                val initialValue = Vec(baseValue)
                val targetVector = TimeTracker.targetVector
                val elapsed: Long
                // With scale 0 the elapsed time comes from the decay spec instead of the clock;
                // otherwise the frame gap is divided by scale, e.g. 16_000_000 over 2 gives
                // 8_000_000.
                if (scale == 0f) {
                    val decaySpec = tracker.spec
                    val initDecay = Vec(baseValue)
                    elapsed = decaySpec.decay(initDecay, targetVector, tracker.velocity)
                } else {
                    val diff = ts - tracker.start
                    elapsed = (diff / scale).roundToLong()
                }
                val spec = tracker.spec
                val playLength = spec.valueAt(elapsed, initialValue, targetVector, tracker.velocity)
                val offset = (playLength as Vec).value
                tracker.velocity = spec.velocityAt(elapsed, initialValue, targetVector, tracker.velocity) as Vec
                // start moves to ts on every frame, so the next diff covers only one frame.
                tracker.start = ts
                // The callback receives old value minus new offset: a value of 10 moving to 7
                // reports 3.
                val delta = tracker.value - offset
                tracker.value = offset
                callback.invoke(delta)
            }
        }
        return Unit
    }
}
