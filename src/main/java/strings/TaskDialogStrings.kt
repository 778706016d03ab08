package strings

import app.locale2.RuEnTranslations

/**
 * Texts of the sheet that asks how to give up a reserved task (app/tasks/dialogs/TaskDialogLambda
 * kind 0: title, subtitle, hint): plain placeholders in Russian and English.
 */
enum class TaskDialogStrings(private val ru: String, private val en: String) : RuEnTranslations {
    CancelTaskConfirmTitle("Отказаться от задания?", "Reject the task?"),
    CancelTaskConfirmSubtitle("Ворота зарезервированы для вашего задания", "A gate is reserved for your task"),
    CancelTaskConfirmHint("Если ворота заняты, прочитайте правила резерва или напишите в поддержку", "If the gate is busy, read the gate reserve rules or write to support");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
