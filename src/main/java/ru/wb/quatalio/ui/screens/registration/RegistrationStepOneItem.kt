/*
 * Draws one country row for a lazy list, where the item index is a position in Country.entries, so
 * the list must be laid out in that enum's order. A tap on the row pushes an OnChangeCountry
 * intent to the optional view model. The row never changes its own selection. The radio mark
 * follows only the state object passed in, so a new selection appears only after the caller
 * supplies a new state.
 */
package ru.wb.quatalio.ui.screens.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.flag
import ru.wb.quatalio.domain.entities.model.name
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.registration.stepOne.RegistrationStepOneViewIntent
import ru.wb.quatalio.domain.screens.registration.stepOne.RegistrationStepOneViewState
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clickable

/**
 * One row of the country list: flag, name and a radio button; a divider follows every row but the last.
 */
internal class RegistrationStepOneItem(
    private val viewModel: ViewModelContract<RegistrationStepOneViewState>?,
    private val state: RegistrationStepOneViewState,
) {

    /**
     * The index must lie between 0 and Country.entries.size - 1, because every lookup here indexes
     * the enum directly and would throw outside that range.
     */
    @Composable
    @Suppress("UnusedReceiverParameter")
    operator fun LazyItemScope.invoke(index: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // If viewModel is null, the tap has no effect.
                    viewModel?.pushIntent(RegistrationStepOneViewIntent.OnChangeCountry(Country.entries[index]))
                }
                .padding(WBDimensions.offset16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            WBImageCompose(Country.entries[index].flag())
            Spacer(Modifier.width(WBDimensions.offset16))
            // Weight 1f gives the name all width left over after the flag and spacers, which
            // pushes the radio button to the row's end.
            Column(
                modifier = Modifier.weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WBText(
                    text = Country.entries[index].name().stringCompose(),
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.capybara,
                )
            }
            Spacer(Modifier.width(WBDimensions.offset16))
            // With onClick null the radio button does not handle taps itself, so the row-wide
            // clickable is the only way to select. It shows as selected only when this entry
            // equals state.country.
            RadioButton(
                selected = Country.entries[index] == state.country,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = LocalWBColors.current.button.primary.bg.default,
                    unselectedColor = LocalWBColors.current.button.secondary.bg.hover,
                    disabledSelectedColor = LocalWBColors.current.button.secondary.bg.hover,
                    disabledUnselectedColor = LocalWBColors.current.button.secondary.bg.hover,
                ),
            )
        }
        // With three entries, indices 0 and 1 draw a divider and index 2 does not.
        if (index != Country.entries.size - 1) {
            Divider(
                modifier = Modifier.padding(start = WBDimensions.offset56),
                color = LocalWBColors.current.separator.default,
            )
        }
    }
}
