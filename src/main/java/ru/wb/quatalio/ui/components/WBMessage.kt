/*
 * Builds the main screen shell around caller content. MainScreenState gets a view model from
 * ViewModelStore under a fixed key and reads its state through ComposeViewState. It applies the
 * theme from that state and passes the state and view model to MainScreen. MainScreen lays out the
 * content, draws each entry of viewState.uiMessages over it, and puts BottomAlert entries below
 * it. Dismiss callbacks push hide intents to the same view model instead of changing any local
 * state.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.entities.MessageUI
import ru.wb.quatalio.domain.entities.components.wbMessage.WBMessageViewIntents
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.main.MainViewModel
import ru.wb.quatalio.domain.screens.main.MainViewState
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.dialogs.WBDefaultInfoDialog
import ru.wb.quatalio.ui.components.dialogs.WBTwoButtonsDialog
import ru.wb.quatalio.ui.theme.WBTheme
import ru.wb.quatalio.ui.utils.ComposeViewState

@Composable
fun MainScreenState(
    content: @Composable (viewState: MainViewState) -> Unit
) {
    // Because the key is fixed, every call site asks the store for the same entry; the factory
    // lambda goes to the store, which decides whether it runs.
    ComposeViewState(
        viewModel = ViewModelStore.get(
            key = "Singleton/Main",
            factory = {
                MainViewModel(Services)
            }
        )
    ) { viewState, viewModel ->

        WBTheme(isDarkTheme = viewState.isDarkTheme) {

            // The content lambda is handed the same viewState that chose the theme, so caller
            // content and the theme always agree.
            MainScreen(
                viewState = viewState,
                viewModel = viewModel,
            ) {
                content(viewState)
            }
        }
    }
}

@Composable
fun MainScreen(
    viewState: MainViewState,
    viewModel: ViewModelContract<MainViewState>,
    content: @Composable () -> Unit
) {

    // The background comes before the safe-drawing and IME padding, so the colour fills behind the
    // system bars and keyboard area while the children are inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getDefaultBackgroundColor())
            .safeDrawingPadding()
            .imePadding(),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this box all the height left after the bottom alerts, which keeps those
        // alerts pinned under the content.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),

            contentAlignment = Alignment.TopCenter,
        ) {


            // Content is drawn first so that the messages added to the same Box after it are
            // layered on top.
            content()



            // Every message in the list is drawn, so several can be visible at once, and an empty
            // list draws nothing; BottomAlert entries reach the else branch here and are drawn by
            // the second loop.
            viewState.uiMessages.forEach {
                when (it) {
                    is MessageUI.Snackbar -> {

                        // Dismissing the snackbar only pushes HideSnackbar; the message stays
                        // drawn until the view model's state no longer contains it.
                        WBSnackbar(
                            title = it.title,
                            message = it.message,
                            isError = it.isError,
                            onHideSnackbar = {
                                viewModel.pushIntent(WBMessageViewIntents.HideSnackbar)
                            }
                        )
                    }

                    is MessageUI.IconSnackBar -> {

                        // No hide callback is passed here, unlike the snackbar above.
                        WBIconSnackBar(
                            title = it.title,
                            subtitle = it.subtitle,
                            icon = it.icon,
                            action = it.action
                        )
                    }

                    is MessageUI.Toast -> {

                        // The toast overrides the box's TopCenter alignment and sits at the bottom
                        // centre.
                        WBToast(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            text = it.message
                        )
                    }

                    is MessageUI.Dialogs.TwoButtonsDialog -> {
                        // enabledDismiss becomes the cancelable flag, and the message's listener
                        // is passed through unchanged.
                        WBTwoButtonsDialog(
                            title = it.title,
                            message = it.message,
                            cancelable = it.enabledDismiss,
                            negButtonText = it.negativeButton,
                            posButtonText = it.positiveButton,
                            onDismiss = {
                                viewModel.pushIntent(WBMessageViewIntents.HideDialog)
                            },
                            listener = it.listener
                        )
                    }

                    is MessageUI.Dialogs.Info.DefaultInfoDialog -> {

                        WBDefaultInfoDialog(
                            title = it.title,
                            message = it.message,
                            visible = it.enabledDismiss,
                            buttonText = it.buttonText,
                            listener = it.listener,
                            onDismiss = {
                                viewModel.pushIntent(WBMessageViewIntents.HideDialog)
                            }
                        )
                    }

                    is MessageUI.FullScreen -> {
                        // onClick runs the message's listener before pushing HidePopupFullScreen,
                        // while onHide only pushes the intent without calling the listener.
                        PopupFullScreen(
                            title = it.title,
                            message = it.message,
                            enabledDismiss = it.enabledDismiss,
                            buttonText = it.buttonText,
                            onHide = {
                                viewModel.pushIntent(WBMessageViewIntents.HidePopupFullScreen)
                            },
                            onClick = {
                                it.listener.invoke()
                                viewModel.pushIntent(WBMessageViewIntents.HidePopupFullScreen)
                            }
                        )
                    }

                    else -> Unit
                }
            }

        }

        // This second pass sits outside the weighted Box, so bottom alerts take column space below
        // the content instead of overlaying it.
        viewState.uiMessages.forEach {
            when (it) {
                is MessageUI.BottomAlert -> {
                    // visible is constantly true, so the enter animation plays when the alert
                    // first appears; when the entry leaves the list the block leaves composition
                    // with no exit animation.
                    AnimatedVisibility(
                        visible = true
                    ) {
                        WBBottomAlert(
                            text = it.message,
                            isDanger = it.isError
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}
