package registration.legaltype

import app.core.coroutines.UiAction
import app.model3.LegalForm
import app.order.request.RegistrationData

/** A legal entity (organisation) is chosen: stored as ORGANISATION (LegalTypeUpdate kind 0). */
data object SelectEntityClick : UiAction

/** An individual entrepreneur is chosen: stored as IP (LegalTypeUpdate kind 1). */
data object SelectIpClick : UiAction

/** Next: the registration's next step still to fill for the stored legal form. */
data object LegalFormClick : UiAction

/** Retry: loads the legal types of the stored country of work again. */
data object RetryClick : UiAction

/** Support: the support sheet for a user who has support tickets, else the support form. */
data object SupportClick : UiAction

/** Exit: asks whether to leave the registration (log out). */
data object ExitClick : UiAction

/**
 * The chosen legal form written into the stored registration data as its legal type (the form
 * the registration router and the state read): kind 0 the organisation, kind 1 the individual
 * entrepreneur (OrganisationTypeSection marks the same two). With no data stored it stays null.
 */
class LegalTypeUpdate(private val viewModel: SelectionLegalTypeViewModel, private val kind: Int) : (RegistrationData?) -> RegistrationData? {
    override fun invoke(data: RegistrationData?): RegistrationData? =
        data?.copy(legalType = if (kind == 0) LegalForm.ORGANISATION else LegalForm.IP)
}

/** Texts of the legal type step (placeholders: the app's own texts stand in no file). */
enum class SelectionLegalTypeTexts(private val ru: String, private val en: String) : app.locale2.RuEnTranslations {
    Title("Выберите форму организации", "Choose your legal form"),
    Organisation("Юридическое лицо", "Legal entity"),
    Ip("Индивидуальный предприниматель", "Individual entrepreneur"),
    LoadError("Не удалось загрузить формы организации", "Could not load the legal forms"),
    Retry("Повторить", "Retry"),
    Next("Далее", "Next"),
    Back("Назад", "Back"),
    Exit("Выйти", "Exit"),
    Support("Поддержка", "Support"),
    WriteToSupport("Мои обращения", "My requests"),
    Cancel("Отмена", "Cancel");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
