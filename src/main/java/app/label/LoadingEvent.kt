package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the loading screens' timer and titles: plain placeholders in Russian and English.
 * ReserveTime is the subtitle under the gate reservation's countdown.
 */
enum class LoadingEvent(private val ru: String, private val en: String) : RuEnTranslations {
    ReserveTime("Время резерва ворот", "Gate reservation time"),
    // The courier's warehouse QR titles (WarehouseDynamicQRViewModel; guessed texts).
    LoadTitle("Погрузка на складе", "Loading at the warehouse"),
    UnloadReturnTitle("Выгрузка возвратов на складе", "Unloading returns at the warehouse"),
    // The warehouse QR card's texts (DeliveryScreens.WarehouseCard; guessed texts).
    ShowQrWarehouseEmployee("Покажите QR-код сотруднику склада", "Show the QR code to the warehouse employee"),
    WildberriesWarehouse("Склад Wildberries", "Wildberries warehouse");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
