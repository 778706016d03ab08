package app.vehicle

import app.locale2.RuEnTranslations

/**
 * Texts of the waybill creation (its first commit's body, app/dispatch8 WaybillScreens, reads
 * app.ui.waybill.WaybillStrings, which no file holds), of the selections' button that opens it and
 * of the second driver's search it opens (WaybillScreens.DriverSearchBar, which names these texts
 * DriverStrings, in no file): plain placeholders in Russian and English.
 */
enum class CreateWaybillTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Open("Создать путевой лист", "Create a waybill"),
    Title("Создание путевого листа", "Creating a waybill"),
    SecondDriver("Второй водитель: %s", "Second driver: %s"),
    AddSecondDriver("Добавить второго водителя", "Add a second driver"),
    RemoveSecondDriver("Убрать", "Remove"),
    Create("Создать", "Create"),
    Confirm("Создать путевой лист на выбранную машину?", "Create the waybill for the chosen vehicle?"),
    Yes("Да, создать", "Yes, create"),
    Back("Назад", "Back"),
    Assistant("Помощник", "Assistant"),
    BecomeYourPartner("Станет вашим напарником в рейсе", "Will become your partner on the trip"),
    SearchByFullName("Поиск по ФИО", "Search by full name");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
