/*
 * Draws a bottom bar with one icon item per given tab, highlights the tab equal to currentTab and
 * reports taps through the selected callback. The caller owns the selection, so a tap only invokes
 * the callback and the highlight changes when a new currentTab comes back. Showing and hiding is
 * animated from local state that an effect keeps in step with visible.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.entities.components.wbBottomNavigation.WBNavigationTab
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.designSystem.LocalDesignSystem

/**
 * Because tabs comes after modifier, currentTab, visible and selected must be passed by name.
 */
@Composable
fun WBBottomNavigationHost(
    modifier: Modifier = Modifier,
    vararg tabs: WBNavigationTab,
    currentTab: WBNavigationTab?,
    visible: Boolean,
    selected: (WBNavigationTab) -> Unit,
) {
    // Starts hidden and follows `visible` from an effect, so the bar animates in
    var isAnimate by remember { mutableStateOf(false) }
    // When visible is already true at first composition, the state flips only after that frame, so
    // the enter animation still plays.
    LaunchedEffect(visible) { isAnimate = visible }
    // The caller's modifier wraps the animated container, not the bar itself.
    AnimatedVisibility(visible = isAnimate, modifier = modifier) {
        // Zero window insets mean the bar adds no system-bar padding, so callers must handle
        // insets.
        NavigationBar(
            modifier = Modifier.height(WBDimensions.heightComponents),
            containerColor = LocalDesignSystem.current.colors.bgAirToSmoke,
            tonalElevation = 1.dp,
            windowInsets = WindowInsets(0.dp)
        ) {
            // If currentTab is null or not among tabs, no item is highlighted.
            tabs.forEach { tab ->
                val isSelectedMenu = (currentTab == tab)
                // No label is given and the indicator is transparent, so selection shows only as
                // primary versus secondary icon color.
                NavigationBarItem(
                    alwaysShowLabel = true,
                    selected = isSelectedMenu,
                    onClick = { selected(tab) },
                    icon = {
                        WBImageCompose(
                            image = tab.icon,
                        )
                    },
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = LocalDesignSystem.current.colors.iconPrimary,
                        selectedTextColor = Color.Transparent,
                        indicatorColor = Color.Transparent,
                        unselectedIconColor = LocalDesignSystem.current.colors.iconSecondary,
                        unselectedTextColor = Color.Transparent,
                        disabledIconColor = Color.Transparent,
                        disabledTextColor = Color.Transparent,
                    ),
                    modifier = Modifier.background(LocalDesignSystem.current.colors.bgAirToSmoke)
                )
            }
        }
    }
}
