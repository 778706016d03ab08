package ru.wb.quatalio.domain.navigation

/**
 * Руководство по навигации.
 *
 * @param onBackStack бекстек.
 * @param route маршрут.
 * @param parent руководство-родитель по навигации.
 */
data class Guide(
    val onBackStack: NavigationBackStacks,
    val route: NavRouts,
    val parent: Guide?,
)
