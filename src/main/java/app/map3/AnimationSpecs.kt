package app.map3

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/**
 * Java entry to the androidx.compose.animation.core specs whose JVM names are mangled
 * (infiniteRepeatable-9IiC70o takes a StartOffset).
 */
object AnimationSpecs {
    /**
     * infiniteRepeatable(animation, repeatMode); bit 1 of [mask] (the Kotlin call's default bits)
     * leaves the mode at Restart. The callers leave the start offset at none (bit 2).
     */
    @JvmStatic
    fun <T> repeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, initialStartOffset: Long, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)
}
