/*
 * Three overloads of WBScreen wrap a Material3 Scaffold and differ only in how the top bar is
 * supplied: built from a title, passed in by the caller, or left out. Each overload checks
 * showProgress first and, when it is set, shows ProgressTemplate instead of the Scaffold.
 * Otherwise the content lambda runs inside a Box padded by the Scaffold's inner padding. Colours
 * come from LocalWBColors.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ru.wb.quatalio.ui.components.topAppBar.WBTopAppBar
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import androidx.activity.compose.BackHandler

/**
 * Builds a WBTopAppBar from title, subtitle, back callback and actions. The same containerColor is
 * passed to the bar and the Scaffold, so both share one background.
 */
@Composable
fun WBScreen(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showProgress: Boolean = false,
    containerColor: Color = getDefaultBackgroundColor(),
    topBarActions: @Composable RowScope.() -> Unit = {},
    onTopBarBack: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // Returning early means the Scaffold and content are not composed at all while loading, so
    // anything remembered inside content starts anew when the flag turns false.
    if (showProgress) {
        ProgressTemplate()
        return
    }

    Scaffold(
        modifier,
        topBar = {
            WBTopAppBar(
                title = title,
                modifier = Modifier,
                subtitle = subtitle,
                onBack = onTopBarBack,
                actions = topBarActions,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerColor,
                    navigationIconContentColor = LocalWBColors.current.icon.contraste,
                    titleContentColor = LocalWBColors.current.text.primary,
                    actionIconContentColor = LocalWBColors.current.icon.primary,
                ),
            )
        },
        containerColor = containerColor,
        content = { paddingValues ->
            Box(
                Modifier.padding(paddingValues),
            ) {
                // The padding keeps content clear of the top bar area, and passing the Box scope
                // lets content use align.
                content.invoke(this)
            }
        },
    )
}

/**
 * The caller's top bar is used as given, with none of the colours the first overload applies.
 */
@Composable
fun WBScreen(
    modifier: Modifier = Modifier,
    topAppBar : @Composable () -> Unit,
    showProgress: Boolean = false,
    containerColor: Color = getDefaultBackgroundColor(),
    content: @Composable BoxScope.() -> Unit,
) {
    if (showProgress) {
        ProgressTemplate()
        return
    }

    Scaffold(
        modifier,
        topBar = topAppBar,
        containerColor = containerColor,
        content = { paddingValues ->
            Box(
                Modifier.padding(paddingValues),
            ) {
                content.invoke(this)
            }
        },
    )
}

@Composable
fun WBScreen(
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    containerColor: Color = getDefaultBackgroundColor(),
    content: @Composable BoxScope.() -> Unit,
) {
    if (showProgress) {
        ProgressTemplate()
        return
    }

    Scaffold(
        modifier,
        containerColor = containerColor,
        content = { paddingValues ->
            Box(
                Modifier.padding(paddingValues),
            ) {
                content.invoke(this)
            }
        },
    )
}

/**
 * The indicator sits centred on the default background, and neither the caller's containerColor
 * nor its modifier is applied.
 */
@Composable
private fun ProgressTemplate() {
    // Swallow back presses while the progress screen is shown
    BackHandler(onBack = {})
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getDefaultBackgroundColor()),
        contentAlignment = Alignment.Center,
    ) {
        WBCircularProgressIndicator(type = ProgressType.PRIMARY_SMALL)
    }
}

/**
 * This is composable because it reads a CompositionLocal, which also lets it serve as a default
 * parameter value above.
 */
@Composable
fun getDefaultBackgroundColor() = LocalWBColors.current.bg.airToVacuum
