package onboarding

import app.locale2.RuEnTranslations

/** Texts of the registration's welcome screen (placeholders: the app's own texts stand in no file). */
enum class OnboardingTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Добро пожаловать", "Welcome"),
    Description("Зарегистрируйтесь, чтобы брать задания", "Register to take tasks"),
    Start("Начать", "Start"),
    Support("Поддержка", "Support"),
    WriteToSupport("Мои обращения", "My requests"),
    Cancel("Отмена", "Cancel");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
