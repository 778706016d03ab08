/*
 * A UI action carrying search text, compared and hashed by that text alone.
 */
package app.arrival.selection

import app.core.coroutines.UiAction

final class OnChangeSearch(val value: String) : UiAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnChangeSearch) return false
        // Differing text makes two actions unequal.
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "OnChangeSearch(value=$value)"
}
