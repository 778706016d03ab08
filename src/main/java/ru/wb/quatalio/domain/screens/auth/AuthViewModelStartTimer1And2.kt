package ru.wb.quatalio.domain.screens.auth

// The remaining time is read from the view model's current state, not from the receiver.
internal fun AuthViewState.decrementWaitTime(viewModel: AuthViewModel): AuthViewState =
    copy(waitTime = viewModel.viewState.value.waitTime - 1)
