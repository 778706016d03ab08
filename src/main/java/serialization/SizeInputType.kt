package serialization

import app.locale2.RuEnTranslations

/**
 * Titles of the package sizes screen by how the sizes are entered; a new screen asks for the
 * dimensions. Only the Russian and English texts are known (guess from the name).
 */
enum class SizeInputType(private val ru: String, private val en: String) : RuEnTranslations {
    DimensionsInput("Ввод габаритов", "Enter dimensions");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
