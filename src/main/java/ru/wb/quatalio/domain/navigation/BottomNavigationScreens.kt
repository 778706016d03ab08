/*
 * Pairs a route with the label and icon that a WBNavigationTab shows in the bottom navigation.
 */
package ru.wb.quatalio.domain.navigation

import ru.wb.quatalio.domain.entities.components.wbBottomNavigation.WBNavigationTab
import ru.wb.quatalio.domain.res.WBImages

class BottomNavigationScreens(
    override val screen: NavRouts,
    override val label: String,
    override val icon: WBImages,
) : WBNavigationTab
