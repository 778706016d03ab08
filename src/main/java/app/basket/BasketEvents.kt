package app.basket

import app.core.coroutines.UiAction
import app.locale2.RuEnTranslations

/** Empty the basket (the older generation's OnClickClearBasket); asked first. */
object BasketClear : UiAction

/** Back to the screen beneath. */
object BasketBack : UiAction

/** Take the task in the basket: the car is chosen first. */
object BasketTake : UiAction

/** Texts of the basket's plain body and its questions: placeholders in Russian and English. */
enum class BasketTexts(private val ru: String, private val en: String) : RuEnTranslations {
    PointOfDeparture("Пункт отправления", "Point of departure"),
    PointOfArrival("Пункт прибытия", "Point of arrival"),
    PointsOfArrival("Пункты прибытия", "Points of arrival"),
    Boxes("Коробок", "Boxes"),
    Reward("Вознаграждение", "Reward"),
    DeleteOfficeTitle("Удалить пункт из корзины?", "Remove the office from the basket?"),
    BasketCleaningTitle("Очистить корзину?", "Clear the basket?"),
    Remove("Удалить", "Remove"),
    Clear("Очистить корзину", "Clear the basket"),
    Back("Назад", "Back"),
    GetToWork("Взять в работу", "Get to work");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
