/*
 * A zero-argument function that produces a shape in one of two modes, fixed by which constructor
 * built it: from a ShapeBuilder, or by configuring the shader of a PaintParams. Both modes read
 * paint flags for the current counter value and then advance the counter cyclically through 0, 1,
 * 2. Instances given the same IntRef therefore take turns through three flag sets.
 */
package app.canvas

import app.valnovan.ShapeBuilder
import app.shapes.paintFlagsAt
import com.google.crypto.tink.shaded.protobuf.n1_2
import graphics.BasketState
import kotlin.jvm.internal.Ref

class ShapeLambda private constructor(
    private val kind: Int,
    private val input: Any,
    private val counter: Ref.IntRef,
    private val state: ShapeContext,
    private val size: Float
) : () -> Any {
    constructor(input: PaintParams, counter: Ref.IntRef, state: ShapeContext, size: Float) :
        this(1, input, counter, state, size)

    constructor(input: ShapeBuilder, size: Float, counter: Ref.IntRef, state: ShapeContext) :
        this(0, input, counter, state, size)

    override fun invoke() = when (kind) {
        // The counter advances only after createShape returns, so the flags passed in use the old
        // value.
        0 -> (input as ShapeBuilder).createShape(size, paintFlagsAt(counter.element))
            .also { counter.element = (counter.element + 1) % 3 }
        else -> (input as PaintParams).let {
            val params = state.params
            val flags = paintFlagsAt(counter.element)
            val source = it.shader
            val matrix = it.matrix
            val scale = it.scale

            source.reset()
            source.setFlag(1)
            matrix.apply(source, scale, flags)
            // The shader is rotated only when bounds are enabled; otherwise it keeps just the
            // matrix transform.
            if (params.bounds.enabled) {
                // Counter values 0, 1 and 2 map to 0, -90 and 90 degrees; 180 applies only if the
                // counter was set outside 0..2.
                val degrees = when (counter.element) {
                    0 -> 0f
                    1 -> -90f
                    2 -> 90f
                    else -> 180f
                }
                val pivot = n1_2.d(size / 2, size / 2)
                // Shift by the negated pivot (both packed coordinates flipped), rotate, then shift back
                source.setPivot(pivot xor 0x8000000080000000UL.toLong())
                val rotation = BasketState.create()
                BasketState.setRotate(rotation, degrees)
                source.transform(rotation)
                source.setPivot(pivot)
            }

            counter.element = (counter.element + 1) % 3
            source
        }
    }
}
