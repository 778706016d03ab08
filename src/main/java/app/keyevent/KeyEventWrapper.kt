/*
 * Wraps an Android KeyEvent so that equality, hashing and the text form all go by the wrapped
 * event.
 */
package app.keyevent

import android.view.KeyEvent

internal class KeyEventWrapper(val event: KeyEvent) {
    override fun equals(other: Any?): Boolean =
        other is KeyEventWrapper && other.event == event
    override fun hashCode(): Int = event.hashCode()
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$event)"
}
