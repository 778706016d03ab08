/*
 * Reads state.value and shapes it by kind into a Float, a positive check, a type test, a filter on
 * each feature's clusterable flag, or a new a4.c_2; a value of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.ui

class StateSelector(@JvmField val state: e3.q2_2, @JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> (this.state.value as Number).toFloat()
        1 -> (this.state.value as Number).toFloat()
        // Only values strictly above zero give true, so 0 and negatives give false.
        2 -> ((this.state.value as Number).toFloat() > 0f)
        3 -> ((this.state.value as Number).toFloat() > 0f)
        4 -> this.state.value is wb.navikit.navigation.z_2
        5 -> {
            val items = this.state.value as List<*>
            val clusterable = ArrayList<Any?>()
            for (item in items) {
                val feature = item as xn0.c_2
                val properties = feature.d
                // The == true test skips features whose d is null or whose key is missing or not a
                // Boolean.
                if (properties != null && properties["clusterable"] == true) {
                    clusterable.add(item)
                }
            }
            clusterable
        }
        6 -> {
            val items = this.state.value as List<*>
            val children = ArrayList<Any?>()
            for (item in items) {
                val feature = item as xn0.c_2
                val properties = feature.d
                // Features without the key fall into neither this list nor the kind 5 list.
                if (properties != null && properties["clusterable"] == false) {
                    children.add(item)
                }
            }
            children
        }
        7 -> {
            val current = this.state.value as a4.c_2
            a4.c_2(current.a)
        }
        else -> {
            val current = this.state.value as a4.c_2
            a4.c_2(current.a)
        }
    }
}
