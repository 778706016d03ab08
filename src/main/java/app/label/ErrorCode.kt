package app.label

import app.locale2.RuEnTranslations

/** Texts of the messages the app shows when an action cannot go on. */
enum class ErrorCode(private val ru: String, private val en: String) : RuEnTranslations {
    RateRequired("Оцените решённое обращение, чтобы создать новое", "Rate your resolved request to create a new one"),
    InsertFileError("Не удалось прикрепить файл", "The file could not be attached");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
