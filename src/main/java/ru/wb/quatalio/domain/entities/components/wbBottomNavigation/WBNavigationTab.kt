/*
 * Describes a navigation tab by its icon, its label text and the NavRouts screen it refers to.
 */
package ru.wb.quatalio.domain.entities.components.wbBottomNavigation

import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBImages

interface WBNavigationTab {
    val icon: WBImages
    val label: String
    val screen: NavRouts
}
