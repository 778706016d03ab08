package app.codeissue

import app.locale2.RuEnTranslations

/**
 * Texts of the code confirmation's issue-code sheet (DriverScreens.SellerCodeConfirmationScreen; the
 * sheet of the kept-out app/dispatch3 LoadingScreensKt.drawCodeConfirmation, ReasonSheets.reasonSheet,
 * stands in no file). Guess: plain wording, ru/en only.
 */
enum class CodeIssueTexts(private val ru: String, private val en: String) : RuEnTranslations {
    CodeIssue("Проблема с кодом", "Problem with the code"),
    IssueCode("Код проблемы", "Issue code");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
