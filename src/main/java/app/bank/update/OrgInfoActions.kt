package app.bank.update

import app.core.coroutines.UiAction
import app.model3.LegalForm

/** Loads the bank directory of the country of work again. */
data object ConfigState : UiAction

/** Next: the details are confirmed, and the registration's next step still to fill opens. */
data object CameraMode : UiAction

/** A VAT option (its value) is chosen for the organisation. */
data class SelectTaxOption(val value: String) : UiAction

/** A legal form of the country's list is chosen for the organisation. */
data class ChangeLegalType(val value: LegalForm) : UiAction

/** Support: the support sheet for a user who has support tickets, else the support form. */
data object LocationResultListener : UiAction

/** A VAT option the organisation can choose (as the VAT list's entries: the rate shown, the value stored). */
data class TaxOption(val rate: String, val value: String)

/** Texts of the organisation info step (placeholders: the app's own texts stand in no file). */
enum class OrgInfoTexts(private val ru: String, private val en: String) : app.locale2.RuEnTranslations {
    OrgInfoTitle("Данные организации", "Organisation details"),
    FillingInfo("Заполните данные", "Fill in your details"),
    OrgName("Название организации", "Organisation name"),
    Inn("ИНН", "Taxpayer number (INN)"),
    Bic("БИК банка", "Bank BIC"),
    BankName("Название банка", "Bank name"),
    BankAccount("Расчётный счёт", "Bank account"),
    Next("Далее", "Next"),
    Back("Назад", "Back"),
    Support("Поддержка", "Support"),
    WriteToSupport("Мои обращения", "My requests"),
    Cancel("Отмена", "Cancel");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
