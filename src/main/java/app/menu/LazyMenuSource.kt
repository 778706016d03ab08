/*
 * Acts as a function whose result depends on index: 0 builds entry data from mn0.c_2 and 1
 * computes a position through an index-2 instance, both inside the host's snapshot observer, while
 * 2 reads the coordinates directly.
 */
package app.menu

class LazyMenuSource(val state: ActionMenuHost, val source: s2.d_2, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val dataBuilder = mn0.c_2(6, source)
                // The block must run before the observer call returns, because result is read
                // right after it.
                lateinit var result: o2.c_2
                // Re-evaluated whenever the state read inside the block changes
                state.snapshotObserver.d("dataBuilder", state.onDataBuilderChanged) {
                    result = dataBuilder.invoke() as o2.c_2
                }
                result
            }
            1 -> {
                val positioner = LazyMenuSource(state, source, 2)
                lateinit var result: a4.d_2
                state.snapshotObserver.d("positioner", state.onPositionerChanged) {
                    result = positioner.invoke() as a4.d_2
                }
                result
            }
            else -> {
                val coordinates = (state.coordinatesProvider.invoke() as s4.w_2).takeIf { it.y() }
                if (coordinates == null) a4.d_2.e else source.i0(coordinates).i(coordinates.b0(0L))
            }
        }
    }
}
