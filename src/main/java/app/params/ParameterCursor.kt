package app.params

import reflection.KClassRef

/**
 * Holds positional values that are looked up by type, taking them in order first and then
 * searching all of them.
 */
class ParameterCursor(
    val items: ArrayList<Any?> = ArrayList(),
) {
    var index = 0

    fun findNext(type: KClassRef): Any? {
        if (items.isEmpty()) {
            return null
        }

        // Try to find the parameter at the current index
        val itemAtIndex = items[index]
        // A null item or one of the wrong type yields null here, so the lookup falls through to
        // the full search below.
        val itemToReturn = itemAtIndex.takeIf { type.isInstance(it) }

        // If we found it, we advance the index if we can.
        // We only advance if we are within bounds.
        if (itemToReturn != null && index < items.lastIndex) {
            // The index stops at the last item, so repeated lookups past the end keep checking the
            // last item.
            index++
        }

        // The fallback search neither moves the index nor skips already used items, so the first
        // match anywhere in the list can be returned again.
        return itemToReturn ?: items.find { type.isInstance(it) }
    }

    override fun equals(other: Any?): Boolean {
        // Equality ignores the index: two cursors holding the same items are equal wherever each
        // is positioned.
        return this === other || (other is ParameterCursor && items == other.items)
    }

    override fun hashCode(): Int {
        return items.hashCode() * 31
    }

    override fun toString(): String {
        return "DefinitionParameters" + items.toList()
    }
}
