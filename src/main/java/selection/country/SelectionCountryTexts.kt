package selection.country

import app.locale2.RuEnTranslations

/** Texts of the registration's country selection (placeholders: the app's own texts stand in no file). */
enum class SelectionCountryTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Выберите страну работы", "Choose the country you work in"),
    PersonalData("Обработка персональных данных в выбранной стране", "Personal data processing in the chosen country"),
    LoadError("Не удалось загрузить страны", "Could not load the countries"),
    Retry("Повторить", "Retry"),
    Next("Далее", "Next"),
    Back("Назад", "Back"),
    Support("Поддержка", "Support"),
    WriteToSupport("Мои обращения", "My requests"),
    Cancel("Отмена", "Cancel");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
