package app.locale

import app.locale2.RuEnTranslations

/**
 * Texts of the tare defect screens (the tare input's toast, PriviRixInputStore, which names it
 * app.collections.DocumentsPhotos). No file held them: plain placeholders in Russian and English.
 */
enum class TareMessage(private val ru: String, private val en: String) : RuEnTranslations {
    ScanDouble("Эта тара уже отсканирована", "This tare has already been scanned");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
