package app.actions

import androidx.compose.ui.focus.FocusManager
import app.auth.AuthScreenViewModel
import app.auth.AuthViewState
import app.auth.LoginClick
import app.auth2.AuthCodeAction
import app.core.coroutines.BaseViewModel
import auth.ContinueEvent

/**
 * The log-in screens' button actions: 18 the code screen's "request again" (drops the focus
 * first, which hides the keyboard), 19 the phone screen's button (goes on to the code screen of
 * a code already sent for this phone, else asks for one).
 */
internal class ActionTask(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> {
                (first as FocusManager).clearFocus(false)
                (second as BaseViewModel<*>?)?.sendEvent(AuthCodeAction)
            }
            19 -> (first as AuthScreenViewModel?)?.sendEvent(if ((second as AuthViewState).isContinues) ContinueEvent else LoginClick)
            else -> throw IllegalStateException("ActionTask kind $kind is not in the build")
        }
    }
}

