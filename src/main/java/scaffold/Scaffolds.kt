package scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The app's design-system screen scaffold, as the delivery screens (app/ui/delivery/DeliveryScreens)
 * call it with their composer: a top bar (back icon, title with subtitle, an icon action and the
 * screen's actions), a content slot under it, then a bottom bar, all on the screen background.
 * Colours come as the packed values of androidx Color; 0 means unset. The last flags are the
 * caller's default mask: a navigationIcon left at its default is the back arrow, one passed as null
 * shows no icon.
 */
object Scaffolds {

    private const val NAVIGATION_ICON_DEFAULT = 1 shl 19

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Scaffold(
        modifier: Modifier,
        topBarState: Any?,
        navigationContent: Any?,
        topBarColor: Long,
        title: String?,
        titleStyle: Any?,
        titleColor: Long,
        subtitle: String?,
        subtitleColor: Long,
        titleMaxLines: Int,
        subtitleMaxLines: Int,
        titleContent: Any?,
        bottomSheet: Any?,
        background: Long,
        contentPadding: PaddingValues?,
        scrollable: Boolean,
        snackbarHost: Any?,
        topContent: Any?,
        actions: Any?,
        navigationIcon: ImageVector?,
        onBack: (() -> Unit)?,
        navigationColor: Long,
        actionIcon: ImageVector?,
        onActionIcon: (() -> Unit)?,
        actionIconColor: Long,
        onTitleClick: (() -> Unit)?,
        bottomBar: Any?,
        hideTopBar: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        val icon = if (defaults and NAVIGATION_ICON_DEFAULT != 0) Icons.AutoMirrored.Filled.ArrowBack else navigationIcon
        val body: @Composable () -> Unit = {
            Column(modifier.background(color(background))) {
                if (!hideTopBar) {
                    TopBar(color(topBarColor), title, color(titleColor), subtitle, color(subtitleColor), titleMaxLines, subtitleMaxLines,
                        actions, icon, onBack, color(navigationColor), actionIcon, onActionIcon, color(actionIconColor), onTitleClick)
                }
                if (topContent != null) Slot(topContent)
                Box(Modifier.weight(1f).fillMaxWidth().padding(contentPadding ?: PaddingValues(0.dp))) {
                    if (content != null) ContentSlot(content, PaddingValues(0.dp))
                }
                if (bottomBar != null) Slot(bottomBar)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    @Composable
    private fun TopBar(
        barColor: Color,
        title: String?,
        titleColor: Color,
        subtitle: String?,
        subtitleColor: Color,
        titleMaxLines: Int,
        subtitleMaxLines: Int,
        actions: Any?,
        navigationIcon: ImageVector?,
        onBack: (() -> Unit)?,
        navigationColor: Color,
        actionIcon: ImageVector?,
        onActionIcon: (() -> Unit)?,
        actionIconColor: Color,
        onTitleClick: (() -> Unit)?,
    ) {
        Row(Modifier.fillMaxWidth().background(barColor).padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (navigationIcon != null) {
                IconButton(onClick = { onBack?.invoke() }) {
                    Icon(navigationIcon, contentDescription = null, tint = navigationColor.orElse(LocalContentColor.current))
                }
            }
            val titleModifier = if (onTitleClick != null) Modifier.clickable(onClick = onTitleClick) else Modifier
            Column(Modifier.weight(1f).padding(horizontal = 12.dp).then(titleModifier)) {
                if (title != null) {
                    Text(title, color = titleColor, maxLines = if (titleMaxLines > 0) titleMaxLines else 1, overflow = TextOverflow.Ellipsis)
                }
                if (subtitle != null) {
                    Text(subtitle, color = subtitleColor, maxLines = if (subtitleMaxLines > 0) subtitleMaxLines else 1, overflow = TextOverflow.Ellipsis)
                }
            }
            if (actionIcon != null) {
                IconButton(onClick = { onActionIcon?.invoke() }) {
                    Icon(actionIcon, contentDescription = null, tint = actionIconColor.orElse(LocalContentColor.current))
                }
            }
            if (actions != null) ActionsSlot(actions, this)
        }
    }

    /**
     * A slot the callers hand as a composable lambda of no argument (Function2 of composer and
     * flags). A ComposableLambda is called through its own invoke: the cast to a function type checks
     * the arity, which ComposableLambdaImpl does not declare.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun Slot(slot: Any) {
        if (slot is ComposableLambda) slot.invoke(currentComposer, 0) else (slot as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    }

    /** The content slot: a composable lambda of the padding left to it (the box around it takes contentPadding). */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun ContentSlot(slot: Any, padding: PaddingValues) {
        if (slot is ComposableLambda) slot.invoke(padding, currentComposer, 0) else (slot as Function3<PaddingValues, Composer, Int, Any?>).invoke(padding, currentComposer, 0)
    }

    /** The top bar's actions: a composable lambda in the bar's row. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun ActionsSlot(slot: Any, scope: RowScope) {
        if (slot is ComposableLambda) slot.invoke(scope, currentComposer, 0) else (slot as Function3<RowScope, Composer, Int, Any?>).invoke(scope, currentComposer, 0)
    }

    private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

    private fun Color.orElse(other: Color): Color = if (this == Color.Unspecified) other else this
}
