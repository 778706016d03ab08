package app.strings.subtitles

import app.locale2.RuEnTranslations

/** Subtitles of the SC-to-PUP loading (ru/en only; the text as the PUP-to-SC loading's scan-complete sheet says it). */
enum class SubtitleText(private val ru: String, private val en: String) : RuEnTranslations {
    ScanCompleteSubtitleLong("Проверьте, что все коробки загружены в машину", "Check that all the boxes are loaded into the vehicle");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
