/*
 * Passes minValue to state.a.j.i and maxValue to state.a.k.i, then stores minValue in
 * anchors.element, so the shared FloatRef holds the latest minimum; every kind runs these same
 * steps.
 */
package app.ui

class SliderRangeUpdater(@JvmField val state: b3.j_2, @JvmField val anchors: kotlin.jvm.internal.Ref.FloatRef, @JvmField val kind: Int) : Function2<Float, Float, Unit> {

    override fun invoke(minValue: Float, maxValue: Float) {
        when (kind) {
            0 -> {
                state.a.j.i(minValue)
                state.a.k.i(maxValue)
                anchors.element = minValue
            }

            else -> {
                state.a.j.i(minValue)
                state.a.k.i(maxValue)
                anchors.element = minValue
            }
        }
    }
}
