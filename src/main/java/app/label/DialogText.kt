package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the dialogs; only those the built code names stand here: the rest-period warning before
 * a shift is opened on the SC-to-SC departure map (placeholders in Russian and English).
 */
enum class DialogText(private val ru: String, private val en: String) : RuEnTranslations {
    RestBetweenShiftsBelowNorm("Отдых между сменами меньше нормы", "The rest between shifts is below the norm"),
    IfStillWantToStartShiftSendRequestToLogistician("Если всё же хотите начать смену, отправьте запрос логисту", "If you still want to start the shift, send a request to the logistician"),
    SendRequest("Отправить запрос", "Send request");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
