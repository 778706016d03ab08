package strings

import app.locale2.Lesson
import app.locale2.RuEnTranslations

/**
 * Texts the courier's issues screen (selection.issues.SelectionIssuesScreenModel) shows, named as
 * it names them; `format` fills the placeholder (TextTranslations.withArgs).
 */
enum class StringResource(private val ru: String, private val en: String) : RuEnTranslations {
    YouCanceledYourTripToTheClient("Вы отменили поездку к клиенту %s", "You canceled your trip to the client %s");

    override fun getRu(): String = ru

    override fun getEn(): String = en

    fun format(vararg values: Any?): Lesson = withArgs(*values)
}
