/*
 * Applies one indexed operation to its argument: type 0 inserts item at index, 1 replaces that
 * element, and any other type (the Ref constructor uses 2) reads headerAt(index), stores it in the
 * Ref item and returns it.
 */
package list.ops

import kotlin.jvm.internal.Ref

internal class IndexedListOperation internal constructor(
    private val index: Int,
    private val item: Any?,
    type: Int
) : (Any?) -> Any? {
    constructor(list: Ref.ObjectRef<Any?>, index: Int) : this(
        index = index, item = list,
        2
    )

    private val type: Int

    init {
        this.type = type
    }

    override operator fun invoke(list: Any?): Any? {
        return when (type) {
            0 -> (list as ArrayList<Any?>).add(index, item)
            1 -> (list as ArrayList<Any?>).set(index, item)
            else -> {
                val header = (list as HeadersBuilder).headerAt(index)
                (item as Ref.ObjectRef<Any?>).element = header
                header
            }
        }
    }
}
