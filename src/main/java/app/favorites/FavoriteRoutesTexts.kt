package app.favorites

import app.locale2.RuEnTranslations

/** Texts of the favourite routes screen's plain body: placeholders in Russian and English. */
enum class FavoriteRoutesTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Favorites("Избранное", "Favourites"),
    HowToAdd("Как добавить маршрут в избранное", "How to add a route to the favourites"),
    Basket("Корзина", "Basket");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
