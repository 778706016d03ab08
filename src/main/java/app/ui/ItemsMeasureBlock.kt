/*
 * Feeds three lists to s4.f1_2.n in turn: the placeables, the entries constraints.K yields for
 * indicators under Divider, and those it yields for a new o3.g_2 built from state and x under
 * Indicator.
 */
package app.ui

class ItemsMeasureBlock(
    @JvmField val  placeables: ArrayList<s4.g1_2>,
    @JvmField val  constraints: s4.t1_2,
    @JvmField val  indicators: o3.g_2,
    @JvmField val  width: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val  context: s5.a_2,
    @JvmField val  param: Int,
    @JvmField val  state: o3.g_2,
    @JvmField val  x: ArrayList<Any?>,
    @JvmField val  index: Int
) : Function1<s4.f1_2, Unit> {
    override fun invoke(scope: s4.f1_2) {
        val currentSize = placeables.size
        var counter = 0
        while (counter < currentSize) {
            // x grows by width.element per index: with width 40, counter 2 gives 80, while y stays
            // 0.
            s4.f1_2.n(scope, placeables[counter], width.element * counter, 0)
            counter++
        }
        val content = constraints.K(indicators, a3.u8_2.Divider)
        val type = content.size
        var count = 0
        while (count < type) {
            val item = content[count].I(s5.a_2.b(context.a, 0, 0, 0, 0, 11))
            // y is param minus item.b, so param 100 and b 30 give 70.
            s4.f1_2.n(scope, item, 0, param - item.b)
            count++
        }
        val horizontal = o3.g_2(
            a3.m_2(state, x, 6), true, 1918742627
        )
        val vertical = constraints.K(horizontal, a3.u8_2.Indicator)
        val contour = vertical.size
        var element = 0
        while (element < contour) {
            val total = vertical[element] as s4.p0
            val errant = index
            // Both index and param must be non-negative before they reach s5.b_2.h; otherwise
            // s5.i_2.a gets the message.
            if (!(errant >= 0 && (param >= 0))) {
                s5.i_2.a("width and height must be >= 0")
            }
            s4.f1_2.n(scope, total.I(s5.b_2.h(errant, errant, param, param)), 0, 0)
            element++
        }
    }
}
