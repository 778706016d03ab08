package app.localization.keys

import app.locale2.RuEnTranslations

/** The units of a distance shown on the map (the fuel stations' distance badges). */
enum class DistanceStrings(private val ru: String, private val en: String) : RuEnTranslations {
    KM("км", "km"),
    Meters("м", "m");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
