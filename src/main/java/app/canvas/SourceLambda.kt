/*
 * Function object that builds a shape from its builder at a fixed amount, using default paint
 * flags.
 */
package app.canvas

import app.valnovan.PaintFlags
import app.valnovan.ShapeBuilder

class SourceLambda(
    private val source: ShapeBuilder,
    private val amount: Float
) : () -> Any {

    override fun invoke(): Any {
        return source.createShape(amount, PaintFlags.DEFAULT)
    }
}
