package app.label

import app.locale2.RuEnTranslations

/**
 * The dialog shown when a task of another type is already bound to a warehouse and the driver
 * picks a new type (placeholders in Russian and English).
 */
enum class TaskTypeChangeDialogText(private val ru: String, private val en: String) : RuEnTranslations {
    TaskTypeChangeTitle("Сменить тип задания?", "Change the task type?"),
    TaskTypeChangeSubtitle("Текущее задание другого типа будет заменено", "The current task of another type will be replaced");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
