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
 * a code already sent for this phone, else asks for one); 9 a waybill chip's click (ItemListLambda:
 * hands the chip to the screen's callback).
 */
internal class ActionTask(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> (first as (Any?) -> Unit)(second)
            18 -> {
                (first as FocusManager).clearFocus(false)
                (second as BaseViewModel<*>?)?.sendEvent(AuthCodeAction)
            }
            19 -> (first as AuthScreenViewModel?)?.sendEvent(if ((second as AuthViewState).isContinues) ContinueEvent else LoginClick)
            else -> throw IllegalStateException("ActionTask kind $kind is not in the build")
        }
    }
}

