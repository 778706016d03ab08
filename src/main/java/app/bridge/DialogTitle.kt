package app.bridge

import app.locale2.RuEnTranslations

/**
 * Dialog texts of the PUP-to-SC loading scan (PupToScLoadingScanViewModel, the only file that
 * names them): the warning on a WB GI code scanned there and the title of the wrong-office
 * question. No file of the tree holds their texts: these are plain ones, Russian and English; the
 * other languages show the English one.
 */
enum class DialogTitle(private val ru: String, private val en: String) : RuEnTranslations {
    AttentionThisCodeIsNotForYou("Внимание: этот код не для вас", "Attention: this code is not for you"),
    YouScannedQRGI("Вы отсканировали QR-код WB GI", "You scanned a WB GI QR code"),
    Attention("Внимание", "Attention");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
