package app.ui3

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * Java entry to LazyItemScope.animateItem: the decompiled Java list code passes the placement
 * spec and the `$default` bit set of the Kotlin call (bit 1 set: the default placement spec).
 */
object ListItemScope {
    @JvmStatic
    fun animateItem(scope: LazyItemScope, modifier: Modifier, placementSpec: FiniteAnimationSpec<IntOffset>?, mask: Int): Modifier =
        with(scope) {
            if (mask and 2 != 0 || placementSpec == null) modifier.animateItem() else modifier.animateItem(placementSpec = placementSpec)
        }

    @JvmStatic
    fun itemModifier(scope: LazyItemScope, modifier: Modifier, placementSpec: FiniteAnimationSpec<IntOffset>?, mask: Int): Modifier =
        animateItem(scope, modifier, placementSpec, mask)
}
