package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the repeat online confirmation (OnlineConfirmRepeatScreen) and of going on and off line
 * on the SC-to-SC departure map (app/departure DepartureViewModel): plain placeholders in Russian
 * and English.
 */
enum class OnlineTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Снова выйти на линию?", "Go online again?"),
    Office("Офис: %s", "Office: %s"),
    AllCorrect("Всё верно", "All correct"),
    Online("На линии", "Online"),
    WarehouseNotSelected("Склад не выбран", "No warehouse selected"),
    FailedToGoOffline("Не удалось уйти с линии", "Could not go offline");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
