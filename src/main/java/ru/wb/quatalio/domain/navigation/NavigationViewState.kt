/*
 * Screen-level navigation state: current guide, screen class, whether back is possible, optional
 * back-stack type.
 */
package ru.wb.quatalio.domain.navigation

import ru.wb.quatalio.domain.screens.base.ViewState

data class NavigationViewState(
    val guide: Guide,
    val screenType: ScreenTypes,
    val isPossibleBack: Boolean,
    val navigationType: NavigationBackStackType? = null
) : ViewState
