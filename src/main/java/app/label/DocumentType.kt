package app.label

import app.locale2.RuEnTranslations

/**
 * The titles of the documents a task card shows (app/dispatch8 WaybillScreens.WaybillTaskCard,
 * through FactoryDispatcher's preview 19). No file held it; only the entry named. Guess: the texts.
 */
enum class DocumentType(private val ru: String, private val en: String) : RuEnTranslations {
    CustomsDocumentFull("Таможенный документ", "Customs document");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
