package app.offer

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.offer2.ViewNewOfferViewState

/**
 * A new offer's screen view model (ViewNewOfferScreen, ScreenHost kind 20; guess: no file held
 * it). Its state starts empty, as ViewNewOfferViewState's defaults give; its fillers (the kept-out
 * StateBuilderLambda and OfferStateCoroutine) are out.
 */
class ViewNewOfferViewModel : BaseViewModel<ViewNewOfferViewState>(ViewNewOfferViewState(), "ViewNewOfferScreenStateKey") {

    override suspend fun handleEvent(event: UiAction) {
    }
}
