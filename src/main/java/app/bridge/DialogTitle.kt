package app.bridge

import app.locale2.RuEnTranslations

/**
 * Dialog texts of the PUP-to-SC loading scan (PupToScLoadingScanViewModel): the warning on a WB GI
 * code scanned there and the title of the wrong-office question; and the fuel station map's
 * question before a station is taken off the route (NavigatorAzsViewModel). No file of the tree holds their texts: these are plain ones, Russian and English; the
 * other languages show the English one.
 */
enum class DialogTitle(private val ru: String, private val en: String) : RuEnTranslations {
    AttentionThisCodeIsNotForYou("Внимание: этот код не для вас", "Attention: this code is not for you"),
    YouScannedQRGI("Вы отсканировали QR-код WB GI", "You scanned a WB GI QR code"),
    Attention("Внимание", "Attention"),
    RemoveFromRouteQuestion("Удалить АЗС из маршрута?", "Remove the gas station from the route?");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
