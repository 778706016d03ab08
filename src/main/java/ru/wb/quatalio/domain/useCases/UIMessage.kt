/*
 * Turns message requests from any BaseViewModel into WBMessageViewIntents and sends them to the
 * reducer of the MainViewModel stored under the key "Singleton/Main" in ViewModelStore. That one
 * view model then shows toasts, alerts, snackbars, dialogs and full-screen errors. Each function
 * builds a MessageUI variant and wraps it in ShowMessage, except hideIconSnackBar, which sends
 * HideIconSnackBar. When the lookup yields null, the safe call skips the reducer and nothing is
 * shown, with no error raised. Default button labels come from string() with WBStringButton values
 * and are evaluated at each call.
 */
package ru.wb.quatalio.domain.useCases

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.MessageUI
import ru.wb.quatalio.domain.entities.SnackBarAction
import ru.wb.quatalio.domain.entities.SnackBarIcon
import ru.wb.quatalio.domain.entities.TimeMessage
import ru.wb.quatalio.domain.entities.components.wbMessage.WBMessageViewIntents
import ru.wb.quatalio.domain.res.WBStringButton
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.main.MainViewModel
import ru.wb.quatalio.domain.stores.ViewModelStore

suspend fun BaseViewModel<*>.showBottomAlert(massage: String, isError: Boolean, time: TimeMessage = TimeMessage.SHORT) {
    ViewModelStore.getOrNull<MainViewModel>("Singleton/Main")
        ?.reducer(
            WBMessageViewIntents.ShowMessage(MessageUI.BottomAlert(massage, isError, time))
        )
}

suspend fun BaseViewModel<*>.showToast(message: String, time: TimeMessage = TimeMessage.SHORT) {
    ViewModelStore.getOrNull<MainViewModel>("Singleton/Main")
        ?.reducer(
            WBMessageViewIntents.ShowMessage(MessageUI.Toast(message, time))
        )
}

/**
 * Delegates to showTwoButtonsDialog with Yes as the positive label and Cancel as the negative one,
 * so enabledDismiss keeps its default of true.
 */
suspend fun BaseViewModel<*>.showCancelYesDialog(title: String, message: String, listener: suspend (Boolean) -> Unit) {
    showTwoButtonsDialog(
        title = title,
        message = message,
        positiveButton = string(WBStringButton.Yes()),
        negativeButton = string(WBStringButton.Cancel()),
        listener = listener
    )
}

suspend fun BaseViewModel<*>.showTwoButtonsDialog(
    title: String,
    message: String,
    enabledDismiss: Boolean = true,
    positiveButton: String = string(WBStringButton.Ok()),
    negativeButton: String = string(WBStringButton.Cancel()),
    listener: suspend (Boolean) -> Unit
) {
    ViewModelStore.getOrNull<MainViewModel>("Singleton/Main")?.reducer(
        WBMessageViewIntents.ShowMessage(
            MessageUI.Dialogs.TwoButtonsDialog(
                enabledDismiss = enabledDismiss,
                positiveButton = positiveButton,
                negativeButton = negativeButton,
                title = title,
                message = message
            ) {
                // The dialog's callback is not a suspend function, so the suspend listener is
                // launched in the calling view model's viewModelScope rather than the
                // MainViewModel's. It receives the Boolean the dialog passes, unchanged, and runs
                // only while that scope is still active.
                viewModelScope.launch {
                    listener(it)
                }
            }
        )
    )
}

/**
 * isError defaults to true and time to LONG, unlike the toast and bottom alert. A null title
 * becomes empty through orEmpty, so the title ends with the newline after the version and id line.
 * With title "Sync", the title becomes "version: <name>, id: <id>\nSync".
 */
suspend fun BaseViewModel<*>.showSnackbar(
    message: String,
    title: String? = null,
    isError: Boolean = true,
    time: TimeMessage = TimeMessage.LONG
) {
    // The app version and user id are prepended to the title
    val update = "version: ${services.platformInfo.versionName}, id: ${getUserId()}\n${title.orEmpty()}"
    ViewModelStore.getOrNull<MainViewModel>("Singleton/Main")
        ?.reducer(
            WBMessageViewIntents.ShowMessage(MessageUI.Snackbar(update, message, isError, time))
        )
}

/**
 * subtitle defaults to an empty string, and icon and action default to null. All of them are
 * passed through to IconSnackBar unchanged.
 */
suspend fun BaseViewModel<*>.showIconSnackBar(
    title: String,
    subtitle: String = "",
    icon: SnackBarIcon? = null,
    action: SnackBarAction? = null,
    time: TimeMessage = TimeMessage.LONG
) {
    ViewModelStore.getOrNull<MainViewModel>("Singleton/Main")
        ?.reducer(
            WBMessageViewIntents.ShowMessage(
                MessageUI.IconSnackBar(
                    title = title,
                    subtitle = subtitle,
                    icon = icon,
                    action = action,
                    time = time
                )
            )
        )
}

/**
 * This is not a suspend function, so ordinary code can call it. It launches the hide intent in
 * viewModelScope and returns before that intent is delivered.
 */
fun BaseViewModel<*>.hideIconSnackBar() {
    viewModelScope.launch {
        ViewModelStore.getOrNull<MainViewModel>("Singleton/Main")
            ?.reducer(WBMessageViewIntents.HideIconSnackBar)
    }
}

/**
 * listener is optional. The wrapping lambda calls it only when it is non-null, so the dialog
 * always receives a non-null callback.
 */
suspend fun BaseViewModel<*>.showDefaultInfoDialog(
    title: String,
    message: String,
    enabledDismiss: Boolean = true,
    buttonText: String = string(WBStringButton.Clearly()),
    listener: ((Boolean) -> Unit)? = null
) {
    ViewModelStore.getOrNull<MainViewModel>("Singleton/Main")
        ?.reducer(
            WBMessageViewIntents.ShowMessage(
                MessageUI.Dialogs.Info.DefaultInfoDialog(
                    enabledDismiss = enabledDismiss,
                    title = title,
                    message = message,
                    buttonText = buttonText,
                    listener = { listener?.invoke(it) })
            )
        )
}

/**
 * Unlike the dialogs, enabledDismiss defaults to false and the button label defaults to Replay.
 * listener is a plain no-argument function handed over as is, so it is not launched in any
 * coroutine scope.
 */
suspend fun BaseViewModel<*>.showErrorFullScreen(
    title: String,
    message: String,
    enabledDismiss: Boolean = false,
    buttonText: String = string(WBStringButton.Replay()),
    listener: () -> Unit
) {
    ViewModelStore.getOrNull<MainViewModel>("Singleton/Main")
        ?.reducer(
            WBMessageViewIntents.ShowMessage(
                MessageUI.FullScreen(
                    title = title,
                    message = message,
                    enabledDismiss = enabledDismiss,
                    buttonText = buttonText,
                    listener = listener
                )
            )
        )
}
