package app.location

import androidx.compose.runtime.MutableFloatState

/**
 * Whether the map faces north, from the camera bearing the location layer keeps (LocationContent);
 * the GPS button's camera mode (app.ui.MapTaskDispatcher kind 2) reads it. Guess: north is a
 * bearing of 0.
 */
class NorthUpCheck(private val bearing: MutableFloatState) : () -> Boolean {
    override fun invoke(): Boolean = bearing.floatValue == 0f
}
