/*
 * Wraps seven collection and iterator operations as shared one-argument function objects, one
 * instance per operation in the companion. The integer kind fixed at construction picks the
 * operation inside invoke, and instances hold no other state.
 */
package app.collections3

import kotlin.jvm.internal.Lambda

// kind selects the collection or iterator operation applied to the argument
class CollectionFunction(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Casts the argument to the type its kind needs, so a value of the wrong type throws
     * ClassCastException; kinds 0 and 6 return Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as MutableCollection<*>).clear()
            1 -> (value as Collection<*>).hashCode()
            2 -> (value as Collection<*>).isEmpty()
            3 -> (value as Collection<*>).size
            4 -> (value as Iterator<*>).hasNext()
            // Any kind other than 0 to 5 falls through to iterator remove.
            5 -> (value as Iterator<*>).next()
            else -> (value as MutableIterator<*>).remove()
        }
    }

    companion object {
        @JvmField
        val CLEAR_COLLECTION = CollectionFunction(1, 0)

        @JvmField
        val COLLECTION_HASH_CODE = CollectionFunction(1, 1)

        @JvmField
        val COLLECTION_IS_EMPTY = CollectionFunction(1, 2)

        @JvmField
        val COLLECTION_SIZE = CollectionFunction(1, 3)

        @JvmField
        val ITERATOR_HAS_NEXT = CollectionFunction(1, 4)

        @JvmField
        val ITERATOR_NEXT = CollectionFunction(1, 5)

        @JvmField
        val ITERATOR_REMOVE = CollectionFunction(1, 6)
    }
}
