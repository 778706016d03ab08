/*
 * Builds the screens' top bar on Material 3's TopAppBar, which needs the experimental opt-in. The
 * title slot stacks the title and an optional subtitle, each held to one line. The navigation slot
 * is empty unless onBack is non-null. Actions and colours pass straight through. Both text styles
 * come from MaterialTheme's typography, not LocalWBTypography, so they follow the Material theme
 * in force.
 */
package ru.wb.quatalio.ui.components.topAppBar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import ru.wb.quatalio.ui.components.text.WBText

/**
 * The G3 screens' top bar (WBScreen's): the title with an optional one-line subtitle, a back icon
 * (ComposableSingletonsWBTopAppBarKt's tinted BACK) only when [onBack] is given, and the actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WBTopAppBar(
    title: String,
    onBack: (() -> Unit)? = null,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = `lambda-1`,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) {
    // No scroll behaviour is passed, so the bar keeps its height as content scrolls.
    TopAppBar(
        title = {
            Column {
                // One line with an ellipsis keeps a long title from wrapping and making the bar
                // taller.
                WBText(text = title, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Only null hides the subtitle; an empty string still draws an empty second line.
                if (subtitle != null) {
                    WBText(text = subtitle, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        },
        modifier = modifier,
        navigationIcon = { if (onBack != null) IconButton(onClick = onBack, content = `lambda-3`) },
        actions = actions,
        colors = colors,
    )
}
