package ru.wb.quatalio.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * Draws [content] with the view model's current state, recomposing on each new state, and hands the
 * view model on for intents (MainScreenState and AppView call it so). No file held it.
 */
@Composable
fun <VS : ViewState, VM : ViewModelContract<VS>> ComposeViewState(
    viewModel: VM,
    content: @Composable (viewState: VS, viewModel: VM) -> Unit,
) {
    val viewState by viewModel.viewState.collectAsState()
    content(viewState, viewModel)
}
