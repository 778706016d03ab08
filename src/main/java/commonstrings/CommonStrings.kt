package commonstrings

import app.locale2.RuEnTranslations

/** Texts shared by screens, named as the warehouse photo and seller loading screens name them. Wording is a guess. */
enum class CommonStrings(private val ru: String, private val en: String) : RuEnTranslations {
    Photo("Фото", "Photo"),
    Empty("", ""),
    Next("Далее", "Next"),
    Continue("Продолжить", "Continue"),
    AllScanned("Всё отсканировано", "All scanned");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
