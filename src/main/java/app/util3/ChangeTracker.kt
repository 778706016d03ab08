/*
 * Keeps a current value and the one before it, and reports whether they differ.
 */
package app.util3

class ChangeTracker(private var current: Any?) {
    private var previous: Any? = null

    /**
     * Before the first update this is true unless the starting value is null.
     */
    fun hasChanged(): Boolean = current != previous

    fun update(newValue: Any?) {
        previous = current
        current = newValue
    }
}
