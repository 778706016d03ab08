package app.localization.keys

import app.locale2.RuEnTranslations

/**
 * The navigator map's messages (app/ui7/NavigationUtilsKt): a route that cannot be built or
 * recalculated, and guidance that cannot start. Plain placeholders in Russian and English.
 */
enum class NavigationStrings(private val ru: String, private val en: String) : RuEnTranslations {
    RouteBuildSamePoints("Точки маршрута совпадают", "The route's points are the same"),
    RouteBuildFailedBetweenSelectedPoints("Не удалось построить маршрут между выбранными точками", "No route could be built between the selected points"),
    RouteBuildFailedGeneric("Не удалось построить маршрут", "The route could not be built"),
    RouteBuildServiceUnavailable("Сервис построения маршрутов недоступен", "The routing service is unavailable"),
    NavigationStartFailed("Не удалось запустить навигацию", "Navigation could not be started"),
    RouteRecalculationFailed("Не удалось перестроить маршрут", "The route could not be recalculated");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
