/*
 * Renders a bottom-sheet body where the user picks a country and then a number-plate format for
 * it. The caller owns the selection: the current country and plate come in as parameters, and each
 * change goes out through onNumberPlateChange. Each change is paired with onValueChange(""), so
 * the typed number is cleared whenever the format changes. Tapping a country chip only swaps the
 * format list and keeps the sheet open. Tapping a plate chip also hides the sheet and then sets
 * showBottomSheet to false.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.NumberPlate
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.flag
import ru.wb.quatalio.domain.entities.model.name
import ru.wb.quatalio.domain.entities.model.numberPlate
import ru.wb.quatalio.domain.res.WBStringCarNumber
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.utils.stringCompose

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.WBCarNumberSheetContent(
    country: Country,
    onNumberPlateChange: (Country, NumberPlate) -> Unit,
    onValueChange: (String) -> Unit,
    numberPlate: NumberPlate,
    scope: CoroutineScope,
    sheetState: SheetState,
    showBottomSheet: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(WBDimensions.offset8))
        // With maxItemsInEachRow at Int.MAX_VALUE, rows wrap only when the chips run out of width,
        // so the number of countries never caps a row.
        FlowRow(
            modifier = Modifier
                .padding(WBDimensions.offset16)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // One chip per enum constant, in declaration order; the active chip is the one equal
            // to the current country.
            Country.entries.forEach { countryEntries ->
                WBChip(
                    onClick = {
                        if (country != countryEntries) {
                            // Switching country resets the plate to that country's first format,
                            // so numberPlate() must return a non-empty list, since first() throws
                            // otherwise. Re-tapping the active country does nothing and keeps the
                            // entered value.
                            onNumberPlateChange(countryEntries, countryEntries.numberPlate().first())
                            onValueChange("")
                        }
                    },
                    label = stringCompose(countryEntries.name()),
                    isActive = country == countryEntries,
                    icon = countryEntries.flag(),
                    iconColor = Color.Unspecified
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(
                    horizontal = WBDimensions.offset16,
                    vertical = WBDimensions.offset8
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and subtitle are each capped at one line and end in an ellipsis when too long.
            WBText(
                text = stringCompose(WBStringCarNumber.MaskTitle()),
                modifier = Modifier.fillMaxWidth(),
                color = LocalWBColors.current.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalWBTypography.current.miniPig
            )
            WBText(
                text = stringCompose(WBStringCarNumber.MaskSubtitle()),
                modifier = Modifier.fillMaxWidth(),
                color = LocalWBColors.current.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalWBTypography.current.horse
            )
        }
        FlowRow(
            modifier = Modifier
                .padding(
                    horizontal = WBDimensions.offset16,
                    vertical = WBDimensions.offset8
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // Only the selected country's formats are offered; this row shows a new list once the
            // caller passes in the country chosen above.
            country.numberPlate().forEach { numberPlateEntry ->
                WBChip(
                    onClick = {
                        if (numberPlate != numberPlateEntry) {
                            // The country stays the same and only the format changes; the entered
                            // value is cleared because it was typed for the old format.
                            onNumberPlateChange(country, numberPlateEntry)
                            onValueChange("")
                        }
                        // Hide the sheet, then remove it once it is no longer visible
                        scope.launch {
                            // hide() suspends until the hide animation ends or the coroutine is
                            // cancelled; this runs even when the tapped format was already active.
                            sheetState.hide()
                        }.invokeOnCompletion {
                            // The completion handler runs after a normal finish and after
                            // cancellation too. Checking isVisible keeps the flag true if the hide
                            // was interrupted and the sheet is still shown.
                            if (!sheetState.isVisible) {
                                showBottomSheet.value = false
                            }
                        }
                    },
                    label = numberPlateEntry.description,
                    isActive = numberPlate == numberPlateEntry
                )
            }
        }
        // Bottom gap below the format chips.
        Spacer(modifier = Modifier.height(WBDimensions.offset16))
    }
}
