/*
 * Converts a deep link into a map of back stack names to routes, then walks that map into a chain
 * of Guide objects, each pointing to the guide it descended from.
 */
package ru.wb.quatalio.domain.navigation

fun deepLinkToBackStack(deepLink: String): HashMap<String, List<NavRouts>> {
    return when {
        // This check comes before the log check, so a link containing both words opens Splash.
        deepLink.contains("start") -> hashMapOf("MAIN" to listOf(NavRouts.Splash))
        deepLink.contains("log") -> {
            // Without "error=", the tail is empty; an empty
            // tail becomes null.
            val error = deepLink.substringAfter("error=", "").let {
                it.ifEmpty { null }
            }
            hashMapOf("MAIN" to listOf(NavRouts.LogScreen(error)))
        }

        else -> hashMapOf("MAIN" to listOf(NavRouts.Splash))
    }
}

fun HashMap<String, List<NavRouts>>.toGuide(): Guide {
    // valueOf throws for any key that is not a NavigationBackStacks name.
    val backStacks = map { NavigationBackStacks.valueOf(it.key) }
    val mainRoute = get("MAIN")?.lastOrNull() ?: NavigationBackStacks.MAIN.startRoute
    var guide = Guide(NavigationBackStacks.MAIN, mainRoute, null)

    while (true) {
        // спускаемся в стек, чей стартовый роут совпадает с текущим роутом гайда
        val stack = backStacks.filter { it != guide.onBackStack }.firstOrNull {
            it.startRoute == guide.route && it.parent != guide.parent?.onBackStack
        } ?: return guide
        // The loop stops if the matched stack has no entry or an empty list. Example:
        // MAIN→[Splash], X→[R] with X.startRoute = Splash gives Guide(X, R, parent MAIN guide).
        val route = get(stack.name)?.lastOrNull() ?: return guide
        guide = Guide(stack, route, guide)
    }
}
