/*
 * Draws one row of a lazy list as a full-width button showing the phone number at the given index
 * of state.listOtherPhoneNumbers. Clicking the row sends that number to the view model as an
 * OnClickPhoneNumber intent. Build one instance per state and call it for each index; the
 * LazyItemScope it receives is not used.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.screens.auth.AuthViewIntent
import ru.wb.quatalio.domain.screens.auth.AuthViewState
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonBackground
import ru.wb.quatalio.ui.components.buttons.WBButtonContent
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * Both the state and the view model are fixed at construction, so a newer state needs a new
 * instance. A null view model leaves the button displayed but makes clicks do nothing.
 */
internal class AuthScreenItem (
    private val state: AuthViewState,
    private val viewModel: ViewModelContract<AuthViewState>?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        WBButton(
            onClick = {
                if (viewModel != null) {
                    // The list is read again at click time from the stored state, so the pushed
                    // number matches the text shown.
                    viewModel.pushIntent(AuthViewIntent.OnClickPhoneNumber(state.listOtherPhoneNumbers[index]))
                }
            },
            modifier = Modifier.fillMaxWidth().background(LocalWBColors.current.bg.ashToSmoke, RoundedCornerShape(WBDimensions.round16)),
            text = state.listOtherPhoneNumbers[index],
            images = WBImages.ARROW_NEXT,
            background = WBButtonBackground.TRANSPARENT_DEFAULT,
            content = WBButtonContent.TEXT_ICON,
            shape = RoundedCornerShape(WBDimensions.round16)
        )
    }
}
