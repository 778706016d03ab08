package app.label

import app.locale2.RuEnTranslations

/**
 * The task type selection screen's title and the names of its task type tiles, one per
 * DeliveryKind (placeholders in Russian and English).
 */
enum class TaskTypeSelectionText(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Выберите тип задания", "Choose the task type"),
    WarehouseToPvz("Со склада", "From the warehouse"),
    Mainline("Склад - склад", "Warehouse to warehouse"),
    PvzToWarehouse("На склад", "To the warehouse"),
    SellerToWarehouse("От продавца", "From the seller"),
    CourierDelivery("Курьерская доставка", "Courier delivery");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
