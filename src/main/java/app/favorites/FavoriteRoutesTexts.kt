package app.favorites

import app.locale2.RuEnTranslations

/** Texts of the plain bodies of the favourite routes and a ready route's details: placeholders in Russian and English. */
enum class FavoriteRoutesTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Favorites("Избранное", "Favourites"),
    HowToAdd("Как добавить маршрут в избранное", "How to add a route to the favourites"),
    Basket("Корзина", "Basket"),
    AddToBasket("В корзину", "Add to the basket"),
    RemoveFromBasket("Убрать из корзины", "Remove from the basket");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
