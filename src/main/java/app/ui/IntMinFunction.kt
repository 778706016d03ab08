/*
 * A function object that returns the smaller Int, for example (3, 7) → 3.
 */
package app.ui

object IntMinFunction : Function2<Int, Int, Int> {
    override fun invoke(a: Int, b: Int): Int = kotlin.math.min(a, b)
}
