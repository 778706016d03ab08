/*
 * Draws a full-width swipeable button that ends the delivery, centred horizontally in the
 * enclosing column. Completing the swipe sends OnClickTryFinishTask to the view model.
 */
package ru.wb.quatalio.ui.screens.interwarehouse

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBStringDelivery
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.delivery.interwarehouse.InterwarehouseUnloadingViewIntent
import ru.wb.quatalio.domain.screens.delivery.interwarehouse.InterwarehouseUnloadingViewState
import ru.wb.quatalio.ui.components.buttons.WBSwipeableButton
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.utils.stringCompose

@Composable
internal fun ColumnScope.InterwarehouseUnloadingEndButtonContent(
    viewModel: ViewModelContract<InterwarehouseUnloadingViewState>?
) {
    // The ColumnScope receiver is what allows align here. Because viewModel is nullable and called
    // through a safe call, a null view model leaves the button visible but makes the swipe do
    // nothing.
    WBSwipeableButton(
        title = stringCompose(WBStringDelivery.EndDelivery()),
        modifier =
            Modifier
                .padding(WBDimensions.offset16)
                .fillMaxWidth()
                .height(WBDimensions.normalHeightComponents)
                .align(Alignment.CenterHorizontally),
        onSwipe = { viewModel?.pushIntent(InterwarehouseUnloadingViewIntent.OnClickTryFinishTask) }
    )
}
