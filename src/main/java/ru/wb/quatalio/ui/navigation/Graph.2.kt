package ru.wb.quatalio.ui.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.navigation.BottomNavigationScreens
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.navigation.NavigationBackStacks
import ru.wb.quatalio.domain.navigation.NavigationTypes
import ru.wb.quatalio.domain.navigation.NavigationViewIntents
import ru.wb.quatalio.domain.navigation.NavigationViewState
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.components.WBBottomNavigationHost

@Composable
fun MainGraph(
    navViewState: NavigationViewState,
    navViewModel: ViewModelContract<NavigationViewState>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f lets the screen take all height left after the bottom bar, keeping the bar
        // pinned at the bottom.
        ShowScreen(
            modifier = Modifier.weight(1f),
            screenType = navViewState.screenType,
            route = navViewState.guide.route,
        )

        // The bottom bar exists only once a navigation type is known; while it is null only the
        // screen is drawn.
        navViewState.navigationType?.let { navType ->
            val screens = arrayOf(
                BottomNavigationScreens(
                    screen = navType.getStartRoute(),
                    title = "Задания",
                    icon = WBImages.NAVIGATION_BRIEFCASE,
                ),
                BottomNavigationScreens(
                    screen = navType.getStartBalanceRoute(),
                    title = "Баланс",
                    icon = WBImages.NAVIGATION_WALLET,
                ),
                BottomNavigationScreens(
                    screen = NavRouts.SupportScreen,
                    title = "Чат",
                    icon = WBImages.NAVIGATION_CHAT,
                ),
                BottomNavigationScreens(
                    screen = NavRouts.ProfileScreen,
                    title = "Профиль",
                    icon = WBImages.NAVIGATION_PROFILE,
                ),
            )
            val selectTab = run {
                return@run screens
                    .firstOrNull {
                        // A tab is matched by the parent route when one exists, so a nested screen
                        // keeps its owning tab highlighted; a route with no matching tab leaves
                        // the selection null.
                        it.screen == (navViewState.guide.parent?.route ?: navViewState.guide.route)
                    }
            }

            WBBottomNavigationHost(
                screens = *screens,
                selected = selectTab,
                isVisible = navViewState.guide.route.isShowBottomBar() && navType.isShowBottomBar(),
                onClickNavigation = {
                    navViewModel.pushIntent(
                        intent = NavigationViewIntents.Navigate(
                            route = it.screen,
                            typeRouting = NavigationTypes.DETECT,
                            stacks = NavigationBackStacks.MAIN,
                        )
                    )
                }
            )
        }
    }
}
