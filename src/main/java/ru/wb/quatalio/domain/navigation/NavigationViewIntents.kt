/*
 * Defines the closed set of navigation requests a view can emit. Each variant carries an optional
 * onBackStack naming the back stack it targets, and every variant passes ViewIntentStrategies.Drop
 * to ViewIntent through the shared base constructor.
 */
package ru.wb.quatalio.domain.navigation

import kotlin.reflect.KClass
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.base.ViewIntentStrategies

/**
 * onBackStack is open so that each subclass can override it in its own constructor; it defaults to
 * null.
 */
sealed class NavigationViewIntents(
    open val onBackStack: NavigationBackStacks? = null
) : ViewIntent(ViewIntentStrategies.Drop) {
    data class Navigate(
        val to: NavRouts,
        val type: NavigationTypes = NavigationTypes.NEW,
        val popBackStack: String? = null,
        val inclusive: Boolean = false,
        override val onBackStack: NavigationBackStacks? = null
    ) : NavigationViewIntents()

    /**
     * Unlike Navigate, the target is a list of routes, and popBackStack is given as a class rather
     * than a string.
     */
    data class SearchNavigate(
        val to: List<NavRouts>,
        val type: NavigationTypes = NavigationTypes.NEW,
        val popBackStack: KClass<*>? = null,
        val inclusive: Boolean = false,
        override val onBackStack: NavigationBackStacks? = null
    ) : NavigationViewIntents()

    data class Back(
        override val onBackStack: NavigationBackStacks? = null
    ) : NavigationViewIntents()

    data class StartDeepLink(
        val deepLink: String,
        override val onBackStack: NavigationBackStacks? = null
    ) : NavigationViewIntents()

    /**
     * Keys are back stack names; toGuide later turns each key into a NavigationBackStacks constant
     * with valueOf.
     */
    data class SetBackStacks(
        val backStacks: HashMap<String, List<NavRouts>>,
        override val onBackStack: NavigationBackStacks? = null
    ) : NavigationViewIntents()

    data class SetBackStackType(
        val backStackType: NavigationBackStackType,
        override val onBackStack: NavigationBackStacks? = null
    ) : NavigationViewIntents()

    /**
     * No onBackStack is overridden here, so it stays null; each nested intent carries its own.
     */
    data class MultiNavigate(
        val intents: List<NavigationViewIntents>
    ) : NavigationViewIntents()
}
