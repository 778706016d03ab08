package app.ui7

import androidx.compose.runtime.MutableState
import app.auth.AuthScreenViewModel
import app.auth.OnChangeCountry
import app.auth.OnChangePhoneNumber
import app.auth2.FaqAction
import app.auth2.FeedbackAction
import app.auth2.HideResultAction
import app.auth2.OnChangeVerificationCode
import app.auth2.ShowResultAction
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.model.Country

/** The phone screen's card asks for what the app offers (the card below the phone field). */
data object LearnAboutAppClick : UiAction

/**
 * The phone screen's callbacks: 0-2 the help sheet (FAQ, feedback, close), 3 the header's help
 * icon, 4 the card below the field. A null view model (the screen's default) sends nothing.
 */
internal class ScreenRegistryLambda(val viewModel: AuthScreenViewModel?, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel?.sendEvent(
            when (kind) {
                0 -> FaqAction
                1 -> FeedbackAction
                2 -> HideResultAction
                3 -> ShowResultAction
                else -> LearnAboutAppClick
            }
        )
    }
}

/**
 * One-value callbacks of the log-in screens: 8 the typed code, 9 the country picked, 23 closes
 * the country picker (its MutableState flag).
 */
class ValueEventSender(val kind: Int, val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> (target as BaseViewModel<*>?)?.sendEvent(OnChangeVerificationCode(value as String))
            9 -> (target as BaseViewModel<*>?)?.sendEvent(OnChangeCountry(value as Country))
            23 -> (target as MutableState<Boolean>).value = false
            else -> throw IllegalStateException("ValueEventSender kind $kind is not in the build")
        }
    }
}

/** The phone field's change callback (the digits typed and whether they pass the mask). */
internal class PhoneChangeSender(val viewModel: AuthScreenViewModel?) : (String, Boolean) -> Unit {
    override fun invoke(phone: String, valid: Boolean) {
        viewModel?.sendEvent(OnChangePhoneNumber(phone))
    }
}
