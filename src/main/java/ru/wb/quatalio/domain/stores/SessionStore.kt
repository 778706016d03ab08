/*
 * Exposes two app-wide state flows that hold the current navigation route and the current screen
 * type, both null until something sets them.
 */
package ru.wb.quatalio.domain.stores

import kotlinx.coroutines.flow.MutableStateFlow

import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes

object SessionStore {

    val currentNavRoute: MutableStateFlow<NavRouts?> = MutableStateFlow(null)
    val currentScreenType:MutableStateFlow<ScreenTypes?> = MutableStateFlow(null)

}
