package app.registration.role

import app.core.coroutines.UiAction
import app.courier.toCourierType
import app.model3.LegalForm
import app.order.request.RegistrationData
import app.settings.ConfigKey

/** The chosen role is cleared (Next turns off). */
data object ConnectRetryLambda : UiAction

/** A role of the list is tapped: it is the chosen one (Next turns on). */
data class ConfigState(val role: LegalForm) : UiAction

/**
 * The tapped role is stored in the registration data: [onSettings] is the selection's body
 * (app/mapping3/DispatchLambda kind 6, out): it logs reg_user_type_select and returns the data with
 * the role as its legal type (the role options, their check and the reset of what the other role
 * filled, RegistrationUpdates/RegistrationValidation/RegistrationCleanup, stand in no file).
 */
internal data class ConnectLambda(val role: LegalForm) : UiAction {
    fun onSettings(viewModel: SelectionRoleViewModel, state: RegistrationData): RegistrationData {
        val rawUserId = viewModel.userPreferences.getLong(ConfigKey.ID_USER)
        // A missing stored user id is sent as an empty string.
        val params = mapOf(
            "user_id" to (rawUserId?.toString() ?: ""),
            "user_type" to role.toCourierType().toString(),
            "step_name" to "registration_step_3",
            "step_id" to "3"
        )
        println("\uD83D\uDCCA Analytics Event: reg_user_type_select with params: $params")
        viewModel.analytics.wbAnalytics.value.logEvent("reg_user_type_select", params)
        return state.copy(legalType = role)
    }
}

/** Next: the registration's next step still to fill for the stored role. */
data object CameraModeLike : UiAction

/** Support: the support sheet for a user who has support tickets, else the support form. */
data object SupportRequestLike : UiAction

/** Exit: asks whether to leave the registration (log out). */
data object ExitRequestLike : UiAction

/** Texts of the role selection (placeholders: the app's own texts stand in no file). */
enum class SelectionRoleTexts(private val ru: String, private val en: String) : app.locale2.RuEnTranslations {
    Title("Кем вы хотите работать?", "How do you want to work?"),
    Driver("Водитель", "Driver"),
    SelfEmployed("Самозанятый водитель", "Self-employed driver"),
    Supplier("Поставщик услуг перевозки", "Carrier"),
    Next("Далее", "Next"),
    Back("Назад", "Back"),
    Exit("Выйти", "Exit"),
    Support("Поддержка", "Support"),
    WriteToSupport("Мои обращения", "My requests"),
    Cancel("Отмена", "Cancel");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
