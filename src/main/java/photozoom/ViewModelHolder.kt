package photozoom

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState

/**
 * A screen's view model that only holds its state under a view-model key (DependencyFactory2 kind
 * 23 makes one for the photo zoom: `ViewModelHolder(PhotoZoomState(..), "PhotoZoomViewModel")`; no
 * file held it). The state is the one it is made with; no event of any file is meant for it (Back
 * leaves the screen through the host).
 */
class ViewModelHolder<S : ViewState>(initialState: S, stateKey: String) : BaseViewModel<S>(initialState, stateKey) {

    override suspend fun handleEvent(event: UiAction) = Unit
}
