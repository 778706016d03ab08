package app.operations

import app.locale2.RuEnTranslations

/**
 * Texts of the commercial request screen (CommercialRequestScreen; no file holds its strings): plain
 * placeholders in Russian and English. The title, the ids and the load's failure are app.label.ActionType2's.
 */
enum class CommercialRequestTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Supplier("Поставщик: %s", "Supplier: %s"),
    CargoOwner("Грузовладелец: %s", "Cargo owner: %s"),
    PriceClient("Стоимость для клиента: %s", "Client price: %s"),
    Distance("Расстояние: %s км", "Distance: %s km"),
    Vehicle("Транспорт: %s", "Vehicle: %s"),
    DriverPhone("Телефон водителя: %s", "Driver's phone: %s"),
    Comment("Комментарий: %s", "Comment: %s"),
    Documents("Документы: %s", "Documents: %s"),
    Back("Назад", "Back");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
