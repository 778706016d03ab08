package app.ui.waybill

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.button.UrlImage
import app.ui.common.TaskStepsViewState

/**
 * One page of the photo viewer (app/dispatch8 WaybillScreens.TaskStepsSection): the photo at
 * [page], read from its address and fitted into the page. Guess: the photos are addresses, as the
 * route's photo list of strings suggests.
 */
@Composable
fun PhotoPage(state: TaskStepsViewState, page: Int) {
    UrlImage(Modifier.fillMaxSize(), state.photos[page], ContentScale.Fit, null, 1f)
}
