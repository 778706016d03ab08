package app.label

import app.locale2.RuEnTranslations

/** Texts of the cargo price details; only those the built code names stand here (placeholders in Russian and English). */
enum class SecondLabelSerializer(private val ru: String, private val en: String) : RuEnTranslations {
    Tares("Тары", "Tares"),
    Shk("ШК", "Barcodes"),
    Pieces("%s шт.", "%s pcs"),
    Liters("%s л", "%s l");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
