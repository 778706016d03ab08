/*
 * Renders one row of a country picker in a lazy list: flag, localized country name, phone code and
 * a radio button, all looked up by index in Country.entries. Tapping the row or the radio button
 * reports the same index through onClick. Whether the row shows as selected is worked out from
 * state on each recomposition, so the item keeps no selection state of its own. The index must lie
 * within Country.entries.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.flag
import ru.wb.quatalio.domain.entities.model.name
import ru.wb.quatalio.domain.entities.model.phoneCode
import ru.wb.quatalio.domain.screens.auth.AuthViewState
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * The caller owns the selection logic: this class only forwards the tapped index and reads the
 * current countryCode from state.
 */
private class CountryBottomSheetItem(
    private val onClick: (Int) -> Unit,
    private val state: AuthViewState,
) {
    /**
     * As an operator invoke, an instance is called like a function, for example item(scope, index)
     * inside a LazyColumn items block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Making the whole full-width column clickable gives the row a tap target wider than the
        // radio button alone.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(index) },
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Country.entries is a List, so an index outside its size throws
                // IndexOutOfBoundsException here, before anything is drawn.
                WBImageCompose(
                    Country.entries[index].flag(),
                )
                Spacer(
                    modifier = Modifier
                        .width(WBDimensions.offset16),
                )
                // weight(1f) gives the text column all leftover width, which pushes the radio
                // button to the trailing edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = WBDimensions.offset8),
                ) {
                    // name() yields a string resource that stringCompose() resolves in
                    // composition.
                    WBText(
                        text = Country.entries[index].name().stringCompose(),
                        color = LocalWBColors.current.text.primary,
                        style = LocalWBTypography.current.capybara,
                    )
                    Spacer(
                        modifier = Modifier
                            .width(WBDimensions.offset4),
                    )
                    // The code string is shown as is, with no resource lookup.
                    WBText(
                        text = Country.entries[index].phoneCode().code,
                        color = LocalWBColors.current.text.secondary,
                        style = LocalWBTypography.current.horse,
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(WBDimensions.offset16),
                )

                // Comparing phone codes rather than countries means that if two entries share a
                // code, both rows show as selected.
                val selected = Country.entries[index].phoneCode() == state.countryCode

                // Radio кнопка
                RadioButton(
                    selected = selected,
                    onClick = { onClick(index) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = LocalWBColors.current.button.primary.bg.default,
                        unselectedColor = LocalWBColors.current.button.secondary.bg.hover,
                        disabledSelectedColor = LocalWBColors.current.button.secondary.bg.hover,
                        disabledUnselectedColor = LocalWBColors.current.button.secondary.bg.hover,
                    ),
                )
            }
        }

    }
}
