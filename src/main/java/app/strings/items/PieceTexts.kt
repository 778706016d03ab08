package app.strings.items

import app.locale2.RuEnTranslations

/**
 * Texts of a ready route's office rows (app/ui/screens/RouteContent kind 9): the unit after the
 * office's box count, and what the office still holds; in Russian and English.
 */
enum class PieceTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Pieces("кор.", "boxes"),
    Remainder("Остаток: %s тар, %s ШК", "Remainder: %s tares, %s barcodes");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
