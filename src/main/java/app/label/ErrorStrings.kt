package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of error messages; only those the built code names stand here: ErrorScanSubtitle ("try
 * again"), the button of the EPD QR documents' wait message (EpdQrLastMileUseCase, EpdDocumentSyncer;
 * the older generation's scanner shows the same text, WBStringScanBoxes.ErrorScanSubtitle).
 */
enum class ErrorStrings(private val ru: String, private val en: String) : RuEnTranslations {
    ErrorScanSubtitle("Попробуйте еще раз", "Try again");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
