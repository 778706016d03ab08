package app.locale

import app.locale2.RuEnTranslations

/**
 * Texts of the tare defect screens (PriviRixViewModel's messages; the tare input's toast,
 * PriviRixInputStore, which names it app.collections.DocumentsPhotos). No file held them: plain
 * placeholders in Russian and English.
 */
enum class TareMessage(private val ru: String, private val en: String) : RuEnTranslations {
    ScanDouble("Эта тара уже отсканирована", "This tare has already been scanned"),
    PhotoNotUploaded("Фото не загружено", "The photo was not uploaded"),
    MaxPhotosReached("Можно добавить не больше 5 фото", "No more than 5 photos can be added"),
    TareScanError("Тара не найдена", "The tare was not found");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
