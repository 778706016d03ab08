package access.suspension

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.launchmode.Navigator
import app.locale2.RuEnTranslations

/**
 * The screen that tells the driver access is temporarily suspended (AccessTemporarySuspensionScreen,
 * which the task type selection's suspension button opens): its close icon closes it.
 */
class AccessTemporarySuspensionState(private val navigator: Navigator) :
    BaseViewModel<AccessTemporarySuspensionViewState>(AccessTemporarySuspensionViewState, "AccessTemporarySuspensionScreenStateKey") {

    fun close() = navigator.popBackStack()

    override suspend fun handleEvent(event: UiAction) = Unit
}

/** The suspension screen's state: the screen shows only its notice. */
data object AccessTemporarySuspensionViewState : ViewState

/** The suspension screen's texts (placeholders in Russian and English). */
enum class AccessTemporarySuspensionTexts(private val ru: String, private val en: String) : RuEnTranslations {
    AccessTemporarilySuspended("Доступ временно приостановлен", "Access is temporarily suspended"),
    ToPerformDelivery("Чтобы выполнять доставки, дождитесь, когда доступ восстановят", "To perform deliveries, wait until access is restored");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
