package app.strings.screens

import app.locale2.RuEnTranslations

/** The title of a basket's route card (RouteContent kind 7), with the route's name. Guess. */
enum class RouteTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Route("Маршрут %s", "Route %s");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
