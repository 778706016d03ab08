package app.transport

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction

/**
 * A transport request's view model (ScreenHost kind 1; guess: no file held it). Its state starts
 * empty; its filler (the waiting PhotoSuspendTask kind 2) is out.
 */
class TransportRequestViewModel : BaseViewModel<TransportRequestViewState>(TransportRequestViewState("", emptyList(), "", ""), "TransportRequestScreenStateKey") {

    override suspend fun handleEvent(event: UiAction) {
    }
}
