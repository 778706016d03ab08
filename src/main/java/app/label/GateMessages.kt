package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the gate-busy dialog of the gate reservation screens (the driver confirms that the
 * reserved gate is taken, and the reservation's timer is paused): plain placeholders in Russian
 * and English.
 */
enum class GateMessages(private val ru: String, private val en: String) : RuEnTranslations {
    GateUnavailableTitle("Ворота заняты", "The gate is busy"),
    GateUnavailableSubtitle("Подтвердите, что ворота заняты: таймер резерва будет приостановлен", "Confirm that the gate is busy: the reservation timer will be paused");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
