package app.navigation.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.fuel.ui.ResourceFactory

/** The composition locals that the navigation host gives each entry's content. */
object NavUiLocals {
    /**
     * The animated content scope the entry is drawn in. Read outside an entry it throws
     * (ResourceFactory kind 15 says so).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val LocalAnimatedScope: ProvidableCompositionLocal<AnimatedContentScope> =
        compositionLocalOf(defaultFactory = ResourceFactory(15) as () -> AnimatedContentScope)
}
