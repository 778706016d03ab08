/*
 * Holds the waybill screen's texts as Russian and English pairs that getRu and getEn hand to
 * RuEnTranslations. The %s entries each take one value filled in by the caller, and the
 * companion's of picks the status label for a waybill status.
 */
package app.waybill

import app.domain2.PrileriaStatus
import app.locale2.RuEnTranslations

/**
 * Texts of the waybill screen (ViewWaybillScreen; the first commit's body, app/dispatch8
 * WaybillScreens, reads app.ui.waybill.WaybillStrings, which no file holds): plain placeholders in
 * Russian and English.
 */
enum class ViewWaybillTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Путевой лист", "Waybill"),
    Number("Номер: %s", "Number: %s"),
    Opened("Открыт: %s", "Opened: %s"),
    ClosingPlan("Закрытие: %s", "Closing: %s"),
    ActChecked("Акт проверен: %s", "Act checked: %s"),
    Driver("Водитель: %s", "Driver: %s"),
    SecondDriver("Второй водитель: %s", "Second driver: %s"),
    StatusCreated("Создан", "Created"),
    StatusOpened("Открыт", "Opened"),
    StatusCompleted("Завершён", "Completed"),
    StatusClosed("Закрыт", "Closed"),
    Refresh("Обновить", "Refresh"),
    Back("Назад", "Back");

    override fun getRu(): String = ru

    override fun getEn(): String = en

    companion object {
        /**
         * The when has no else branch, so it must cover every PrileriaStatus. Adding a status
         * stops compilation here until it gets a label; for example, COMPLETED gives
         * StatusCompleted, which shows "Completed" in English.
         */
        fun of(status: PrileriaStatus): ViewWaybillTexts = when (status) {
            PrileriaStatus.CREATED -> StatusCreated
            PrileriaStatus.OPENED -> StatusOpened
            PrileriaStatus.COMPLETED -> StatusCompleted
            PrileriaStatus.CLOSED -> StatusClosed
        }
    }
}
