/*
 * Extension functions that let any BaseViewModel drive navigation without holding a reference to
 * the navigator. Each public call wraps its arguments in a NavigationViewIntents value and hands
 * it to the reducer of the NavigationViewModel that ViewModelStore holds under the key
 * "Singleton/Navigation". The view model is looked up again on every call, and if none is
 * registered the request is silently dropped. Helpers such as navigateToSplash and
 * navigateToSupport build on navigate and the private setBackStack rather than reaching the store
 * themselves.
 */
package ru.wb.quatalio.domain.useCases

import kotlin.reflect.KClass
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.navigation.NavigationBackStacks
import ru.wb.quatalio.domain.navigation.NavigationTypes
import ru.wb.quatalio.domain.navigation.NavigationViewIntents
import ru.wb.quatalio.domain.navigation.NavigationViewModel
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.stores.ViewModelStore

suspend fun BaseViewModel<*>.navigate(
    to: NavRouts,
    popBackStack: String? = null,
    type: NavigationTypes = NavigationTypes.NEW,
    inclusive: Boolean = false,
    onBackStack: NavigationBackStacks? = null
) {
    // The safe call turns this into a no-op when the navigation view model is absent. With the
    // defaults it sends a NEW navigation with no popBackStack and no explicit back stack.
    ViewModelStore.getOrNull<NavigationViewModel>("Singleton/Navigation")?.reducer(
        NavigationViewIntents.Navigate(
            to = to,
            type = type,
            popBackStack = popBackStack,
            inclusive = inclusive,
            onBackStack = onBackStack
        )
    )
}

/**
 * The varargs are copied into a list, keeping the caller's order, so the reducer gets every intent
 * as one MultiNavigate batch.
 */
suspend fun BaseViewModel<*>.multiNavigate(vararg intents: NavigationViewIntents) {
    ViewModelStore.getOrNull<NavigationViewModel>("Singleton/Navigation")?.reducer(
        NavigationViewIntents.MultiNavigate(
            intents = intents.toList()
        )
    )
}

/**
 * Unlike navigate, this takes a list of target routes, and popBackStack is given as a KClass
 * rather than a String.
 */
suspend fun BaseViewModel<*>.searchNavigate(
    to: List<NavRouts>,
    popBackStack: KClass<*>? = null,
    type: NavigationTypes = NavigationTypes.NEW,
    inclusive: Boolean = false,
    onBackStack: NavigationBackStacks? = null,
) {
    ViewModelStore.getOrNull<NavigationViewModel>("Singleton/Navigation")?.reducer(
        NavigationViewIntents.SearchNavigate(
            to = to,
            type = type,
            popBackStack = popBackStack,
            inclusive = inclusive,
            onBackStack = onBackStack
        )
    )
}

suspend fun BaseViewModel<*>.navigateBack(
    onBackStack: NavigationBackStacks? = null
) {
    ViewModelStore.getOrNull<NavigationViewModel>("Singleton/Navigation")?.reducer(
        NavigationViewIntents.Back(
            onBackStack = onBackStack
        )
    )
}

suspend fun BaseViewModel<*>.navigateToSplash() {
    // Sends a map with the single key "MAIN" bound to a list that holds only NavRouts.Splash.
    setBackStack(
        hashMapOf(
            "MAIN" to listOf(NavRouts.Splash)
        )
    )
}

/**
 * Private, so raw string-keyed back-stack maps can only be built by helpers in this file.
 */
private suspend fun BaseViewModel<*>.setBackStack(
    backStack: HashMap<String, List<NavRouts>>,
    onBackStack: NavigationBackStacks? = null
) {
    ViewModelStore.getOrNull<NavigationViewModel>("Singleton/Navigation")?.reducer(
        NavigationViewIntents.SetBackStacks(
            backStacks = backStack,
            onBackStack = onBackStack
        )
    )
}

/**
 * Logout calls this with NavigationBackStackType.Auth once credentials are cleared.
 */
suspend fun BaseViewModel<*>.setBackStackType(
    backStackType: NavigationBackStackType,
    onBackStack: NavigationBackStacks? = null
) {
    ViewModelStore.getOrNull<NavigationViewModel>("Singleton/Navigation")?.reducer(
        NavigationViewIntents.SetBackStackType(
            backStackType = backStackType,
            onBackStack = onBackStack
        )
    )
}

suspend fun BaseViewModel<*>.navigateToSupport() {
    // Pins the support screen to the MAIN back stack instead of leaving onBackStack null.
    navigate(to = NavRouts.SupportScreen, onBackStack = NavigationBackStacks.MAIN)
}

suspend fun BaseViewModel<*>.startDeepLink(
    deeplink: String,
    onBackStack: NavigationBackStacks? = null
) {
    ViewModelStore.getOrNull<NavigationViewModel>("Singleton/Navigation")?.reducer(
        NavigationViewIntents.StartDeepLink(
            deepLink = deeplink,
            onBackStack = onBackStack
        )
    )
}
