/*
 * A WBTab that adds a starting NavRouts destination and a KClass reference.
 */
package ru.wb.quatalio.domain.entities.components.wbTabsNavigation

import kotlin.reflect.KClass

import ru.wb.quatalio.domain.entities.components.wbTabs.WBTab
import ru.wb.quatalio.domain.navigation.NavRouts

interface WBTabScreen : WBTab {

    val startScreen: NavRouts

    /**
     * Star projection, so any class type can be assigned here.
     */
    val detectRouteClass: KClass<*>

    override val title: String
}
