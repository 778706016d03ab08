package warnings

import app.locale2.RuEnTranslations

/**
 * The warnings of the SC-to-PUP unloading scan when offices of the route still wait (a closing
 * pick-up point or a mini warehouse): plain placeholders in Russian and English.
 */
enum class WarningText(private val ru: String, private val en: String) : RuEnTranslations {
    ClosingPupWarningTitle("Заберите короба из закрывающегося ПВЗ", "Take the boxes from the closing pick-up point"),
    ClosingPupWarningSubtitle("В маршруте есть закрывающийся ПВЗ с коробами", "The route has a closing pick-up point with boxes"),
    MiniWarehouseWarningTitle("Заберите короба из мини-склада", "Take the boxes from the mini warehouse"),
    MiniWarehouseWarningSubtitle("В маршруте есть мини-склад с коробами", "The route has a mini warehouse with boxes");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
