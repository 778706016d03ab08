package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the snackbars and sheets of the ready routes' favourites and basket (the favourites
 * screen, the route's details): plain placeholders in Russian and English.
 */
enum class AnalyticsEventName(private val ru: String, private val en: String) : RuEnTranslations {
    RouteAddedToFavorites("Маршрут добавлен в избранное", "The route is added to the favourites"),
    RouteRemovedFromFavorites("Маршрут удалён из избранного", "The route is removed from the favourites"),
    BasketAddConflictTitle("Заменить маршрут в корзине?", "Replace the route in the basket?"),
    BasketAddConflictSubtitle("В корзине уже есть маршрут другого типа", "The basket already holds a route of another type"),
    ChangeWarehouseBSTitle("Сменить склад?", "Change the warehouse?"),
    ChangeWarehouseBSSubtitle("В корзине маршрут с другого склада", "The basket holds a route from another warehouse");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
