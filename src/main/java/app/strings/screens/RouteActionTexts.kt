package app.strings.screens

import app.locale2.RuEnTranslations

/** The remove button of a basket's route card (RouteContent kind 7), with the route's name. Guess. */
enum class RouteActionTexts(private val ru: String, private val en: String) : RuEnTranslations {
    RemoveRoute("Удалить маршрут %s", "Remove route %s");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
