package app.label

import app.locale2.RuEnTranslations

/** Texts of the toasts (the trip's completion). */
enum class ToastLabelKey(private val ru: String, private val en: String) : RuEnTranslations {
    PhotoDeleted("Фото удалено", "Photo deleted");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
